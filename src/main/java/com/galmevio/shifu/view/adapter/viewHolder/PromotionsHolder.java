package com.galmevio.shifu.view.adapter.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.glide.GlideApp;
import com.galmevio.shifu.view.adapter.adapters.AdditionalSalesGridAdapter;
import com.galmevio.shifu.view.event_manager.EventManager;

/**
 * One entry of the promotions screen: photo and name. A product entry has an add button that
 * puts one step of it in the basket; a banner entry (id "-1") only shows.
 */
public class PromotionsHolder extends RecyclerView.ViewHolder {

    /** The id PromotionList gives banner entries. */
    private static final String BANNER_ID = "-1";

    private final BasketUseCase mBasketUseCase;
    private final ImageView mPhoto;
    private final TextView mName;
    private final Button mBtnAdd;

    public PromotionsHolder(@NonNull View itemView, BasketUseCase basketUseCase) {
        super(itemView);
        mBasketUseCase = basketUseCase;
        mPhoto = itemView.findViewById(R.id.promotion_photo);
        mName = itemView.findViewById(R.id.promotion_name);
        mBtnAdd = itemView.findViewById(R.id.promotion_add);
    }

    public void bind(Product product) {
        GlideApp.with(itemView.getContext())
                .load(product.getPhoto())
                .error(R.drawable.no_image)
                .into(mPhoto);
        mName.setText(product.getName());
        if (BANNER_ID.equals(product.getIdProduct())) {
            mBtnAdd.setVisibility(View.GONE);
            mBtnAdd.setOnClickListener(null);
        } else {
            mBtnAdd.setVisibility(View.VISIBLE);
            mBtnAdd.setOnClickListener(v -> addToBasket(product));
        }
    }

    /** One step of the product, as the catalogue adds it. */
    private void addToBasket(Product product) {
        AdditionalSalesGridAdapter.addOneStep(mBasketUseCase, product);
        EventManager.Companion.getInstance().notifyThatProductAdded();
        Toast.makeText(itemView.getContext(), R.string.added, Toast.LENGTH_SHORT).show();
    }
}
