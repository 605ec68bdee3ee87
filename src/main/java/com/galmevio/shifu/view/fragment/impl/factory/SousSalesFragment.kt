/*
 * Lists Sous products in a two-column grid and then leads on to the orders basket. The products
 * come from ProductListSingleton and are filtered by the presenter's getAdditionalProducts. The
 * grid adapter receives the presenter's basket use case. inject must assign the presenter before
 * init runs, and onDestroyView unbinds it again. EventManager.showAdditionalFragmentGalereya is
 * called when the filtered list is empty and again whenever the view is destroyed.
 */
package com.galmevio.shifu.view.fragment.impl.factory

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.galmevio.shifu.R
import com.galmevio.shifu.Singleton.ProductListSingleton
import com.galmevio.shifu.di.ComponentFactory
import com.galmevio.shifu.di.component.MainComponent
import com.galmevio.shifu.di.exception.ComponentNotInitializedException
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.presenter.impl.SousSalesPresenter
import com.galmevio.shifu.view.activity.base.BaseActivity
import com.galmevio.shifu.view.activity.impl.MainActivity
import com.galmevio.shifu.view.adapter.adapters.AdditionalSalesGridAdapter
import com.galmevio.shifu.view.event_manager.EventManager
import com.galmevio.shifu.view.fragment.base.BaseFragment

import javax.inject.Inject

@Suppress("DEPRECATION")
class SousSalesFragment: BaseFragment() {

    @BindView(R.id.additionalProducts)
    lateinit var mGridView: GridView

    @BindView(R.id.tv_sousGalereyaSushi)
    lateinit var tvSous : TextView

    @Inject
    lateinit var mSousSalesPresenter: SousSalesPresenter

    private var mSousList: List<Product> = mutableListOf()

    /**
     * If the main component is missing, the exception is only printed and mSousSalesPresenter
     * stays unassigned.
     */
    override fun inject() {
        try {
            (getComponent(ComponentFactory.MAIN_COMPONENT) as MainComponent).inject(this)
        } catch (e: ComponentNotInitializedException) {
            e.printStackTrace()
        }

    }

    override fun init(v: View) {
        // When the singleton returns null, mSousList keeps its initial empty list.
        ProductListSingleton.getInstance().getmSousProducts()?.let { mSousList = it }
        mSousSalesPresenter.setView(this)
        // The grid gets an adapter only when the filtered list has entries; otherwise nothing is
        // bound to it.
        if (!mSousSalesPresenter.getAdditionalProducts(mSousList).isEmpty()) {
            val adapter = AdditionalSalesGridAdapter(activity, mSousSalesPresenter.getAdditionalProducts(mSousList),
                mSousSalesPresenter.getBasketUseCase())
            mGridView.numColumns = 2
            mGridView.adapter = adapter
        } else {
            EventManager.getInstance().showAdditionalFragmentGalereya()
        }
        // The prompt text is set after both branches, so it appears even when the grid stays
        // empty.
        tvSous.text = "Мы не включаем соевый соус в цену роллов. В Вашем заказе его совсем нет " +
                "Сколько соевого соуса Вам добавить?"
    }

    @OnClick(R.id.btn_proceedtoPayment)
    internal fun onClick() {
        val bundle = Bundle()
        // The basket fragment receives isClose = true through this bundle.
        bundle.putBoolean("isClose",true)
        val activity = activity
        activity?.let {
            val fragment = FragmentFactory.getInstance()
                    .createFragment(FragmentFactory.ORDERS_BASKET)
            // The cast requires the host to be MainActivity, since any other activity throws
            // ClassCastException here; the basket fragment is placed in that activity's container.
            BaseActivity
                    .showFragment(it, fragment, (activity as MainActivity).containerId, bundle,false)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with setView in init, so the presenter keeps no reference to a destroyed
        // view.
        mSousSalesPresenter.unbindView()
        EventManager.getInstance().showAdditionalFragmentGalereya()
    }

    override fun setLayoutRes(): Int {
        return R.layout.additional_sales_fragment
    }
}
