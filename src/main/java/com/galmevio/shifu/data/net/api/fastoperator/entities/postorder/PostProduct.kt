package com.galmevio.shifu.data.net.api.fastoperator.entities.postorder

import com.galmevio.shifu.domain.model.shifu.Product

/**
 * One order line. price is the unit price shown in the basket; modifiers holds (code, count) of
 * each chosen modifier.
 */
class PostProduct(
        val code: String?,
        val qty: String,
        val price: String,
        val name: String,
        val modifiers: List<Pair<String, Int>>
) {
    companion object {
        @JvmStatic
        fun from(products: List<Product>): List<PostProduct> = products.map { product ->
            PostProduct(product.idProduct, product.amount.toString(), product.price.toString(), product.name,
                    (product.groupModifiers.flatMap { it.modifiers } + product.modifiers)
                            .filter { it.amount > 0 }
                            .map { it.modifierId to it.amount })
        }
    }
}
