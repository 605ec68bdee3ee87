/*
 * Injects its dependencies, inflates the order-accepted layout, writes the order number from the
 * intent and lets the close button finish the screen.
 */
package com.galmevio.shifu.view.activity.impl;

import android.os.Bundle;
import android.widget.TextView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.google.firebase.database.DatabaseReference;

import javax.inject.Inject;

/**
 * Opened from the "thank you for the order" notification: shows the order's number (extra
 * "order_id") in the order-accepted layout.
 */
public class EstimateActivity extends BaseActivity {

    public static final String EXTRA_ORDER_ID = "order_id";

    @Inject
    DatabaseReference mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before anything later in
        // creation can use them.
        App.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_accepted);
        // Without the extra, the label stays empty instead of showing a number formatted around a
        // null id.
        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        ((TextView) findViewById(R.id.order_accepted_id))
                .setText(orderId == null ? "" : getString(R.string.ordering_order_number, orderId));
        findViewById(R.id.order_accepted_close).setOnClickListener(v -> finish());
    }
}
