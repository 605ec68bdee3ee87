package com.galmevio.shifu.domain.model.shifu

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of modifiers from which between [minAmount] and [maxAmount] are chosen; with
 * maxAmount 1 the group is a single choice.
 */
class ProductGroupModifier(
    val name: String = "",
    val modifierId: String = "",
    val minAmount: Int = 0,
    val maxAmount: Int = 0,
    val required: Boolean = false,
    modifiers: List<ProductModifier> = emptyList()
) : Parcelable {

    val modifiers: List<ProductModifier> = ArrayList(modifiers)

    /** Copy constructor: the modifiers are copied one by one, so amounts change independently. */
    constructor(other: ProductGroupModifier) : this(other.name, other.modifierId, other.minAmount,
        other.maxAmount, other.required, other.modifiers.map { ProductModifier(it) })

    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte().toInt() != 0,
        parcel.createTypedArrayList(ProductModifier.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(modifierId)
        parcel.writeInt(minAmount)
        parcel.writeInt(maxAmount)
        parcel.writeByte((if (required) 1 else 0).toByte())
        parcel.writeTypedList(modifiers)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelableCreator { ProductGroupModifier(it) }
    }
}
