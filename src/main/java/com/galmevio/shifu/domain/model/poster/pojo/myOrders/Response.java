package com.galmevio.shifu.domain.model.poster.pojo.myOrders;

import com.google.gson.annotations.SerializedName;

/**
 * One Poster transaction (dash.getTransactions). The sum is in hundredths and the close date reads
 * "yyyy-MM-dd HH:mm:ss".
 */
public class Response {

    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("spot_id")
    private String spotId;
    @SerializedName("date_close_date")
    private String dateCloseDate;
    @SerializedName("sum")
    private String sum;

    public String getTransactionId() {
        return transactionId;
    }

    public String getSpotId() {
        return spotId;
    }

    public String getDateCloseDate() {
        return dateCloseDate;
    }

    public String getSum() {
        return sum;
    }
}
