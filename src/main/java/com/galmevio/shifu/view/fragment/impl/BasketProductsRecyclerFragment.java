/*
 * Shows the basket's purchases in a vertical list built from the list that the presenter's
 * getPurchases returns. Each row's change action goes to the presenter's onBtnChangeClick. The
 * parent basket screen calls refresh when the total changes, and refresh redraws every row from
 * that same list instead of fetching a new one.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.OrdersBasketPresenter;
import com.galmevio.shifu.view.adapter.adapters.BasketProductListAdapter;
import com.galmevio.shifu.view.fragment.base.BaseFragment;

import javax.inject.Inject;

/** The basket's lines, inside OrdersBasketFragment; "change" goes to the basket presenter. */
public class BasketProductsRecyclerFragment extends BaseFragment {

    @Inject
    OrdersBasketPresenter mPresenter;

    private BasketProductListAdapter mAdapter;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_basket_products;
    }

    @Override
    public void init(View v) {
        RecyclerView list = v.findViewById(R.id.basket_products_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BasketProductListAdapter(mPresenter.getPurchases(), mPresenter::onBtnChangeClick);
        list.setAdapter(mAdapter);
    }

    /** Shows the lines as they are now. */
    public void refresh() {
        // refresh can be called before init has built the adapter, and such a call does nothing.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
