package com.galmevio.shifu.data.net.api.fastoperator.entities.orders

import com.google.gson.annotations.SerializedName

/**
 * One past order. dateCreate reads dd.MM.yyyy HH:mm:ss; stateCode is the server's numeric state and
 * state its text.
 */
class Order(
        @SerializedName("Products") val products: List<OrderProduct> = emptyList(),
        @SerializedName("DateCreate") val dateCreate: String = "",
        @SerializedName("TotalClearAmount") val totalClearAmount: String = "0",
        @SerializedName("StateCode") val stateCode: String = "",
        @SerializedName("State") val state: String = ""
) {
    class OrderProduct(
            @SerializedName("Code") val code: String? = null,
            @SerializedName("Name") val name: String = "",
            @SerializedName("Qty") val qty: String = "0",
            @SerializedName("Price") val price: String = "0"
    )
}
