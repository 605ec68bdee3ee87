// Stand-in for Firebase Authentication (firebase-auth): not served by the registries here, and a sign-in
// service is not rebuilt. A credential signs in when its verification id came from
// PhoneAuthProvider.verifyPhoneNumber in this process and its code has 6 digits.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** A completed task: the AuthResult, or a FirebaseException for an unknown id or a malformed code. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (!PhoneAuthProvider.isIssued(credential.getVerificationId())) {
            return Tasks.forException(new FirebaseException("unknown verification id"));
        }
        String code = credential.getSmsCode();
        if (code == null || !code.matches("\\d{6}")) {
            return Tasks.forException(new FirebaseException("invalid verification code"));
        }
        return Tasks.forResult(new AuthResult() { });
    }

    /** No session is kept here, so there is nothing to end. */
    public void signOut() {
    }
}
