// Stand-in for Firebase phone authentication (firebase-auth): not served by the registries here, and a
// sign-in service is not rebuilt. No SMS is sent: a number with at least 10 digits gets a verification id
// at once; the code is checked only for its form (see FirebaseAuth).
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    /** Verification ids handed out by verifyPhoneNumber in this process. */
    private static final Set<String> sIssuedIds = new HashSet<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** Answers on the main looper: onCodeSent for a number of 10 digits or more, else onVerificationFailed. */
    public void verifyPhoneNumber(String phone, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        final String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (digits.length() >= 10) {
                    String verificationId = "verification:" + digits;
                    synchronized (sIssuedIds) {
                        sIssuedIds.add(verificationId);
                    }
                    callbacks.onCodeSent(verificationId, new ForceResendingToken());
                } else {
                    callbacks.onVerificationFailed(new FirebaseException("invalid phone number"));
                }
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    static boolean isIssued(String verificationId) {
        synchronized (sIssuedIds) {
            return sIssuedIds.contains(verificationId);
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
