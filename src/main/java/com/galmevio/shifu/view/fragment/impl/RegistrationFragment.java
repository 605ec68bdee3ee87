package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.RegistrationFragmentPresenter;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Registration of a new user with the phone number of the login (argument LogInActivity.ARG_PHONE).
 */
public class RegistrationFragment extends LoginFormFragment {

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
    Constants mConstants;
    @Inject
    RegistrationFragmentPresenter mPresenter;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public void init(View v) {
        mPresenter.setView(this);
        fillCities(mSpinnerCity, mConstants);
        Bundle args = getArguments();
        if (args != null) {
            mEtPhone.setText(args.getString(LogInActivity.ARG_PHONE));
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_registration;
    }

    @OnClick(R.id.btn_register)
    void onRegisterClick() {
        mPresenter.onBtnSaveClick();
    }

    public String getDateOfBirth() {
        return mEtDateOfBirth.getText().toString().trim();
    }

    public String getPhoneNumber() {
        return mEtPhone.getText().toString().trim();
    }

    public String getEmail() {
        return mEtEmail.getText().toString().trim();
    }

    public String getUserName() {
        return mEtName.getText().toString().trim();
    }

    /** The chosen city's name, "" when there is none. */
    public String getCity() {
        return getSelectedCity(mSpinnerCity);
    }

    public void showIncorrectEmailMsg() {
        toast(R.string.login_incorrect_email);
    }

    public void showFillDataMsg() {
        toast(R.string.login_fill_data);
    }

    public void showErrorMessage() {
        toast(R.string.login_error);
    }

    /** Registered and logged in: back to the main screen. */
    public void successUserLogin() {
        ((LogInActivity) requireActivity()).close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unbindView();
    }
}
