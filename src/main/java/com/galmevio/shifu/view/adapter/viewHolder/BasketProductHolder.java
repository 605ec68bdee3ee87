/*
 * Row holder for one basket line. bind writes the name, the amount with a weight or count wording
 * chosen by weightFlag, and the line total formatted by ProductListViewHolder.formatPrice. It also
 * points the change button at the caller's listener.
 */
package com.galmevio.shifu.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/** A basket line (layout item_basket_product): name, amount, line price and a change button. */
public class BasketProductHolder extends RecyclerView.ViewHolder {

    public interface OnChangeListener {
        void onChange(Product product);
    }

    @Inject
    ProductListSingleton mProductList;
    @Inject
    Constants mConstants;

    private final TextView mName;
    private final TextView mAmount;
    private final TextView mPrice;
    private final View mChange;

    public BasketProductHolder(View itemView) {
        super(itemView);
        // Injection runs first in the constructor, before any bind.
        App.getComponent().inject(this);
        mName = itemView.findViewById(R.id.basket_product_name);
        mAmount = itemView.findViewById(R.id.basket_product_amount);
        mPrice = itemView.findViewById(R.id.basket_product_price);
        mChange = itemView.findViewById(R.id.basket_product_change);
    }

    /** The price is price × amount / quantityForPrice (weighed products are priced per 100). */
    public void bind(final Product product, final OnChangeListener listener) {
        mName.setText(product.getName());
        // weightFlag 1 picks basket_amount_weight; any other value picks basket_amount.
        mAmount.setText(itemView.getContext().getString(product.getWeightFlag() == 1
                ? R.string.basket_amount_weight : R.string.basket_amount, product.getAmount()));
        // For example, price 50, amount 300 and quantityForPrice 100 give 50 × 300 / 100 = 150.
        mPrice.setText(ProductListViewHolder.formatPrice(itemView.getContext(),
                product.getPrice() * product.getAmount() / product.getQuantityForPrice()));
        // Set on every bind, because a reused holder must report the product it now shows.
        mChange.setOnClickListener(v -> listener.onChange(product));
    }
}
