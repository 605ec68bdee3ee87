/*
 * Phone login screen. Each button first normalises the typed number to ten national digits and
 * checks it. "Log in" hands over to the presenter, which may open the city chooser, registration
 * or closing through the public methods below. "Confirm by SMS" passes the international number to
 * LogInActivity. The city chooser stays hidden until the presenter calls showCitiesSpinner, and
 * confirming it sends the spinner's city back.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.SendConfirmationCodePresenter;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Login by phone number: "Log in" looks the number up at once (existing user, city, or
 * registration); "Confirm by SMS code" goes to EnterConfirmationCodeFragment first.
 */
public class SendConfirmationCodeFragment extends LoginFormFragment {

    @BindView(R.id.et_login_phone)
    EditText mEtPhone;
    @BindView(R.id.city_chooser)
    View mCityChooser;
    @BindView(R.id.spinner_city)
    Spinner mSpinnerCity;

    @Inject
    SendConfirmationCodePresenter mPresenter;
    @Inject
    Constants mConstants;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public void init(View v) {
        mPresenter.setView(this);
        // The spinner is filled at start even though the chooser stays hidden until
        // showCitiesSpinner.
        fillCities(mSpinnerCity, mConstants);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_send_confirmation_code;
    }

    @OnClick(R.id.btn_login_phone)
    void onLoginClick() {
        // An invalid number already showed its message inside isPhoneValid, so nothing else
        // happens.
        if (isPhoneValid()) {
            mPresenter.onBtnConfirmationClick();
        }
    }

    @OnClick(R.id.btn_login_sms)
    void onSmsClick() {
        // Passes the international form, e.g. "+380501234567" for "050 123 45 67".
        if (isPhoneValid()) {
            ((LogInActivity) requireActivity()).showEnterConfirmationCode(getPhoneNumber());
        }
    }

    @OnClick(R.id.btn_city_ok)
    void onCityChosen() {
        // Hidden before the presenter call, so a second tap cannot send the city twice from the
        // visible chooser.
        mCityChooser.setVisibility(View.GONE);
        mPresenter.onCitySelected(getSelectedCity(mSpinnerCity));
    }

    /** Ten national digits whose operator code (e.g. "67" of 067...) the presenter accepts. */
    private boolean isPhoneValid() {
        String national = nationalNumber();
        // Length and the leading 0 are checked here. Example: "80671234567" has 11 digits and no
        // "380" prefix, so nationalNumber returns it unchanged and it fails.
        if (national.length() != 10 || national.charAt(0) != '0') {
            showSnackBar(getView(), getString(R.string.number_is_not_valid));
            return false;
        }
        // Characters 1 and 2: "0501234567" gives "50". A rejected code gets no message here.
        return mPresenter.checkNumberValid(national.substring(1, 3));
    }

    /** The typed number as 10 national digits: "+38 067 123 45 67" and "671234567" give "0671234567". */
    private String nationalNumber() {
        // Removes every non-digit, so spaces, brackets, dashes and "+" do not count.
        String digits = mEtPhone.getText().toString().replaceAll("\\D", "");
        if (digits.startsWith("380")) {
            // Drops "38" and keeps the 0: "380501234567" gives "0501234567".
            return digits.substring(2);
        }
        // Any other length is returned unchanged and is rejected by isPhoneValid.
        return digits.length() == 9 ? "0" + digits : digits;
    }

    /** The number in international form, e.g. "+380671234567". */
    public String getPhoneNumber() {
        return "+38" + nationalNumber();
    }

    /** No Snackbar here: the message goes to a Toast. */
    public void showSnackBar(View view, String message) {
        // Long duration, so the error stays readable; the view argument is ignored.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    public void showCitiesSpinner() {
        mCityChooser.setVisibility(View.VISIBLE);
    }

    public void registrationFragment(String phone) {
        ((LogInActivity) requireActivity()).showRegistration(phone);
    }

    public void close() {
        ((LogInActivity) requireActivity()).close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound after super, so the presenter still holds this fragment while the base class
        // tears down.
        mPresenter.unbindView();
    }
}
