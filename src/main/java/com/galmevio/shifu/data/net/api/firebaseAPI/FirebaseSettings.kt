package com.galmevio.shifu.data.net.api.firebaseAPI

import com.google.firebase.database.DatabaseReference

import javax.inject.Inject

/** The app settings kept in the realtime database. */
class FirebaseSettings {

    @Inject
    lateinit var reference: DatabaseReference
}
