/*
 * Holds one product line exactly as Poster's JSON text, with a getter and setter per field. Gson
 * fills the fields by their @SerializedName keys, and callers parse the numbers themselves.
 */
package com.galmevio.shifu.domain.model.poster.pojo.TransactionProducts;

import com.google.gson.annotations.SerializedName;

/**
 * One product line of a Poster transaction (dash.getTransactionProducts). Sums are in hundredths.
 */
public class Response {

    /**
     * The key string must match Poster's JSON name. The Java field name can change freely, but a
     * key Poster leaves out leaves the field null.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("num")
    private String num;
    /**
     * productSum and payedSum are separate strings; neither is derived from the other here.
     */
    @SerializedName("product_sum")
    private String productSum;
    @SerializedName("payed_sum")
    private String payedSum;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /** Count, e.g. "2.0". */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductSum() {
        return productSum;
    }

    public void setProductSum(String productSum) {
        this.productSum = productSum;
    }

    public String getPayedSum() {
        return payedSum;
    }

    public void setPayedSum(String payedSum) {
        this.payedSum = payedSum;
    }
}
