package com.galmevio.shifu.domain.model.shifu

import com.galmevio.shifu.view.utils.constants.PaymentMethods

import java.util.Date

/**
 * Everything a data repository needs to post an order.
 */
class PostOrderData {
    var user: User = User()
    /** City / spot id the order goes to. */
    var city: String = ""
    var isDelivery: Boolean = false
    /** Delivery address; read only when [isDelivery]. */
    var address: Address? = null
    var qtyPerson: Int = 1
    var brandId: String? = null
    /** True when the order is paid (or to be paid) by [payMethod]. */
    var payState: Boolean = false
    var comment: String? = null
    var money: Double = 0.0
    /** Planned delivery / pickup time. */
    var date: Date = Date()
    var products: List<Product> = ArrayList()
    var deliveryId: Delivery? = null
    var payMethod: PaymentMethods = PaymentMethods.CARD
    /** Currency code passed to the Poster payment. */
    var currency: Int = 0

    class Address(
        var city: String = "",
        var street: String = "",
        var home: String = "",
        var floor: String = "",
        var apartment: String = "",
        var entrance: String = ""
    )

    /** The terminal (department) that serves the order. */
    class Delivery(var terminalID: String? = null)
}
