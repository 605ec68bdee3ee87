package com.galmevio.shifu.view.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.adapter.adapters.AdditionalSalesGridAdapter;
import com.galmevio.shifu.view.event_manager.EventManager;

import javax.inject.Inject;

/** Offers a gift product; "take" puts it into the basket. */
public class GiftDialog extends AppCompatDialog {

    @Inject
    BasketUseCase mBasketUseCase;
    @Inject
    EventManager mEventManager;

    public GiftDialog(Context context, Product gift) {
        super(context);
        App.getComponent().inject(this);
        setTitle(R.string.gift_title);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(gift.getName());
        Button take = new Button(context);
        take.setText(R.string.gift_take);
        take.setOnClickListener(v -> {
            AdditionalSalesGridAdapter.addOneStep(mBasketUseCase, gift);
            mEventManager.notifyThatProductAdded();
            dismiss();
        });
        layout.addView(name);
        layout.addView(take);
        setContentView(layout);
    }
}
