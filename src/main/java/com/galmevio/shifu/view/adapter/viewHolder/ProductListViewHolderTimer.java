package com.galmevio.shifu.view.adapter.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.utils.TimeParser;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/** A catalogue row of a promotion with an end date: the item_product row plus the time left. */
public class ProductListViewHolderTimer extends RecyclerView.ViewHolder {

    @Inject
    Constants mConstants;
    @Inject
    EventManager mEventManager;

    private final TextView mName;
    private final TextView mPrice;
    private final TextView mTimer;
    private final Button mAdd;

    public ProductListViewHolderTimer(View itemView) {
        super(itemView);
        App.getComponent().inject(this);
        mName = itemView.findViewById(R.id.product_name);
        mPrice = itemView.findViewById(R.id.product_price);
        mTimer = itemView.findViewById(R.id.product_timer);
        mAdd = itemView.findViewById(R.id.product_add);
    }

    public void bind(final Product product, final ProductListViewHolder.OnAddListener listener) {
        mName.setText(product.getName());
        mPrice.setText(ProductListViewHolder.formatPrice(itemView.getContext(), product.getPrice()));
        long left = product.getEndDate() == null ? -1 : TimeParser.getMillisecondsBetween(product.getEndDate());
        mTimer.setVisibility(left >= 0 ? View.VISIBLE : View.GONE);
        if (left >= 0) {
            mTimer.setText(itemView.getContext().getString(R.string.main_promo_ends_in,
                    left / 3600000L, left / 60000L % 60));
        }
        mAdd.setOnClickListener(v -> {
            if (listener.onAdd(product)) {
                mEventManager.notifyThatProductAdded();
            }
        });
    }
}
