package com.galmevio.shifu.view.event_manager.callback

import com.galmevio.shifu.Singleton.ProductListSingleton
import com.galmevio.shifu.domain.model.shifu.Product

class EventGetProduct {

    companion object {
        /**
         * The catalogue product (or product variant, as basket lines and past orders name it)
         * with this id from ProductListSingleton, or null (null id, no catalogue loaded, or no such
         * product).
         */
        @JvmStatic
        fun getProduct(id: String?): Product? {
            if (id == null) return null
            val productList = ProductListSingleton.getInstance().getProductList() ?: return null
            for (products in productList.values) {
                products?.forEach { product ->
                    if (product?.idProduct == id) return product
                    product?.productVariants?.firstOrNull { it.idProduct == id }?.let { return it }
                }
            }
            return null
        }
    }
}
