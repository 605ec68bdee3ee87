/*
 * Lists the two payment methods, card and cash, as constants.
 */
package com.galmevio.shifu.view.utils.constants

enum class PaymentMethods {
    CARD, CASH
}
