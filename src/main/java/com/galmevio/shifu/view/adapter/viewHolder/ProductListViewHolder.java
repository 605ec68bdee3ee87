package com.galmevio.shifu.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.TimeParser;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * A catalogue row (layout item_product): name, price, the time left of a promotion with an end
 * date, and an add button.
 */
public class ProductListViewHolder extends RecyclerView.ViewHolder {

    /** Puts a product in the basket; true when it went in, false when the options screen opened instead. */
    public interface OnAddListener {
        boolean onAdd(Product product);
    }

    @Inject
    Constants mConstants;
    @Inject
    EventManager mEventManager;
    @Inject
    AppEventsLogger mAppEventsLogger;

    private final TextView mName;
    private final TextView mPrice;
    private final TextView mTimer;
    private final Button mAdd;

    public ProductListViewHolder(View itemView) {
        super(itemView);
        App.getComponent().inject(this);
        mName = itemView.findViewById(R.id.product_name);
        mPrice = itemView.findViewById(R.id.product_price);
        mTimer = itemView.findViewById(R.id.product_timer);
        mAdd = itemView.findViewById(R.id.product_add);
    }

    /** Fills the row; a product that went into the basket is announced through EventManager. */
    public void bind(final Product product, final OnAddListener listener) {
        mName.setText(product.getName());
        mPrice.setText(formatPrice(itemView.getContext(), product.getPrice()));
        long left = product.isDiscount() && product.getEndDate() != null
                ? TimeParser.getMillisecondsBetween(product.getEndDate()) : -1;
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

    /** "12,50 грн". */
    public static String formatPrice(Context context, double price) {
        return context.getString(R.string.main_price, TextHelper.getInstance().formatDoubleToPriceString(price));
    }
}
