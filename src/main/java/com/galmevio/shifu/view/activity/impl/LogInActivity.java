package com.galmevio.shifu.view.activity.impl;

import android.content.Intent;
import android.os.Bundle;

import com.galmevio.shifu.R;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.fragment.impl.EnterConfirmationCodeFragment;
import com.galmevio.shifu.view.fragment.impl.RegistrationFragment;
import com.galmevio.shifu.view.fragment.impl.SendConfirmationCodeFragment;

/**
 * Login screen: phone number first, then the SMS code or registration; ends back on MainActivity.
 */
public class LogInActivity extends BaseActivity {

    /** Argument key of the phone number handed to the code and registration screens. */
    public static final String ARG_PHONE = "phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            showFragment(this, new SendConfirmationCodeFragment(), R.id.login_container, null, false);
        }
    }

    public void showEnterConfirmationCode(String phone) {
        showFragment(this, new EnterConfirmationCodeFragment(), R.id.login_container, phoneArgs(phone), true);
    }

    public void showRegistration(String phone) {
        showFragment(this, new RegistrationFragment(), R.id.login_container, phoneArgs(phone), true);
    }

    /**
     * Back to MainActivity: CLEAR_TOP recreates it, so it opens the fragment that
     * MainActivity.FirstFragmentIdHolder names (e.g. the basket after checkout asked for a login).
     */
    public void close() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private static Bundle phoneArgs(String phone) {
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        return args;
    }
}
