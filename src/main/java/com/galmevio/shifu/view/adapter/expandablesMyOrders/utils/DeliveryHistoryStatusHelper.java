package com.galmevio.shifu.view.adapter.expandablesMyOrders.utils;

import com.galmevio.shifu.R;

/**
 * Maps an order status name (as the data repositories produce it, e.g. "ON THE WAY") to the text
 * shown in the order history.
 */
public final class DeliveryHistoryStatusHelper {

    private DeliveryHistoryStatusHelper() {
    }

    /** A string resource for the status; an unknown status gets a generic text. */
    public static int getTextResForStatus(String status) {
        switch (status) {
            case "UNCONFIRMED":
                return R.string.order_status_unconfirmed;
            case "ACCEPTED":
                return R.string.order_status_accepted;
            case "CANCELLED":
                return R.string.order_status_cancelled;
            case "CLOSED":
                return R.string.order_status_closed;
            case "NEW":
                return R.string.order_status_new;
            case "CHECKOUT":
                return R.string.order_status_checkout;
            case "ON THE WAY":
                return R.string.order_status_on_the_way;
            case "READY":
                return R.string.order_status_ready;
            case "ORDERING":
                return R.string.order_status_ordering;
            case "IN PROGRESS":
                return R.string.order_status_in_progress;
            case "AWAITING DELIVERY":
                return R.string.order_status_awaiting_delivery;
            case "WAITING FOR PAY":
                return R.string.order_status_waiting_for_pay;
            default:
                return R.string.order_status_unknown;
        }
    }
}
