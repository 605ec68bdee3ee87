package com.galmevio.shifu.data.net.api.firebaseAPI.admin

import com.galmevio.shifu.App
import com.google.firebase.database.DatabaseReference

import javax.inject.Inject

/** The admin data of the realtime database. */
class FirebaseAdminApi {

    @Inject
    lateinit var databaseReference: DatabaseReference

    init {
        App.getComponent().inject(this)
    }
}
