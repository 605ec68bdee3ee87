package com.galmevio.shifu.view.activity.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.fragment.impl.AdditionalSalesFragment;
import com.galmevio.shifu.view.fragment.impl.MainDrawerFragment;
import com.galmevio.shifu.view.fragment.impl.SplashLoading;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.database.DatabaseReference;

import javax.inject.Inject;

/**
 * The launcher: one container that shows the FragmentFactory screens, starting with the one
 * FirstFragmentIdHolder names. It listens to EventManager while it exists.
 */
public class MainActivity extends BaseActivity implements EventManager.Listener {

    /** Intent extra "basket" = "click" (the basket reminder) opens the basket. */
    public static final String EXTRA_BASKET = "basket";

    @Inject
    Constants mConstants;
    @Inject
    DatabaseReference mDatabaseReference;

    /**
     * Id of the fragment the next MainActivity opens with: SplashLoading (8) on a fresh start.
     * It is used once: after MainActivity has read it, it goes back to 8.
     */
    public static class FirstFragmentIdHolder {
        private static int sFirstFragmentId = FragmentFactory.SPLASH_LOADING;

        public static int getFirstFragmentId() {
            return sFirstFragmentId;
        }

        public static void setFirstFragmentId(int id) {
            sFirstFragmentId = id;
        }
    }

    /**
     * The basket reminder inside the running app: a dialog over an activity, else a Toast.
     */
    public static void generateBasketPush(Context context) {
        String message = context.getString(R.string.food_is_in_the_basket);
        if (context instanceof Activity) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventManager.getInstance().setListener(this);
        if (savedInstanceState == null) {
            int id = isBasketClick(getIntent())
                    ? FragmentFactory.ORDERS_BASKET : FirstFragmentIdHolder.getFirstFragmentId();
            FirstFragmentIdHolder.setFirstFragmentId(FragmentFactory.SPLASH_LOADING);
            showById(id);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isBasketClick(intent)) {
            showById(FragmentFactory.ORDERS_BASKET);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventManager.getInstance().getListener() == this) {
            EventManager.getInstance().setListener(null);
        }
        super.onDestroy();
    }

    /**
     * Back pops a pushed screen, closes an open category of the menu, goes from any other screen
     * to the menu (to the splash when the catalogue has to be loaded again), and leaves from the
     * menu or the splash.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.findFragmentById(getContainerId());
        if (fm.getBackStackEntryCount() > 0 || current == null || current instanceof SplashLoading) {
            super.onBackPressed();
        } else if (current instanceof MainDrawerFragment) {
            if (!((MainDrawerFragment) current).closeCategory()) {
                super.onBackPressed();
            }
        } else {
            showById(ProductListSingleton.getInstance().getProductList() != null
                    ? FragmentFactory.MAIN_DRAWER : FragmentFactory.SPLASH_LOADING);
        }
    }

    public int getContainerId() {
        return R.id.main_container;
    }

    /** Shows fragment in MainActivity's container; false when activity is no MainActivity. */
    public static boolean showInMain(FragmentActivity activity, Fragment fragment, Bundle args, boolean addToBackStack) {
        if (!(activity instanceof MainActivity)) {
            return false;
        }
        showFragment(activity, fragment, ((MainActivity) activity).getContainerId(), args, addToBackStack);
        return true;
    }

    /** Refreshes the basket counter of the menu, when the menu is shown. */
    @Override
    public void onProductAdded() {
        Fragment current = getSupportFragmentManager().findFragmentById(getContainerId());
        if (current instanceof MainDrawerFragment) {
            ((MainDrawerFragment) current).updateBasketCount();
        }
    }

    /**
     * The sauce upsell hands over to the additional-products gallery; asked at any other time
     * (e.g. when the upsell's view is torn down) it does nothing.
     */
    @Override
    public void onShowAdditionalFragment() {
        Fragment current = getSupportFragmentManager().findFragmentById(getContainerId());
        if (current instanceof SousSalesFragment) {
            showFragment(this, new AdditionalSalesFragment(), getContainerId(), null, false);
        }
    }

    /** Shows a top-level screen; pushed screens (e.g. product options) are dropped first. */
    private void showById(int id) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        showFragment(this, FragmentFactory.getInstance().createFragment(id), getContainerId(), null, false);
    }

    private static boolean isBasketClick(Intent intent) {
        return intent != null && "click".equals(intent.getStringExtra(EXTRA_BASKET));
    }
}
