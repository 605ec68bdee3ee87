package com.galmevio.shifu.domain.model.iiko.pojo.customer

/** An iiko customer (customers/get_customer_by_phone, customers/create_or_update). */
class IikoCustomer(
    var id: String? = null,
    var name: String? = null,
    var surName: String? = null,
    var phone: String? = null,
    var birthday: String? = null,
    var email: String? = null,
    var walletBalances: List<IikoWalletBalance>? = null,
    var cards: List<IikoCard>? = null,
    /** Sent with create_or_update: the customer's card, which comes back in cards. */
    var magnetCardNumber: String? = null
)

class IikoWalletBalance(var balance: Double? = null)

class IikoCard(var number: String? = null)

/** Body of customers/create_or_update: with an id the customer is updated, else matched by phone or created. */
class IikoCustomerRequest(var customer: IikoCustomer? = null)
