/*
 * RecyclerView adapter for the wish list that reports zero rows. RecyclerView therefore never asks
 * it to create or bind a row; the holder it would create wraps a bare View.
 */
package com.galmevio.shifu.view.adapter.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.data.dbSQL.impl.WishListDataBase;
import com.galmevio.shifu.view.adapter.viewHolder.WishListHolder;

import javax.inject.Inject;

/**
 * Adapter of the wish list. Holds only what MainComponent injects; it has no rows.
 */
public class WishListAdapter extends RecyclerView.Adapter<WishListHolder> {

    @Inject
    WishListDataBase wishListDataBase;

    @NonNull
    @Override
    public WishListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WishListHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull WishListHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // With zero here, onCreateViewHolder and onBindViewHolder are not called.
        return 0;
    }
}
