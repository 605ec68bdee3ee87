package com.galmevio.shifu.data.net.api.posterAPI.deliveryDB.impl

import com.google.firebase.database.DatabaseReference

import javax.inject.Inject

/** The delivery data of the realtime database. */
class DatabaseDelivery {

    @Inject
    lateinit var reference: DatabaseReference
}
