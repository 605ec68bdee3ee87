/*
 * Lists promotions in a RecyclerView fed by PromotionsPresenter. init sets the layout manager,
 * gives the presenter this fragment, and asks it to load. The presenter answers through
 * showPromotions, which builds a new adapter each time. The adapter hands every holder the
 * presenter's BasketUseCase, so the rows themselves can work with the basket.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.impl.PromotionsPresenter;
import com.galmevio.shifu.view.adapter.viewHolder.PromotionsHolder;
import com.galmevio.shifu.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Promotions screen (FragmentFactory id 2): promotions, banner products and banners in one list.
 */
public class PromotionsFragment extends BaseFragment {

    @Inject
    PromotionsPresenter mPromotionsPresenter;

    /**
     * Bound through ButterKnife before init uses them.
     */
    @BindView(R.id.promotions_list) RecyclerView mRecyclerView;
    @BindView(R.id.promotions_empty) TextView mTvEmpty;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public void init(View v) {
        // The layout manager is set before any adapter arrives; without one RecyclerView lays out
        // no rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setView must come before loadPromotions so the result has a view to reach.
        mPromotionsPresenter.setView(this);
        mPromotionsPresenter.loadPromotions();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_promotions;
    }

    /** Shows the entries in the given order; an empty list shows the "no promotions" text. */
    public void showPromotions(List<Product> promotions) {
        // A new adapter replaces the old one, so each call shows exactly the given list.
        mRecyclerView.setAdapter(new PromotionsAdapter(promotions, mPromotionsPresenter.getBasketUseCase()));
        mTvEmpty.setVisibility(promotions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the presenter so a late load result does not reach destroyed
        // views.
        mPromotionsPresenter.unbindView();
        super.onDestroyView();
    }

    /**
     * Static, so it keeps no reference to the fragment, only its items and the basket use case.
     */
    private static class PromotionsAdapter extends RecyclerView.Adapter<PromotionsHolder> {
        private final List<Product> mItems;
        private final BasketUseCase mBasketUseCase;

        PromotionsAdapter(List<Product> items, BasketUseCase basketUseCase) {
            // Copies the list, so later changes to the caller's list do not reach the adapter
            // without a notify.
            mItems = new ArrayList<>(items);
            mBasketUseCase = basketUseCase;
        }

        @NonNull
        @Override
        public PromotionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion, parent, false);
            return new PromotionsHolder(view, mBasketUseCase);
        }

        @Override
        public void onBindViewHolder(@NonNull PromotionsHolder holder, int position) {
            holder.bind(mItems.get(position));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
