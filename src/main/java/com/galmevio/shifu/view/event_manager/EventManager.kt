package com.galmevio.shifu.view.event_manager

import com.galmevio.shifu.view.event_manager.callback.EventTotalSumHasChanged

import org.greenrobot.eventbus.EventBus

/**
 * App-wide notifications about the basket. Sum changes go out on EventBus; the screen host
 * (MainActivity) registers as the listener for the rest.
 */
class EventManager private constructor() {

    /** What the screen host does when the basket changes or the upsell gallery is asked for. */
    interface Listener {
        /** A product was added to or changed in the basket (e.g. refresh the basket badge). */
        fun onProductAdded()

        /** Show the additional-products fragment. */
        fun onShowAdditionalFragment()
    }

    /** The current listener; null when no host is attached. */
    var listener: Listener? = null

    /** Posts EventTotalSumHasChanged so open basket screens recompute their sums. */
    fun notifyTotalSumHasChanged() {
        EventBus.getDefault().post(EventTotalSumHasChanged())
    }

    /** Posts EventTotalSumHasChanged and tells the listener that a product was added. */
    fun notifyThatProductAdded() {
        EventBus.getDefault().post(EventTotalSumHasChanged())
        listener?.onProductAdded()
    }

    /** Asks the listener to show the additional-products fragment. */
    fun showAdditionalFragmentGalereya() {
        listener?.onShowAdditionalFragment()
    }

    companion object {
        private val INSTANCE: EventManager by lazy { EventManager() }

        @JvmStatic
        fun getInstance(): EventManager = INSTANCE
    }
}
