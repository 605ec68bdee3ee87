/*
 * Profile screen on top of the user form. init fills the city spinner, selects the stored city,
 * and then binds the presenter. The presenter fills the form through setUser and reports results
 * through the toast methods. The buttons forward save and sign-out to the presenter, which calls
 * logout to clear local state and restart at the splash screen.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.View;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.presenter.impl.UserProfilePresenter;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;

import butterknife.OnClick;

/**
 * The logged-in user's profile: loaded by the presenter, edited and saved, or signed out.
 */
public class UserProfileFragment extends UserFormFragment {

    @Inject
    IPreferencesManager mPreferencesManager;
    @Inject
    Constants mConstants;
    @Inject
    UserProfilePresenter mPresenter;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public void init(View v) {
        fillCities(mSpinnerCity, mConstants);
        // The stored city is selected before the user data arrives, so the spinner is right even
        // if loading fails.
        selectCity(mSpinnerCity, mPreferencesManager.getUserCityName());
        // setView loads the user at once, so the views must be ready first.
        mPresenter.setView(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_user_profile;
    }

    /**
     * Saving takes the form through the getters of UserFormFragment.
     */
    @OnClick(R.id.btn_profile_save)
    void onSaveClick() {
        mPresenter.onSaveButtonClick();
    }

    @OnClick(R.id.btn_profile_sign_out)
    void onSignOutClick() {
        mPresenter.signOut();
    }

    public void setUser(User user) {
        mEtName.setText(user.getFirstName());
        mEtPhone.setText(user.getPhone());
        mEtEmail.setText(user.getEmail());
        mEtDateOfBirth.setText(user.getDbo());
        // The city comes from preferences, not from the loaded user.
        selectCity(mSpinnerCity, mPreferencesManager.getUserCityName());
    }

    /**
     * After the presenter's sign-out: forgets the stored user, then shows the splash, which loads
     * the catalogue that sign-out dropped.
     */
    public void logout() {
        // Firebase sign-out runs first; then the stored user and bonus are reset.
        FirebaseAuth.getInstance().signOut();
        mPreferencesManager.setUser(null);
        // Stored as the string "0", so the settings screen shows a zero discount afterwards.
        mPreferencesManager.setBonusUser("0");
        // Replaces the current screen with a new splash fragment.
        MainActivity.showInMain(getActivity(), FragmentFactory.getInstance().createFragment(FragmentFactory.SPLASH_LOADING),
                null, false);
    }

    public void showErrorLoadingDataMsg() {
        toast(R.string.profile_error_loading);
    }

    public void showSuccessMessage() {
        toast(R.string.profile_saved);
    }

    public void showErrorUpdatingMsg() {
        toast(R.string.profile_error_updating);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound after super, like the other form fragments.
        mPresenter.unbindView();
    }
}
