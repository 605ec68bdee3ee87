package com.galmevio.shifu.view.event_manager.callback

import com.galmevio.shifu.domain.model.shifu.Product

import org.greenrobot.eventbus.EventBus

class EventRemoveProduct private constructor() {

    /**
     * Takes the given basket products out of the basket state: each one's amount becomes 0 and it
     * is unchecked. The basket list itself is cleared by the caller. Posts EventTotalSumHasChanged.
     */
    fun eventRemoveAllProduct(list: List<Product>) {
        for (product in list) {
            product.amount = 0
            product.isCheck = false
        }
        EventBus.getDefault().post(EventTotalSumHasChanged())
    }

    companion object {
        private val INSTANCE: EventRemoveProduct by lazy { EventRemoveProduct() }

        @JvmStatic
        fun getInstance(): EventRemoveProduct = INSTANCE
    }
}
