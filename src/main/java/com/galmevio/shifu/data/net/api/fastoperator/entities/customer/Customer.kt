package com.galmevio.shifu.data.net.api.fastoperator.entities.customer

import com.google.gson.annotations.SerializedName

/**
 * A FastOperator customer (GetCustomer). Login is the formatted phone number; dateOfBirth reads dd.MM.yyyy.
 */
class Customer {
    @SerializedName("Login")
    var login: String = ""
    @SerializedName("FIO")
    var fio: String = ""
    @SerializedName("Code")
    var code: String = ""
    @SerializedName("DateOfBirth")
    var dateOfBirth: String = ""
}
