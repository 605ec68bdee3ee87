/*
 * Runs SMS phone verification with Firebase. init asks PhoneAuthProvider to send a code to the
 * number in the arguments, with the presenter's callback, and onComplete stores the verification
 * id it receives. The confirm button joins that id and the typed code into a credential and signs
 * in with FirebaseAuth. Success hands over to the presenter, and failure shows an error toast. The
 * presenter can also show a city chooser and get the chosen name back, send the user to
 * registration or close the login activity. A code can only be confirmed once mVerificationId is
 * set.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.EnterConfirmationCodePresenter;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Confirms the phone number (argument LogInActivity.ARG_PHONE) with an SMS code, then lets the
 * presenter log the user in or send them to registration.
 */
public class EnterConfirmationCodeFragment extends LoginFormFragment {

    @BindView(R.id.tv_code_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.city_chooser)
    View mCityChooser;
    @BindView(R.id.spinner_city)
    Spinner mSpinnerCity;

    @Inject
    EnterConfirmationCodePresenter mPresenter;
    @Inject
    Constants mConstants;

    /** Set once the code has been sent; kept while the fragment waits on the back stack. */
    private String mVerificationId;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public void init(View v) {
        // The view is given to the presenter before the verification request, whose callback is
        // the presenter's.
        mPresenter.setView(this);
        fillCities(mSpinnerCity, mConstants);
        mTvPhone.setText(getPhoneNumber());
        // Once the code has been sent the id is already set, so rebuilding the view sends no
        // second SMS request.
        if (mVerificationId == null) {
            showProgress();
            // The request times out after 60 seconds. The activity argument ties Firebase's
            // callback to that activity.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(getPhoneNumber(), 60, TimeUnit.SECONDS,
                    requireActivity(), mPresenter.getCallback());
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_enter_confirmation_code;
    }

    @OnClick(R.id.btn_code_confirm)
    void onConfirmClick() {
        String code = mEtCode.getText().toString().trim();
        // A code entered before the id arrives, or one that is empty after trim (spaces only),
        // gets the error toast instead of a credential.
        if (mVerificationId == null || code.isEmpty()) {
            setError();
            return;
        }
        signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(mVerificationId, code));
    }

    @OnClick(R.id.btn_city_ok)
    void onCityChosen() {
        mCityChooser.setVisibility(View.GONE);
        mPresenter.onCitySelected(getSelectedCity(mSpinnerCity));
    }

    /** Signs in with the credential; on success the presenter checks whether the user exists. */
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        showProgress();
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(task -> {
            // The sign-in result can arrive after the view is gone, and then neither the progress
            // bar nor the presenter is touched.
            if (getView() == null) {
                return;
            }
            hideProgress();
            if (task.isSuccessful()) {
                mPresenter.onConfirmationCodeEnteredOrSkip();
            } else {
                setError();
            }
        });
    }

    public void setError() {
        if (getView() == null) {
            return;
        }
        hideProgress();
        toast(R.string.login_code_error);
    }

    /** The code has been sent: keeps its verification id for the typed code. */
    public void onComplete(String verificationId) {
        // Stored before the view check, so the id is kept even with no view, for example while the
        // fragment is on the back stack.
        mVerificationId = verificationId;
        if (getView() == null) {
            return;
        }
        hideProgress();
        Toast.makeText(requireContext(), getString(R.string.login_code_sent, getPhoneNumber()),
                Toast.LENGTH_LONG).show();
    }

    public String getPhoneNumber() {
        Bundle args = getArguments();
        // Missing arguments and a missing key both give an empty string.
        return args == null ? "" : args.getString(LogInActivity.ARG_PHONE, "");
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
        // Pairs with setView in init.
        mPresenter.unbindView();
    }
}
