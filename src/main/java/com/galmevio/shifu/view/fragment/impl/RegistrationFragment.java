/*
 * Registration form built on UserFormFragment's fields. init binds the presenter, fills the city
 * spinner from the injected constants, and prefills the phone field from the arguments. The
 * register button forwards to the presenter, which reports back through showErrorMessage or
 * successUserLogin.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.View;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.RegistrationFragmentPresenter;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

import butterknife.OnClick;

/**
 * Registration of a new user with the phone number of the login (argument LogInActivity.ARG_PHONE).
 */
public class RegistrationFragment extends UserFormFragment {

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
        // The view is given to the presenter before any click can reach it.
        mPresenter.setView(this);
        fillCities(mSpinnerCity, mConstants);
        Bundle args = getArguments();
        // Without arguments the phone field keeps its layout text.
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
        // No check happens in the fragment; the form values are available through
        // UserFormFragment's getters.
        mPresenter.onBtnSaveClick();
    }

    public void showErrorMessage() {
        // Uses the login error text for a failed registration.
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
