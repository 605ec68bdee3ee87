// Stand-in for Firebase's PhoneAuthCredential (firebase-auth): not served by the registries here.
// A verification id and the SMS code typed for it.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String mVerificationId;
    private final String mSmsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        mVerificationId = verificationId;
        mSmsCode = smsCode;
    }

    public String getSmsCode() {
        return mSmsCode;
    }

    String getVerificationId() {
        return mVerificationId;
    }
}
