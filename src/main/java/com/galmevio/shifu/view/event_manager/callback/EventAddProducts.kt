package com.galmevio.shifu.view.event_manager.callback

/** Marker of a reorder: products of a past order are put back in the basket. */
class EventAddProducts
