/*
 * Holds a catalogue product with its pricing, discount, weight and modifier state, and passes it
 * between Android components as a Parcelable. The price getter adds price times amount for each
 * grouped and loose modifier to the base price, then applies the percentage discount only while
 * isDiscount holds. The copy constructor rebuilds the modifier, group and variant lists element by
 * element. cloneModifiersCounts moves only modifier amounts between two instances of the same
 * product. The parcel constructor and writeToParcel must handle fields in the same order and with
 * the same types.
 */
package com.galmevio.shifu.domain.model.shifu

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.galmevio.shifu.data.net.api.firebaseAPI.review.entities.AverageReviews
import com.galmevio.shifu.view.utils.TimeParser

import kotlin.jvm.JvmField

open class Product : Parcelable {
    var amount = 0
    var description: ArrayList<String>? = ArrayList()

    var name = ""

    var photo: String? = null


    /**
     * Base price before modifiers and discount; code outside this class writes it only through the
     * price setter.
     */
    var priceValue = 0.0
        private set


    var idProduct: String? = null

    var categoryId: String? = null

    var isCheck = false


    var spots = 0
    var order = 0


    var categoryName: String? = null

    private var timerCheck = false

    var endDate: String? = null

    var isWishCheck = false

    var promotionId = 0
    var orderSort = 0
    var discountValue = 0.0
    var storageLeftovers = Double.MAX_VALUE
    var measureUnit: MeasureUnit = MeasureUnit.SERVING
    /**
     * True only when the flag is set, discountValue is above zero, and either endDate is null or
     * TimeParser.getMillisecondsBetween(endDate) returns zero or more. The setter changes only the
     * flag, so assigning true does not guarantee that reading returns true.
     */
    var isDiscount: Boolean
        get() = isDiscountValue && discountValue > 0 && (endDate == null || TimeParser.getMillisecondsBetween(endDate!!) >= 0)
        set(discount) {
            isDiscountValue = discount
        }
    var averageReviews = AverageReviews()
    private var isDiscountValue = false
    /**
     * Reading and writing differ: the setter stores the base price, while the getter returns the
     * computed total. For example, base 100 with one modifier at 20 × 2 gives 140, and a discount
     * of 10 gives 140 − 10·140/100 = 126.
     */
    var price: Double
        get() {
            var totalPrice = priceValue
            groupModifiers
                .flatMap { groupModifier -> groupModifier.modifiers }
                .forEach { modifier ->  totalPrice += modifier.price * modifier.amount }
            modifiers
                .forEach { modifier ->  totalPrice += modifier.price * modifier.amount }
            return if (isDiscount) totalPrice - discountValue * totalPrice / 100 else totalPrice
        }
        set(value) {
            priceValue = value
        }
    /**
     * When weightFlag is 1, the price quantity, the step and the minimum are all 100; for any
     * other flag value they are 1.
     */
    val quantityForPrice
        get() = if (weightFlag == 1) 100 else 1
    val quantityStep
        get() = if (weightFlag == 1) 100 else 1
    val minQuantity
        get() = if (weightFlag == 1) 100 else 1
    var weightFlag = 0
    var weight: Double = 0.0
    var modifiersAmountAsAmount: Boolean = true

    var modifiers = ArrayList<ProductModifier>()
    /**
     * Loose entries in modifiers do not count; only groups or variants make this true.
     */
    fun hasModifications(): Boolean =
        groupModifiers.isNotEmpty() || productVariants.isNotEmpty()
    var groupModifiers = ArrayList<ProductGroupModifier>()
    var productVariants = ArrayList<Product>()


    constructor() {}

    /**
     * Scalar fields are copied by value, but description and averageReviews keep the same
     * references as the source. Modifiers, groups and variants are rebuilt through their copy
     * constructors, and variants recurse through this one.
     */
    constructor(product: Product) {
        amount = product.amount
        description = product.description
        name = product.name
        photo = product.photo
        priceValue = product.priceValue
        idProduct = product.idProduct
        categoryId = product.categoryId
        isCheck = product.isCheck
        spots = product.spots
        order = product.order
        categoryName = product.categoryName
        isDiscountValue = product.isDiscountValue
        timerCheck = product.timerCheck
        endDate = product.endDate
        isWishCheck = product.isWishCheck
        promotionId = product.promotionId
        discountValue = product.discountValue
        averageReviews = product.averageReviews
        orderSort = product.orderSort
        storageLeftovers = product.storageLeftovers
        weightFlag = product.weightFlag
        weight = product.weight
        measureUnit = product.measureUnit
        modifiersAmountAsAmount = product.modifiersAmountAsAmount
        product.modifiers.forEach { modifiers.add(ProductModifier(it)) }
        product.groupModifiers.forEach { groupModifiers.add(ProductGroupModifier(it)) }
        product.productVariants.forEach { productVariants.add(Product(it)) }
    }

    fun setDiscountValue(discountValue: String) {
        this.discountValue = discountValue.toDoubleOrNull() ?: 0.0
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, so a change to one side misaligns
     * every later read. A null name, a null unit name or a null averageReviews throws through !!.
     */
    constructor(parcel: Parcel) {
        amount = parcel.readInt()
        description = parcel.createStringArrayList()
        name = parcel.readString()!!
        photo = parcel.readString()
        priceValue = parcel.readDouble()
        idProduct = parcel.readString()
        categoryId = parcel.readString()
        isCheck = parcel.readByte().toInt() != 0
        spots = parcel.readInt()
        order = parcel.readInt()
        categoryName = parcel.readString()
        isDiscountValue = parcel.readByte().toInt() != 0
        timerCheck = parcel.readByte().toInt() != 0
        endDate = parcel.readString()
        isWishCheck = parcel.readByte().toInt() != 0
        promotionId = parcel.readInt()
        discountValue = parcel.readDouble()
        orderSort = parcel.readInt()
        weightFlag = parcel.readInt()
        storageLeftovers = parcel.readDouble()
        weight = parcel.readDouble()
        // The enum travels as its name, so renaming a constant stops parcels written with the old
        // name from being read.
        measureUnit = MeasureUnit.valueOf(parcel.readString()!!)
        modifiersAmountAsAmount = parcel.readByte().toInt() != 0
        averageReviews = parcel.readParcelable(AverageReviews::class.java.classLoader)!!
        // These unchecked casts assume the lists were written by writeList with elements of
        // exactly these types.
        modifiers = parcel.readArrayList(ProductModifier::class.java.classLoader) as ArrayList<ProductModifier>
        groupModifiers = parcel.readArrayList(ProductGroupModifier::class.java.classLoader) as ArrayList<ProductGroupModifier>
        productVariants = parcel.readArrayList(Product::class.java.classLoader) as ArrayList<Product>
    }

    /**
     * Booleans are written as a single byte, 1 or 0, and read back with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeStringList(description)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeDouble(priceValue)
        parcel.writeString(idProduct)
        parcel.writeString(categoryId)
        parcel.writeByte((if (isCheck) 1 else 0).toByte())
        parcel.writeInt(spots)
        parcel.writeInt(order)
        parcel.writeString(categoryName)
        parcel.writeByte((if (isDiscountValue) 1 else 0).toByte())
        parcel.writeByte((if (timerCheck) 1 else 0).toByte())
        parcel.writeString(endDate)
        parcel.writeByte((if (isWishCheck) 1 else 0).toByte())
        parcel.writeInt(promotionId)
        parcel.writeDouble(discountValue)
        parcel.writeInt(orderSort)
        parcel.writeInt(weightFlag)
        parcel.writeDouble(storageLeftovers)
        parcel.writeDouble(weight)
        parcel.writeString(measureUnit.name)
        parcel.writeByte((if (modifiersAmountAsAmount) 1 else 0).toByte())
        parcel.writeParcelable(averageReviews, 0)
        parcel.writeList(modifiers)
        parcel.writeList(groupModifiers)
        parcel.writeList(productVariants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            // Only allocates the array; every slot stays null until the framework fills it.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Mutates target in place. Both products must have the same idProduct, and two null ids
         * count as equal; otherwise IllegalArgumentException is thrown.
         */
        fun cloneModifiersCounts(source: Product, target: Product): Product {

            if (target.idProduct != source.idProduct)
                throw IllegalArgumentException()

            // Сбросить все суммы модификаторов.
            target.groupModifiers
                .flatMap { it.modifiers }
                .forEach { it.amount = 0 }
            // Resetting first means a target modifier with no match in source ends at zero rather
            // than keeping its old amount. Groups, then modifiers within them, are matched by
            // modifierId with the first match winning, and source entries without a match are
            // skipped.
            target.modifiers
                .forEach { it.amount = 0 }

            // Выставить суммы из исходного продукта.
            source.groupModifiers
                .forEach { sourceGroup ->
                    sourceGroup.modifiers.forEach { sourceModifier ->
                        target.groupModifiers
                            .firstOrNull { x -> x.modifierId == sourceGroup.modifierId }
                            ?.modifiers
                            ?.firstOrNull { y -> y.modifierId == sourceModifier.modifierId }
                            ?.also { targetModifier ->
                                targetModifier.amount = sourceModifier.amount
                            }
                    }
                }
            // Сделать то же для прочих модификаторов.
            source.modifiers
                .forEach { sourceModifier ->
                    target.modifiers
                        .firstOrNull { x -> x.modifierId == sourceModifier.modifierId }
                        ?.also { targetModifier ->
                            targetModifier.amount = sourceModifier.amount
                        }
                }

            // This is the same instance that was passed in, not a copy.
            return target
        }
    }
}
