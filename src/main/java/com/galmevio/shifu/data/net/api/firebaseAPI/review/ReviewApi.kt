package com.galmevio.shifu.data.net.api.firebaseAPI.review

import com.galmevio.shifu.App
import com.google.firebase.database.DatabaseReference

import javax.inject.Inject

/** The product reviews of the realtime database. */
class ReviewApi {

    @Inject
    lateinit var databaseReference: DatabaseReference

    init {
        App.getComponent().inject(this)
    }
}
