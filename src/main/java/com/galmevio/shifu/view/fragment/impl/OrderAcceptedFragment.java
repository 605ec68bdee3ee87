package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.OrderAcceptedPresenter;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * Thanks for the order (argument "order_id" shows its number). Binding the presenter counts the
 * order for the rate-app prompt; the stored basket is emptied.
 */
public class OrderAcceptedFragment extends BaseFragment {

    public static final String ARG_ORDER_ID = "order_id";

    @Inject
    Constants mConstants;
    @Inject
    OrderAcceptedPresenter mOrderAcceptedPresenter;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_order_accepted;
    }

    @Override
    public void init(View v) {
        String orderId = getArguments() == null ? null : getArguments().getString(ARG_ORDER_ID);
        ((TextView) v.findViewById(R.id.order_accepted_id)).setText(orderId == null
                ? "" : getString(R.string.ordering_order_number, orderId));
        v.findViewById(R.id.order_accepted_close).setOnClickListener(view -> requireActivity().finish());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per accepted order, not again when the screen is restored.
        if (savedInstanceState == null) {
            mOrderAcceptedPresenter.setView(this);
            mOrderAcceptedPresenter.cleanBasket();
        }
    }

    @Override
    public void onDestroyView() {
        mOrderAcceptedPresenter.unbindView();
        super.onDestroyView();
    }
}
