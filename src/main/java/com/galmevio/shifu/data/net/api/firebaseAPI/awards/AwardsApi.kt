package com.galmevio.shifu.data.net.api.firebaseAPI.awards

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.AwardsInfo
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.UserAwardsInfo
import com.galmevio.shifu.data.net.api.firebaseAPI.readOnce
import com.google.firebase.database.DatabaseReference

import io.reactivex.Single

import javax.inject.Inject

/** The awards campaign ("awards") and each user's awards ("users_awards/<userKey>"). */
class AwardsApi {

    @Inject
    lateinit var databaseReference: DatabaseReference

    init {
        App.getComponent().inject(this)
    }

    /** An empty campaign when the node is missing. */
    fun getAwardsInfo(): Single<AwardsInfo> =
            databaseReference.child("awards").readOnce { it.getValue(AwardsInfo::class.java) ?: AwardsInfo() }

    /** No awards yet when the node is missing. */
    fun getUserAwardsInfo(userKey: String): Single<UserAwardsInfo> =
            databaseReference.child("users_awards/$userKey").readOnce { it.getValue(UserAwardsInfo::class.java) ?: UserAwardsInfo() }

    fun setUserAwardsInfo(userKey: String, info: UserAwardsInfo) {
        databaseReference.child("users_awards/$userKey").setValue(info)
    }
}
