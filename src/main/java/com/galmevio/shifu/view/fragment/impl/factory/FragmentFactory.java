/*
 * Builds the fragments of the main screen from integer ids through one shared instance. Each call
 * returns a new fragment, and any id without its own case gives the menu.
 */
package com.galmevio.shifu.view.fragment.impl.factory;

import androidx.fragment.app.Fragment;

import com.galmevio.shifu.view.fragment.impl.AwardsFragment;
import com.galmevio.shifu.view.fragment.impl.MainDrawerFragment;
import com.galmevio.shifu.view.fragment.impl.MyOrdersFragment;
import com.galmevio.shifu.view.fragment.impl.OrdersBasketFragment;
import com.galmevio.shifu.view.fragment.impl.PromotionsFragment;
import com.galmevio.shifu.view.fragment.impl.SettingsFragment;
import com.galmevio.shifu.view.fragment.impl.SplashLoading;
import com.galmevio.shifu.view.fragment.impl.UserProfileFragment;

/**
 * Makes the main screen's fragments by id.
 */
public class FragmentFactory {

    /**
     * The ids are the values passed to createFragment; MAIN_DRAWER is also what an unknown id
     * gives.
     */
    public static final int MAIN_DRAWER = 1;
    public static final int PROMOTIONS = 2;
    public static final int MY_ORDERS = 3;
    public static final int AWARDS = 4;
    public static final int USER_PROFILE = 5;
    public static final int ORDERS_BASKET = 6;
    public static final int SETTINGS = 7;
    public static final int SPLASH_LOADING = 8;

    /**
     * Created when the class loads, so getInstance needs no lock or null check.
     */
    private static final FragmentFactory INSTANCE = new FragmentFactory();

    /**
     * Private, so INSTANCE is the only object.
     */
    private FragmentFactory() {
    }

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    /** A new fragment for id; an unknown id gives the menu (MainDrawerFragment). */
    public Fragment createFragment(int id) {
        // Each case returns a new fragment, so no fragment is shared between two screens.
        switch (id) {
            case PROMOTIONS:
                return new PromotionsFragment();
            case MY_ORDERS:
                return new MyOrdersFragment();
            case AWARDS:
                return new AwardsFragment();
            case USER_PROFILE:
                return new UserProfileFragment();
            case ORDERS_BASKET:
                return new OrdersBasketFragment();
            case SETTINGS:
                return new SettingsFragment();
            case SPLASH_LOADING:
                return new SplashLoading();
            // MAIN_DRAWER shares the default branch: 1, 0 or 9 all give MainDrawerFragment.
            case MAIN_DRAWER:
            default:
                return new MainDrawerFragment();
        }
    }
}
