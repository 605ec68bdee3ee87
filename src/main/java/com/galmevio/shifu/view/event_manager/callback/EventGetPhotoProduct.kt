package com.galmevio.shifu.view.event_manager.callback

class EventGetPhotoProduct {

    /** The photo URL of the catalogue product with this id, "" if there is none. */
    fun getPhoto(productId: String?): String {
        return EventGetProduct.getProduct(productId)?.photo ?: ""
    }
}
