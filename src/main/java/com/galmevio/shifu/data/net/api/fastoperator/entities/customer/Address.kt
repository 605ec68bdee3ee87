package com.galmevio.shifu.data.net.api.fastoperator.entities.customer

/**
 * Delivery address of an order; only cityCode is set for pickup.
 */
class Address {
    var cityCode: String? = null
    var cityName: String? = null
    var streetName: String? = null
    var house: String? = null
    var floor: String? = null
    var flat: String? = null
    var porch: String? = null
}
