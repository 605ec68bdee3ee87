package com.galmevio.shifu.domain.model.shifu

/**
 * Result of posting an order: whether the server accepted it, the sum, and the server's order id.
 */
class PostOrderResponse {
    var status: Boolean = false
    var sum: Double = 0.0
    var orderId: String? = null
}
