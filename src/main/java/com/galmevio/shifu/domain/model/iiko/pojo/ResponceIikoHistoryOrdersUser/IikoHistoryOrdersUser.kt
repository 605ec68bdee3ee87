package com.galmevio.shifu.domain.model.iiko.pojo.ResponceIikoHistoryOrdersUser

import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderModifier

/**
 * Reply of iiko's orders/deliveryHistoryByPhone: the deliveries of every customer with that phone.
 */
class IikoHistoryOrdersUser(var customersDeliveryHistory: List<IikoCustomerDeliveryHistory>? = null)

class IikoCustomerDeliveryHistory(var deliveryHistory: List<IikoHistoryOrder>? = null)

/** One delivery; date is "yyyy-MM-dd HH:mm:ss", status iiko's text (e.g. "Закрыта"). */
class IikoHistoryOrder(
    var orderId: String? = null,
    var number: String? = null,
    var date: String? = null,
    var sum: Double? = null,
    var status: String? = null,
    var items: List<IikoHistoryItem>? = null
)

/** A line of a delivery: sum is the whole line, modifiers included. */
class IikoHistoryItem(
    var id: String? = null,
    var name: String? = null,
    var amount: Double? = null,
    var sum: Double? = null,
    var modifiers: List<IikoOrderModifier>? = null
)
