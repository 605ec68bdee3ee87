// Stand-in for the Firebase Realtime Database's ValueEventListener (firebase-database): not served by the
// registries here. Called on the main looper.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
