/*
 * Shows a grid of additional products from the presenter, with an adapter that also gets the
 * presenter's basket use case so a pick can reach the basket. The proceed button opens a new
 * basket fragment from FragmentFactory with ARG_IS_CLOSE set to true, and OrdersBasketFragment
 * reads that flag when it resumes. The grid, title and button are looked up by id in init, so the
 * layout must contain all three.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.AdditionalSalesPresenter;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.adapter.adapters.AdditionalSalesGridAdapter;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;

import javax.inject.Inject;

/**
 * The additional-products gallery of the checkout; "proceed" returns to the basket with
 * "isClose", which goes on with the checkout.
 */
public class AdditionalSalesFragment extends BaseFragment {

    @Inject
    AdditionalSalesPresenter mAdditionalSalesPresenter;

    @Override
    public void inject() {
        // Fills mAdditionalSalesPresenter; init reads it for the grid's data, so it must be
        // injected by then.
        App.getComponent().inject(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.additional_sales_fragment;
    }

    @Override
    public void init(View v) {
        ((GridView) v.findViewById(R.id.additionalProducts)).setAdapter(new AdditionalSalesGridAdapter(requireContext(),
                mAdditionalSalesPresenter.getAdditionalProducts(), mAdditionalSalesPresenter.getBasketUseCase()));
        ((TextView) v.findViewById(R.id.tv_sousGalereyaSushi)).setText(R.string.additional_title);
        v.findViewById(R.id.btn_proceedtoPayment).setOnClickListener(view -> proceed());
    }

    private void proceed() {
        Bundle args = new Bundle();
        // OrdersBasketFragment reads this flag in onResume, removes it and calls its checkout
        // handler, so the user goes on without pressing checkout again.
        args.putBoolean(OrdersBasketFragment.ARG_IS_CLOSE, true);
        MainActivity.showInMain(getActivity(), FragmentFactory.getInstance().createFragment(FragmentFactory.ORDERS_BASKET),
                args, false);
    }
}
