// Stand-in for Firebase's AuthResult (firebase-auth): not served by the registries here.
// The result of a successful sign-in; the app reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
