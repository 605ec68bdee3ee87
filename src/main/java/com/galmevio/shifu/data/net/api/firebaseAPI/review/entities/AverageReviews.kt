package com.galmevio.shifu.data.net.api.firebaseAPI.review.entities

import android.os.Parcel
import android.os.Parcelable

/** A product's average rating and the number of reviews behind it. */
class AverageReviews() : Parcelable {
    var average: Double = 0.0
    var count: Int = 0

    private constructor(parcel: Parcel) : this() {
        average = parcel.readDouble()
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(average)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AverageReviews> = object : Parcelable.Creator<AverageReviews> {
            override fun createFromParcel(parcel: Parcel): AverageReviews = AverageReviews(parcel)

            override fun newArray(size: Int): Array<AverageReviews?> = arrayOfNulls(size)
        }
    }
}
