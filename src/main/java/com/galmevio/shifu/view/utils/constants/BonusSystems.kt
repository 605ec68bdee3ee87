/*
 * Names the bonus systems a flavor may use; BaseConstants picks IIKO_CARD.
 */
package com.galmevio.shifu.view.utils.constants

enum class BonusSystems {
    IIKO_CARD, PLAZIUS, NONE, POSTER_DISCOUNT
}
