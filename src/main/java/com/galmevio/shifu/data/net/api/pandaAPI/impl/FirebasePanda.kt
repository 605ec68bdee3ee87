package com.galmevio.shifu.data.net.api.pandaAPI.impl

import com.galmevio.shifu.view.utils.constants.Constants
import com.google.firebase.database.DatabaseReference

import javax.inject.Inject

/** The Panda data of the realtime database (server type FIREBASE_PANDA). */
class FirebasePanda {

    @Inject
    lateinit var mConstants: Constants

    @Inject
    lateinit var firebaseDatabase: DatabaseReference
}
