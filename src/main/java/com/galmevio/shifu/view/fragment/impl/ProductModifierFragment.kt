/*
 * Shows a product's choices and hands each user change to the injected presenter, which answers
 * through the contract's setters. init binds the presenter to the product from the arguments.
 * Choosing a variant clears the group and modifier rows, then tells the presenter. The views write
 * chosen amounts straight into the shared ProductModifier objects before notifying the presenter,
 * so the view and the presenter see the same values. Quantity and sum are only displayed here; the
 * buttons leave their changes to the presenter.
 */
package com.galmevio.shifu.view.fragment.impl

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.galmevio.shifu.App
import com.galmevio.shifu.R
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.ProductGroupModifier
import com.galmevio.shifu.domain.model.shifu.ProductModifier
import com.galmevio.shifu.presenter.base.IProductModifierPresenter
import com.galmevio.shifu.presenter.contracts.ProductModifierContract
import com.galmevio.shifu.view.fragment.base.BaseFragment
import com.galmevio.shifu.view.utils.TextHelper

import javax.inject.Inject

/**
 * Product options: variants, modifier groups, modifiers with amounts, quantity and sum. The
 * product comes as argument [ARG_PRODUCT]; with [ARG_CHANGE] (a basket line being changed) the
 * fragment result [RESULT_CHANGED] is set once the product was added. After adding, the screen
 * closes (pops the back stack).
 */
class ProductModifierFragment : BaseFragment(), ProductModifierContract {

    /**
     * Set by inject() through the app's DI component; it is used from init on.
     */
    @Inject
    lateinit var mPresenter: IProductModifierPresenter

    /**
     * Container that setProductVariants refills with a single RadioGroup.
     */
    private lateinit var mVariants: LinearLayout
    /**
     * Holds group titles and their check boxes; cleared whenever another variant is chosen.
     */
    private lateinit var mGroups: LinearLayout
    /**
     * Holds one row per amount-based modifier; cleared whenever another variant is chosen.
     */
    private lateinit var mModifiers: LinearLayout
    private lateinit var mQuantity: TextView
    private lateinit var mSum: TextView

    override fun inject() {
        App.getComponent().inject(this)
    }

    override fun setLayoutRes(): Int = R.layout.fragment_product_modifier

    /**
     * getParcelable with only a key is deprecated on newer Android versions; the suppression
     * covers that call.
     */
    @Suppress("DEPRECATION")
    override fun init(v: View) {
        mVariants = v.findViewById(R.id.modifier_variants)!!
        mGroups = v.findViewById(R.id.modifier_groups)!!
        mModifiers = v.findViewById(R.id.modifier_modifiers)!!
        mQuantity = v.findViewById(R.id.modifier_quantity)!!
        mSum = v.findViewById(R.id.modifier_sum)!!
        // The minus, plus and add buttons only forward clicks; the presenter decides the new
        // quantity and whether adding is possible.
        v.findViewById<View>(R.id.modifier_minus)!!.setOnClickListener { mPresenter.onBtnMinusClick() }
        v.findViewById<View>(R.id.modifier_plus)!!.setOnClickListener { mPresenter.onBtnPlusClick() }
        v.findViewById<View>(R.id.modifier_add)!!.setOnClickListener { mPresenter.onBtnAddClick() }
        // Without a product argument init stops here, so bindView never runs and the title keeps
        // its layout text.
        val product = arguments?.getParcelable<Product>(ARG_PRODUCT) ?: return
        v.findViewById<TextView>(R.id.modifier_title)!!.text = product.name
        // From here on the presenter can call the setters below, so every view field must already
        // be assigned.
        mPresenter.bindView(this, product)
    }

    override fun onDestroyView() {
        // Unbinding comes before super so the presenter holds no view after the views are
        // destroyed; init binds again when the view is recreated.
        mPresenter.unbindView()
        super.onDestroyView()
    }

    /** One radio button per variant (shown when there are several); the first is selected. */
    override fun setProductVariants(products: List<Product>) {
        // Repeated calls replace the old RadioGroup instead of stacking a second one.
        mVariants.removeAllViews()
        val group = RadioGroup(requireContext())
        products.forEach { product ->
            group.addView(RadioButton(requireContext()).apply {
                // Each button needs its own id, because RadioGroup.check selects by id.
                id = View.generateViewId()
                text = getString(R.string.modifier_row, product.name, price(product.price))
                setOnClickListener { selectVariant(product) }
            })
        }
        mVariants.addView(group)
        // A single variant stays hidden but is still selected below, so the presenter gets
        // onProductSelected for it; an empty list hides the group and selects nothing.
        mVariants.visibility = if (products.size > 1) View.VISIBLE else View.GONE
        products.firstOrNull()?.let {
            // Checking programmatically fires no click listener, so selectVariant is called
            // directly.
            group.check(group.getChildAt(0).id)
            selectVariant(it)
        }
    }

    /**
     * Clears the rows first, so a variant without groups or modifiers shows none of the previous
     * variant's rows.
     */
    private fun selectVariant(product: Product) {
        mGroups.removeAllViews()
        mModifiers.removeAllViews()
        mPresenter.onProductSelected(product)
    }

    /** Each group: its name and a check box per modifier; at most maxAmount can be chosen. */
    override fun setGroupModifiers(groupModifiers: List<ProductGroupModifier>) {
        mGroups.removeAllViews()
        groupModifiers.forEach { gm ->
            mGroups.addView(TextView(requireContext()).apply { text = gm.name })
            val boxes = gm.modifiers.map { modifier ->
                CheckBox(requireContext()).apply {
                    text = getString(R.string.modifier_row, modifier.name, price(modifier.price))
                    // A box starts checked when its modifier already has an amount above zero, for
                    // example in a basket line being changed.
                    isChecked = modifier.amount > 0
                }
            }
            boxes.forEachIndexed { i, box ->
                val modifier = gm.modifiers[i]
                box.setOnClickListener {
                    // With maxAmount 1 the fragment leaves the amount to onChildModifierSelected.
                    // With any other value it sets it here: maxAmount 0 or below means no limit.
                    if (gm.maxAmount != 1) {
                        // The tapped modifier still has its old amount, so for a box just checked
                        // this counts the others. Example: maxAmount 2 with two chosen gives
                        // chosen 2, which is not below 2, so the amount stays 0.
                        val chosen = gm.modifiers.count { it.amount > 0 }
                        modifier.amount = if (box.isChecked && (gm.maxAmount <= 0 || chosen < gm.maxAmount)) 1 else 0
                    }
                    mPresenter.onChildModifierSelected(gm, modifier)
                    // Resyncs every box of the group from the amounts, which unchecks a box
                    // refused above or one the presenter changed.
                    boxes.forEachIndexed { j, b -> b.isChecked = gm.modifiers[j].amount > 0 }
                }
                mGroups.addView(box)
            }
        }
    }

    /** Each modifier: name and price, minus, amount, plus. */
    override fun setModifiers(modifiers: List<ProductModifier>) {
        mModifiers.removeAllViews()
        modifiers.forEach { modifier ->
            val row = LinearLayout(requireContext())
            val amount = TextView(requireContext()).apply { text = modifier.amount.toString() }
            // Clamps at zero, so minus on 0 keeps 0 and still notifies the presenter; there is no
            // upper limit in this view.
            val change = { delta: Int ->
                modifier.amount = maxOf(0, modifier.amount + delta)
                amount.text = modifier.amount.toString()
                mPresenter.onModifierAmountChanged(modifier)
            }
            row.addView(TextView(requireContext()).apply {
                text = getString(R.string.modifier_row, modifier.name, price(modifier.price))
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(Button(requireContext()).apply { text = "−"; setOnClickListener { change(-1) } })
            row.addView(amount)
            row.addView(Button(requireContext()).apply { text = "+"; setOnClickListener { change(1) } })
            mModifiers.addView(row)
        }
    }

    override fun showProductAddedMessage(product: Product) {
        Toast.makeText(requireContext(), getString(R.string.main_product_added, product.name), Toast.LENGTH_SHORT).show()
        // getBoolean defaults to false, so the result is set only for a basket line being changed.
        if (arguments?.getBoolean(ARG_CHANGE) == true) {
            // Set before popping, so the listener registered under RESULT_CHANGED gets it when
            // this screen closes.
            parentFragmentManager.setFragmentResult(RESULT_CHANGED, Bundle())
        }
        // With an empty back stack nothing is popped and the screen stays open after the toast.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun setSum(sum: Double) {
        mSum.text = getString(R.string.modifier_sum, price(sum))
    }

    override fun setQuantity(quantity: Int) {
        mQuantity.text = quantity.toString()
    }

    /**
     * NaN and infinity are printed as they are. Other values get two decimals with a comma, e.g.
     * 7.005 gives "7,01".
     */
    private fun price(value: Double): String = TextHelper.getInstance().formatDoubleToPriceString(value)

    companion object {
        const val ARG_PRODUCT = "product"
        const val ARG_CHANGE = "change"
        // Fragment result key, sent with an empty Bundle; only its arrival carries meaning.
        const val RESULT_CHANGED = "product_changed"
    }
}
