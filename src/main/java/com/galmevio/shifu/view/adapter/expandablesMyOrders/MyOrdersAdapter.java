/*
 * Flattens orders and their products into one row list for RecyclerView. mItems is rebuilt from
 * mParents in order, and a parent's children are added right after it while that parent is in
 * mExpanded. Each parent holder reports clicks to onExpansionChanged, which updates mExpanded,
 * rebuilds mItems and notifies the inserted or removed range. onBindViewHolder copies the set's
 * state back into recycled parent holders.
 */
package com.galmevio.shifu.view.adapter.expandablesMyOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.ViewHolder.ParentViewHolder;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersChildModel;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The order history: one row per order, followed by its product rows while the order is expanded.
 */
public class MyOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.OnExpansionChangedListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final Context mContext;
    private final BasketUseCase mBasketUseCase;
    private final List<MyOrdersParentModel> mParents;
    /**
     * Membership relies on MyOrdersParentModel's equals and hashCode. The set starts empty, so
     * every order begins collapsed.
     */
    private final Set<MyOrdersParentModel> mExpanded = new HashSet<>();
    /** Parents and the children of expanded parents, in display order. */
    private final List<Object> mItems = new ArrayList<>();

    public MyOrdersAdapter(Context context, List<MyOrdersParentModel> parents, BasketUseCase basketUseCase) {
        mContext = context;
        mBasketUseCase = basketUseCase;
        // This is a copy, so later changes to the caller's list cannot shift positions without
        // RecyclerView being told.
        mParents = new ArrayList<>(parents);
        rebuildItems();
    }

    private void rebuildItems() {
        mItems.clear();
        for (MyOrdersParentModel parent : mParents) {
            mItems.add(parent);
            if (mExpanded.contains(parent)) {
                mItems.addAll(children(parent));
            }
        }
    }

    private static List<?> children(MyOrdersParentModel parent) {
        List<?> children = parent.getChildItemList();
        // A null child list counts as empty, so expanding such an order inserts no rows.
        return children == null ? new ArrayList<>() : children;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a parent model is treated as a child row.
        return mItems.get(position) instanceof MyOrdersParentModel ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_PARENT) {
            View view = inflater.inflate(R.layout.item_my_orders_parent, parent, false);
            MyOrdersParentViewHolder holder = new MyOrdersParentViewHolder(view, mBasketUseCase, mContext);
            holder.setOnExpansionChangedListener(this);
            return holder;
        }
        View view = inflater.inflate(R.layout.item_my_orders_child, parent, false);
        return new MyOrdersChildViewHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (holder instanceof MyOrdersParentViewHolder) {
            MyOrdersParentModel parent = (MyOrdersParentModel) item;
            MyOrdersParentViewHolder parentHolder = (MyOrdersParentViewHolder) holder;
            parentHolder.bind(parent);
            // Holders are reused across orders, so the holder's own flag is reset from mExpanded
            // on every bind. Without this, a click could toggle from another order's state.
            parentHolder.setExpanded(mExpanded.contains(parent));
        } else {
            ((MyOrdersChildViewHolder) holder).bind((MyOrdersChildModel) item, mContext);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** Inserts or removes the children below the clicked order. */
    @Override
    public void onExpansionChanged(ParentViewHolder holder, boolean expanded) {
        // NO_POSITION means the holder is not bound to a row right now, and the click is then
        // dropped.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MyOrdersParentModel parent = (MyOrdersParentModel) mItems.get(position);
        // The child count is the same before and after the rebuild. For example, an order at
        // position 3 with 2 products inserts or removes positions 4 and 5.
        int count = children(parent).size();
        if (expanded) {
            mExpanded.add(parent);
            rebuildItems();
            // The notify comes after rebuildItems, so the adapter already reports the new count
            // when RecyclerView asks.
            notifyItemRangeInserted(position + 1, count);
        } else {
            mExpanded.remove(parent);
            rebuildItems();
            notifyItemRangeRemoved(position + 1, count);
        }
    }
}
