/*
 * Shows each line of the given basket list as a BasketProductHolder row. Every row gets the same
 * change listener, so the owning screen decides what a tap on a line's change button does.
 */
package com.galmevio.shifu.view.adapter.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.adapter.viewHolder.BasketProductHolder;

import java.util.List;

import javax.inject.Inject;

/** The basket lines (a live list) as BasketProductHolder rows. */
public class BasketProductListAdapter extends RecyclerView.Adapter<BasketProductHolder> {

    @Inject
    ProductListSingleton mProductListSingleton;

    private final List<Product> mProducts;
    private final BasketProductHolder.OnChangeListener mListener;

    public BasketProductListAdapter(List<Product> products, BasketProductHolder.OnChangeListener listener) {
        // Dependencies are injected through the app component while the adapter is built, before
        // any row is bound.
        App.getComponent().inject(this);
        // The list is kept by reference; whoever changes it must also notify this adapter.
        mProducts = products;
        mListener = listener;
    }

    @NonNull
    @Override
    public BasketProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BasketProductHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_basket_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BasketProductHolder holder, int position) {
        holder.bind(mProducts.get(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }
}
