package com.galmevio.shifu.data.net.api.firebaseAPI.review.entities

import android.os.Parcel
import android.os.Parcelable

import com.galmevio.shifu.domain.model.shifu.parcelableCreator

/** A product's review summary; nothing reads its values, so it carries none. */
class AverageReviews : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelableCreator { AverageReviews() }
    }
}
