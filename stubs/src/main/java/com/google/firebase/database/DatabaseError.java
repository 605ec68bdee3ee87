// Stand-in for the Firebase Realtime Database's DatabaseError (firebase-database): not served by the
// registries here. Here it reports a database file that could not be read.
package com.google.firebase.database;

public class DatabaseError {

    private final String mMessage;

    DatabaseError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
