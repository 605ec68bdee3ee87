package com.galmevio.shifu.domain.model.shifu

import android.os.Parcel
import android.os.Parcelable

/**
 * One modifier of a product (e.g. an extra topping) with its price and the chosen amount.
 */
class ProductModifier(
    val modifierId: String = "",
    val name: String = "",
    val price: Double = 0.0
) : Parcelable {

    var amount = 0

    /** Copy constructor: an independent modifier with the same id, name, price and amount. */
    constructor(other: ProductModifier) : this(other.modifierId, other.name, other.price) {
        amount = other.amount
    }

    private constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readDouble()) {
        amount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modifierId)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelableCreator { ProductModifier(it) }
    }
}

/** The Parcelable.Creator of a class whose instances [read] makes from a parcel. */
inline fun <reified T> parcelableCreator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = read(parcel)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
