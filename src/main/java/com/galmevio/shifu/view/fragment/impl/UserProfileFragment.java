package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The logged-in user's profile: loaded by the presenter, edited and saved, or signed out.
 */
public class UserProfileFragment extends LoginFormFragment {

    @BindView(R.id.et_user_name)
    EditText mEtName;
    @BindView(R.id.et_user_phone)
    EditText mEtPhone;
    @BindView(R.id.et_user_email)
    EditText mEtEmail;
    @BindView(R.id.et_user_dob)
    EditText mEtDateOfBirth;
    @BindView(R.id.spinner_user_city)
    Spinner mSpinnerCity;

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
        selectCity(mSpinnerCity, mPreferencesManager.getUserCityName());
        // setView loads the user at once, so the views must be ready first.
        mPresenter.setView(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_user_profile;
    }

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
        selectCity(mSpinnerCity, mPreferencesManager.getUserCityName());
    }

    /**
     * After the presenter's sign-out: forgets the stored user, then shows the splash, which loads
     * the catalogue that sign-out dropped.
     */
    public void logout() {
        FirebaseAuth.getInstance().signOut();
        mPreferencesManager.setUser(null);
        mPreferencesManager.setBonusUser("0");
        MainActivity.showInMain(getActivity(), FragmentFactory.getInstance().createFragment(FragmentFactory.SPLASH_LOADING),
                null, false);
    }

    public String getDateOfBirth() {
        return mEtDateOfBirth.getText().toString().trim();
    }

    public String getUserName() {
        return mEtName.getText().toString().trim();
    }

    public String getEmail() {
        return mEtEmail.getText().toString().trim();
    }

    public String getPhoneNumber() {
        return mEtPhone.getText().toString().trim();
    }

    /** The chosen city's name, "" when there is none. */
    public String getCity() {
        return getSelectedCity(mSpinnerCity);
    }

    public void showErrorLoadingDataMsg() {
        toast(R.string.profile_error_loading);
    }

    public void showFillDataMsg() {
        toast(R.string.login_fill_data);
    }

    public void showIncorrectEmailMsg() {
        toast(R.string.login_incorrect_email);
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
        mPresenter.unbindView();
    }
}
