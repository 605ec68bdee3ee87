/*
 * Builds the order form, injects its presenter and binds it as the view, then gives the presenter
 * the user's city for street suggestions and reads the order sum from it. On send, the trimmed
 * fields become an address and a person count, and the delivery and card choices go with them to
 * onBtnOrderClick. The presenter answers through setStreets, showProgress, the toast methods and
 * showOrderAccepted. showProgress disables the send button and showOrderError enables it again, so
 * an order can be retried after a failure.
 */
package com.galmevio.shifu.view.activity.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.model.shifu.PostOrderData;
import com.galmevio.shifu.presenter.impl.OrderingActivityPresenter;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.fragment.impl.OrderAcceptedFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.util.List;

import javax.inject.Inject;

/**
 * The order form: delivery or pickup, address (the user's city, street suggestions), persons,
 * card or cash, comment. An accepted order is shown by OrderAcceptedFragment in place of the form.
 */
public class OrderingActivity extends BaseActivity {

    @Inject
    Constants mConstants;
    @Inject
    OrderingActivityPresenter mPresenter;

    private RadioButton mDelivery;
    private RadioButton mCard;
    private View mForm;
    private View mOrderButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordering);
        mForm = findViewById(R.id.ordering_form);
        mDelivery = findViewById(R.id.ordering_delivery);
        mCard = findViewById(R.id.ordering_card);
        mOrderButton = findViewById(R.id.ordering_send);
        // Only the change of visibility is tied to the delivery button; the address block's first
        // state comes from the layout.
        mDelivery.setOnCheckedChangeListener((button, checked) ->
                findViewById(R.id.ordering_address).setVisibility(checked ? View.VISIBLE : View.GONE));
        // The view is bound before loadStreets, so the streets result can reach setStreets.
        mPresenter.setView(this);
        ((TextView) findViewById(R.id.ordering_city)).setText(getUserCityName());
        mPresenter.loadStreets(getUserCityName());
        ((TextView) findViewById(R.id.ordering_sum)).setText(getString(R.string.basket_total_sum, mPresenter.getOrderSum()));
        mOrderButton.setOnClickListener(v -> send());
        // After recreation the fragment manager restores the accepted-order fragment, so the form
        // is hidden again rather than shown over it.
        if (getSupportFragmentManager().findFragmentById(R.id.ordering_container) != null) {
            mForm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.unbindView();
        super.onDestroy();
    }

    private void send() {
        PostOrderData.Address address = new PostOrderData.Address(
                getUserCityName(), text(R.id.ordering_street), text(R.id.ordering_house),
                text(R.id.ordering_floor), text(R.id.ordering_apartment), text(R.id.ordering_entrance));
        int persons;
        // A blank or non-numeric count falls back to 1: "" gives 1, and " 3 " is trimmed to 3.
        try {
            persons = Integer.parseInt(text(R.id.ordering_persons));
        } catch (NumberFormatException e) {
            persons = 1;
        }
        mPresenter.onBtnOrderClick(mDelivery.isChecked(), address, persons, mCard.isChecked(), text(R.id.ordering_comment));
    }

    /**
     * The city comes from preferences, never from the form; a missing one becomes an empty string.
     */
    private String getUserCityName() {
        String city = App.getComponent().getPreferencesManager().getUserCityName();
        return city == null ? "" : city;
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    public void setStreets(List<String> streets) {
        ((AutoCompleteTextView) findViewById(R.id.ordering_street)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, streets));
    }

    /**
     * Disabling the button keeps a second tap from sending again until showOrderError enables it.
     */
    public void showProgress() {
        mOrderButton.setEnabled(false);
    }

    public void showBasketIsEmpty() {
        Toast.makeText(this, R.string.basket_is_empty, Toast.LENGTH_LONG).show();
    }

    public void showFillAddress() {
        Toast.makeText(this, R.string.ordering_fill_address, Toast.LENGTH_LONG).show();
    }

    public void showOrderError() {
        mOrderButton.setEnabled(true);
        Toast.makeText(this, R.string.ordering_error, Toast.LENGTH_LONG).show();
    }

    /** Hides the form and shows the accepted order (its id, when the server gave one). */
    public void showOrderAccepted(String orderId) {
        mForm.setVisibility(View.GONE);
        Bundle args = new Bundle();
        args.putString(OrderAcceptedFragment.ARG_ORDER_ID, orderId);
        showFragment(this, new OrderAcceptedFragment(), R.id.ordering_container, args, false);
    }
}
