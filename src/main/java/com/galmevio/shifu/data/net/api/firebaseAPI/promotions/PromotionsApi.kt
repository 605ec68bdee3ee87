package com.galmevio.shifu.data.net.api.firebaseAPI.promotions

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.firebaseAPI.promotions.entities.Banner
import com.galmevio.shifu.data.net.api.firebaseAPI.readOnce
import com.google.firebase.database.DatabaseReference

import io.reactivex.Single

import javax.inject.Inject

/** The promotion banners ("banners") of the realtime database. */
class PromotionsApi {

    @Inject
    lateinit var databaseReference: DatabaseReference

    init {
        App.getComponent().inject(this)
    }

    /** In the database's key order; empty when there are none. */
    fun getBanners(): Single<List<Banner>> =
            databaseReference.child("banners").readOnce { s -> s.children.mapNotNull { it.getValue(Banner::class.java) } }
}
