/*
 * Backs a grid of products that can each go into the basket with one tap. getView fills a cell and
 * wires its add button to addOneStep, which either raises a matching basket line by one step or
 * creates a new line through BasketUseCase. The tapped product is then dropped from the shared
 * list, the grid redraws, EventManager is told and a toast names the product.
 */
package com.galmevio.shifu.view.adapter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.adapter.viewHolder.ProductListViewHolder;
import com.galmevio.shifu.view.event_manager.EventManager;

import java.util.List;

/**
 * Upsell products in a grid (cell item_additional_sales): name, price and an add button; an added
 * product is no longer offered.
 */
public class AdditionalSalesGridAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The caller's own list is kept, not a copy, so removals in getView change it for the caller
     * too.
     */
    private final List<Product> mProducts;
    private final BasketUseCase mBasketUseCase;

    public AdditionalSalesGridAdapter(Context context, List<Product> products, BasketUseCase basketUseCase) {
        mContext = context;
        mProducts = products;
        mBasketUseCase = basketUseCase;
    }

    /**
     * Puts one step of product (1, or 100 for weighed products) in the basket: onto the line
     * with the same product and modifiers, else as a new line.
     */
    public static void addOneStep(BasketUseCase basketUseCase, Product product) {
        Product line = new Product(product);
        int step = line.getMinQuantity();
        // A matching line has its amount raised by one step and is saved with updateProductDB. For
        // example, 200 + 100 = 300 for a weighed product.
        Product same = basketUseCase.findSameProduct(line);
        if (same != null) {
            same.setAmount(same.getAmount() + step);
            basketUseCase.updateProductDB(same);
        } else {
            // addProduct adds the last one.
            line.setAmount(step - 1);
            // With step 100 the new line is given 99 here; with step 1 it starts at 0.
            basketUseCase.addProduct(line, true);
        }
    }

    @Override
    public int getCount() {
        return mProducts.size();
    }

    @Override
    public Product getItem(int position) {
        return mProducts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id shifts when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell gets every field and a fresh click listener below, so it never adds the
        // product it showed before.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_additional_sales, parent, false);
        final Product product = getItem(position);
        ((TextView) view.findViewById(R.id.additional_name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.additional_price))
                .setText(ProductListViewHolder.formatPrice(mContext, product.getPrice()));
        view.findViewById(R.id.additional_add).setOnClickListener(v -> {
            addOneStep(mBasketUseCase, product);
            mProducts.remove(product);
            // Without this the grid would keep drawing a cell count that no longer matches
            // getCount after the removal.
            notifyDataSetChanged();
            EventManager.getInstance().notifyThatProductAdded();
            Toast.makeText(mContext, mContext.getString(R.string.main_product_added, product.getName()),
                    Toast.LENGTH_SHORT).show();
        });
        return view;
    }
}
