package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.MyOrdersPresenter;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.MyOrdersAdapter;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's order history (FragmentFactory id 3). Each order expands into its products, and its
 * buy button puts them back in the basket.
 */
public class MyOrdersFragment extends BaseFragment {

    @Inject
    Constants mConstants;
    @Inject
    MyOrdersPresenter myOrdersPresenter;

    @BindView(R.id.my_orders_list) RecyclerView mRecyclerView;
    @BindView(R.id.my_orders_progress) ProgressBar mProgress;
    @BindView(R.id.my_orders_empty) TextView mTvEmpty;
    @BindView(R.id.my_orders_refresh) SwipeRefreshLayout mRefresh;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public void init(View v) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefresh.setOnRefreshListener(myOrdersPresenter::onRefresh);
        // Starts loading the history at once, so the views above must be ready.
        myOrdersPresenter.setView(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_my_orders;
    }

    public void showProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
            mRefresh.setRefreshing(false);
        }
    }

    /** Shows the orders in the given order; an empty list shows the "no orders" text. */
    public void fillRecyclerView(List<MyOrdersParentModel> orders) {
        if (mRecyclerView == null || getContext() == null) {
            return;
        }
        mRecyclerView.setAdapter(new MyOrdersAdapter(getContext(), orders, myOrdersPresenter.getBasketUseCase()));
        mTvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        myOrdersPresenter.unbindView();
        super.onDestroyView();
    }
}
