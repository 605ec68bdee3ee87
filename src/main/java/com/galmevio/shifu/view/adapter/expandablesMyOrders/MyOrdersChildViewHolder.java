/*
 * Fills one child row of the expandable order history with a product's price, name, photo and a
 * colored count label. The adapter builds it with a context and then calls bind for each child
 * model. The photo is loaded with the constructor's context, while text resources come from the
 * context passed to bind.
 */
package com.galmevio.shifu.view.adapter.expandablesMyOrders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.galmevio.shifu.R;
import com.galmevio.shifu.glide.GlideApp;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.ViewHolder.ChildViewHolder;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersChildModel;
import com.galmevio.shifu.view.event_manager.callback.EventGetPhotoProduct;

public class MyOrdersChildViewHolder extends ChildViewHolder {
    private TextView productName;
    private TextView productPrice;
    private TextView productCount;
    private AppCompatImageView imgProduct;
    private Context mContext;

    MyOrdersChildViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        productName = itemView.findViewById(R.id.productName);
        productPrice = itemView.findViewById(R.id.productPrice);
        productCount = itemView.findViewById(R.id.productCount);
        imgProduct = itemView.findViewById(R.id.imgProduct);
    }

    @SuppressLint("SetTextI18n")
    public void bind(MyOrdersChildModel childModel, Context context) {

        String currency = context.getResources().getString(R.string.currency);
        // Dots in the price string become commas, so "12.5" shows as "12,5" followed by the
        // currency string.
        String replacedPrice = childModel.getResponse().getProductSum().replace(".", ",");

        productPrice.setText(replacedPrice + currency);
        productName.setText(childModel.getResponse().getProductName());

        String photo = new EventGetPhotoProduct().getPhoto(childModel.getResponse().getProductId());

        GlideApp
                .with(mContext)
                .load(photo)
                .into(imgProduct);


        // getColor returns the accent as an int, which is written in decimal into the font tag.
        // Only the label is wrapped in it, so the count that follows is not colored.
        String color = "<font color='" + context.getResources().getColor(R.color.colorAccent) + "'>";
        String label = context.getString(R.string.counts);
        // num is parsed as a double and printed with no decimals, so "2" or "2.0" both show as 2.
        // A non-numeric num makes parseDouble throw.
        double count = Double.parseDouble(childModel.getResponse().getNum());
        String res = String.format("%.0f", count);
        String productCountString = color + label + "</font>" + res;
        Spanned spanned = Html.fromHtml(productCountString);
        productCount.setText(spanned);

    }
}
