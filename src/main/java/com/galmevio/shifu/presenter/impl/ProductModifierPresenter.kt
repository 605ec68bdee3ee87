/*
 * Configures a product before it goes into the basket. mProduct is the shared working selection.
 * bindView offers the variants and may preselect one, onProductSelected sets the selection and the
 * step size, the plus and minus buttons move the amount by that step, and onBtnAddClick merges the
 * product into the basket or adds it. After each change, updateData pushes the sum and quantity to
 * the contract. Until a product is selected, the add, plus and minus buttons do nothing.
 */
package com.galmevio.shifu.presenter.impl

import com.galmevio.shifu.App
import com.galmevio.shifu.domain.interactor.BasketUseCase
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.ProductGroupModifier
import com.galmevio.shifu.domain.model.shifu.ProductModifier
import com.galmevio.shifu.presenter.base.IProductModifierPresenter
import com.galmevio.shifu.presenter.contracts.ProductModifierContract
import com.galmevio.shifu.view.event_manager.EventManager

import javax.inject.Inject

class ProductModifierPresenter : IProductModifierPresenter {

    @Inject
    lateinit var mEventManager: EventManager

    @Inject
    lateinit var basketUseCase: BasketUseCase

    private lateinit var mContract: ProductModifierContract

    private var mProduct: Product? = null
    private var mStepQuantity = 0

    init {
        App.getComponent().inject(this)
    }

    override fun bindView(contract: ProductModifierContract, product: Product) {
        val productInit = Product(product)

        mContract = contract
        // Clears any selection left over from an earlier binding.
        mProduct = null

        // A product with no variants is offered as its only option. It is preselected only when
        // its amount is positive.
        if (productInit.productVariants.isEmpty()) {
            if (productInit.amount > 0) {
                mProduct = productInit
            }
            mContract.setProductVariants(listOf(productInit))
        } else {
            mContract.setProductVariants(productInit.productVariants)
        }
        updateData()
    }

    override fun unbindView() {}

    override fun onBtnPlusClick() {
        mProduct?.let {
            // A weighted product steps by 100, so an amount of 100 becomes 200.
            it.amount += mStepQuantity
            updateData()
        }
    }

    override fun onBtnMinusClick() {
        mProduct?.let {
            it.amount -= mStepQuantity
            // The amount never drops below one step. With a step of 100 and an amount of 100,
            // minus gives 0, which is less than 100, so the amount is reset to 100.
            if (it.amount < mStepQuantity && mProduct != null) {
                it.amount = mStepQuantity
            } else if (it.amount < 0) {
                it.amount = 0
            }
            updateData()
        }
    }

    override fun onBtnAddClick() {
        val selectedProduct = mProduct ?: return
        val productDB = basketUseCase.findSameProduct(selectedProduct)

        if (productDB != null) {
            // An existing basket entry absorbs the selected amount, so 2 in the basket plus 3
            // selected becomes 5. Only this branch sends notifyTotalSumHasChanged.
            productDB.amount += selectedProduct.amount
            basketUseCase.updateProductDB(productDB)
            mContract.showProductAddedMessage(productDB)
            mEventManager.notifyTotalSumHasChanged()
        } else {
            // The amount is lowered by one before addProduct is called with true. A selected
            // amount of 3 is passed as 2.
            selectedProduct.amount -= 1
            basketUseCase.addProduct(selectedProduct, true)
            mContract.showProductAddedMessage(selectedProduct)
        }
        mEventManager.notifyThatProductAdded()
    }

    override fun onProductSelected(product: Product) {
        // A weightFlag of 1 means the product is sold by weight, so the step is 100. Any other
        // value gives a step of 1.
        mStepQuantity = if (product.weightFlag == 1) 100 else 1
        // Reselecting the current product keeps its amount. Choosing a different product resets
        // its amount to one step.
        if (product != mProduct) {
            product.amount = mStepQuantity
        }

        // Modifier lists are sent only when they are non-empty, so the lists of a previous product
        // stay shown otherwise.
        if (product.groupModifiers.isNotEmpty()) {
            mContract.setGroupModifiers(product.groupModifiers)
        }

        if (product.modifiers.isNotEmpty()) {
            mContract.setModifiers(product.modifiers)
        }

        mProduct = product
        updateData()
    }

    override fun onModifierAmountChanged(modifier: ProductModifier) {
        updateData()
    }

    override fun onChildModifierSelected(
        gm: ProductGroupModifier,
        modifier: ProductModifier
    ) {
        // A group with maxAmount 1 acts as a single choice: all of its modifiers are cleared, then
        // the chosen one is set to 1. Other groups are left unchanged here.
        if (gm.maxAmount == 1) {
            for (pm in gm.modifiers) {
                pm.amount = 0
            }
            modifier.amount = 1
        }
        updateData()
    }

    private fun updateData() {
        mProduct?.let {
            // The sum is price × amount / quantityForPrice. A price of 300.0 per 1000, with an
            // amount of 200, gives 60.0.
            mContract.setSum(it.price * it.amount / it.quantityForPrice)
        } ?: run { mContract.setSum(0.0) }

        mContract.setQuantity(mProduct?.amount ?: 0)
    }
}
