/*
 * A lazily created singleton that turns the server type and bonus system inherited from
 * FlavorConstants into yes/no checks. The companion also holds two mutable nullable strings that
 * are shared by every caller.
 */
package com.galmevio.shifu.view.utils.constants

class Constants private constructor(): FlavorConstants() {

    companion object {
        val instance: Constants by lazy { Constants() }
        var PHONE_NUMBER_ARG: String? = null
        var PRODUCT_ID: String? = null
    }

    /**
     * This is computed once at construction from the mask, so a 10-character mask gives 10.
     */
    val numberLength = phoneNumberMask.length

    fun isIiko(): Boolean {
        return serverType === ServerTypes.IIKO
    }

    fun isFirebase(): Boolean {
        // FAST_OPERATOR also counts as Firebase, so this check and isFastOperator can both be
        // true.
        return serverType === ServerTypes.FIREBASE || serverType === ServerTypes.FAST_OPERATOR || serverType === ServerTypes.FIREBASE_PANDA
    }

    fun isFrontPad(): Boolean {
        return serverType === ServerTypes.FRONTPAD
    }

    fun isFastOperator(): Boolean {
        return serverType === ServerTypes.FAST_OPERATOR
    }

    fun isIikoCard(): Boolean {
        return bonusSystem === BonusSystems.IIKO_CARD
    }

    fun isPlazius(): Boolean {
        return bonusSystem === BonusSystems.PLAZIUS
    }

    fun isBonuses(): Boolean {
        // Any value other than NONE counts, including IIKO_CARD, PLAZIUS and POSTER_DISCOUNT.
        return bonusSystem != BonusSystems.NONE
    }

    fun isDiscounts(): Boolean {
        return bonusSystem === BonusSystems.POSTER_DISCOUNT
    }

    fun isDontNeedSticks(): Boolean {
        return !numberOfSticks
    }

    fun isTrainingSticks(): Boolean {
        return numberTrainingSticks
    }

}
