/*
 * Gson fills Poster's created-order reply into these two private fields, its id and amount, and
 * the getters only hand them back unchanged.
 */
package com.galmevio.shifu.data.net.api.posterAPI.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The incoming order Poster created from incomingOrders.createIncomingOrder.
 */
public class IncomingOrder {

    @SerializedName("incoming_order_id")
    private String incomingOrderId;
    @SerializedName("amount")
    private double amount;

    public String getIncomingOrderId() {
        return incomingOrderId;
    }

    public double getAmount() {
        return amount;
    }
}
