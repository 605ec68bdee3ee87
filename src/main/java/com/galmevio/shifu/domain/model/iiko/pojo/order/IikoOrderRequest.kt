package com.galmevio.shifu.domain.model.iiko.pojo.order

import com.galmevio.shifu.domain.model.iiko.pojo.customer.IikoCustomer

/** Body of iiko's orders/add. */
class IikoOrderRequest(
    var organization: String? = null,
    var customer: IikoCustomer? = null,
    var order: IikoOrder? = null,
    var deliveryTerminalId: String? = null
)

/** date is "yyyy-MM-dd HH:mm:ss"; a self-service (pickup) order carries no address. */
class IikoOrder(
    var date: String? = null,
    var phone: String? = null,
    var isSelfService: Boolean? = null,
    var personsCount: Int? = null,
    var comment: String? = null,
    var fullSum: Double? = null,
    var address: IikoAddress? = null,
    var items: List<IikoOrderItem>? = null,
    var paymentItems: List<IikoPaymentItem>? = null
)

class IikoAddress(
    var city: String? = null,
    var street: String? = null,
    var home: String? = null,
    var floor: String? = null,
    var apartment: String? = null,
    var entrance: String? = null
)

/** amount is in the product's unit (kilograms for a weighed one); sum is the whole line. */
class IikoOrderItem(
    var id: String? = null,
    var name: String? = null,
    var amount: Double? = null,
    var sum: Double? = null,
    var modifiers: List<IikoOrderModifier>? = null
)

/** amount is per unit of the item; groupId is the modifier group's id (none for a single modifier). */
class IikoOrderModifier(
    var id: String? = null,
    var name: String? = null,
    var amount: Double? = null,
    var groupId: String? = null,
    var groupName: String? = null
)

/** paymentType.code is "CASH" or "CARD". */
class IikoPaymentItem(
    var sum: Double? = null,
    var paymentType: IikoPaymentType? = null,
    var isProcessedExternally: Boolean? = null
)

class IikoPaymentType(var code: String? = null)

/** Reply of orders/add. */
class IikoOrderInfo(var orderId: String? = null, var number: String? = null, var sum: Double? = null)
