package com.galmevio.shifu.data.net.api.posterAPI.responses

import com.google.gson.annotations.SerializedName

/**
 * Body of incomingOrders.createIncomingOrder. Null fields are left out of the JSON.
 * Payment, Product, Promotion and InvolvedProduct below are its parts.
 */
class ResponsePostOrder {
    @SerializedName("spot_id")
    var spotId: String? = null
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("last_name")
    var lastName: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("comment")
    var comment: String? = null
    @SerializedName("payment")
    var payment: Payment? = null
    @SerializedName("products")
    var products: List<Product> = emptyList()
    @SerializedName("promotion")
    var promotion: List<Promotion> = emptyList()
}

/**
 * type 1 = paid by card, 0 = other; sum in hundredths of the currency.
 */
class Payment(
    @SerializedName("type") var type: Int,
    @SerializedName("sum") var sum: Double,
    @SerializedName("currency") var currency: Int
)

/** One order line; modificatorId picks the product's modification. */
class Product {
    @SerializedName("product_id")
    var productId: String? = null
    @SerializedName("modificator_id")
    var modificatorId: String? = null
    @SerializedName("count")
    var count: String? = null
}

/** A promotion applied to the order and the products it covers. */
class Promotion {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("involved_products")
    var involvedProducts: List<InvolvedProduct> = emptyList()
}

class InvolvedProduct {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("count")
    var count: String? = null
}
