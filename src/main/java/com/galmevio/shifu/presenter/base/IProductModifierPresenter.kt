/*
 * Product-options presenter: bindView attaches the view with the product to configure. Plus, minus
 * and add change and submit the quantity, while the selection callbacks report variant and
 * modifier choices.
 */
package com.galmevio.shifu.presenter.base

import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.ProductGroupModifier
import com.galmevio.shifu.domain.model.shifu.ProductModifier
import com.galmevio.shifu.presenter.contracts.ProductModifierContract

interface IProductModifierPresenter {

    fun bindView(contract: ProductModifierContract, product: Product)

    fun unbindView()

    fun onBtnPlusClick()

    fun onBtnMinusClick()

    fun onBtnAddClick()

    fun onProductSelected(product: Product)

    fun onModifierAmountChanged(modifier: ProductModifier)

    fun onChildModifierSelected(gm: ProductGroupModifier, modifier: ProductModifier)
}
