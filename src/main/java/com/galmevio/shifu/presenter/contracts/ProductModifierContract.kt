package com.galmevio.shifu.presenter.contracts

import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.ProductGroupModifier
import com.galmevio.shifu.domain.model.shifu.ProductModifier

/**
 * What the product-options screen shows for ProductModifierPresenter.
 */
interface ProductModifierContract {

    fun setProductVariants(products: List<Product>)

    fun setGroupModifiers(groupModifiers: List<ProductGroupModifier>)

    fun setModifiers(modifiers: List<ProductModifier>)

    fun showProductAddedMessage(product: Product)

    /** The selected product's sum, 0.0 when none is selected. */
    fun setSum(sum: Double)

    fun setQuantity(quantity: Int)
}
