package com.galmevio.shifu.view.adapter.expandablesMyOrders.models;

import com.galmevio.shifu.domain.model.poster.pojo.TransactionProducts.Response;

/**
 * One ordered product of a past order.
 */
public class MyOrdersChildModel {

    private final Response mResponse;

    /** The row shows the response's sums, so payedSum is not kept. */
    public MyOrdersChildModel(String payedSum, Response response) {
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
