/*
 * Holds the user form fields bound by ButterKnife for both subclasses. The getters trim
 * whitespace, and the messages are short toasts through the base class. Subclasses fill the city
 * spinner themselves before getCity has anything to return.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.widget.EditText;
import android.widget.Spinner;

import com.galmevio.shifu.R;

import butterknife.BindView;

/**
 * Base of the registration and profile screens: the user form (layout login_user_form) and its checks' messages.
 */
public abstract class UserFormFragment extends LoginFormFragment {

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

    /**
     * Trimmed, so " 01.02.1990 " gives "01.02.1990"; the format is not checked here.
     */
    public String getDateOfBirth() {
        return mEtDateOfBirth.getText().toString().trim();
    }

    public String getPhoneNumber() {
        // Returns the field as typed, only trimmed; no phone normalisation happens here.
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
        // Wrong e-mail format.
        toast(R.string.login_incorrect_email);
    }

    public void showFillDataMsg() {
        // Required fields left empty.
        toast(R.string.login_fill_data);
    }
}
