/*
 * Holds app-wide settings that come from Firebase and from JSON parsed with Gson.
 * @IgnoreExtraProperties lets the Firebase mapper skip keys that have no matching property.
 * @SerializedName gives the Gson key for each property, and these keys often differ in case from
 * the Kotlin names. Most fields are nullable and default to null, so a missing key shows up as
 * null rather than as a default value.
 */
package com.galmevio.shifu.domain.model.shifu.firebaseModel

import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galmevio.shifu.data.net.api.firebaseAPI.responces.AppSettings
import com.galmevio.shifu.data.net.api.firebaseAPI.responces.Category
import com.galmevio.shifu.data.net.api.firebaseAPI.responces.City
import com.galmevio.shifu.data.net.api.firebaseAPI.responces.MigrationSettings

@IgnoreExtraProperties
class Settings {

    @Expose
    @SerializedName(value = "Category")
    var category: Category? = null

    @Expose
    @SerializedName(value = "cardPayment")
    var cardPayment: Boolean? = null

    /**
     * The city list defaults to empty rather than null, so callers can iterate it without a null
     * check.
     */
    @Expose
    @SerializedName(value = "City")
    var city: List<City> = emptyList()

    @Expose
    @SerializedName(value = "SumDeliveryCash")
    var sumDeliveryCash: Int? = null

    @Expose
    @SerializedName(value = "bonusForNewUser")
    var bonusForNewUser: Boolean? = null

    @Expose
    @SerializedName("isSaveAddresses")
    var isSaveAddresses: Boolean? = null

    @Expose
    @SerializedName("authentication")
    var authentication: Boolean? = null

    @Expose
    @SerializedName("MigrationSettings")
    var migrationSettings: MigrationSettings? = null

    @Expose
    @SerializedName("appSettings")
    var appSettings: AppSettings? = null

    @Expose
    @SerializedName("isCallMeCheckBoxEnabled")
    @get:JvmName(name = "getIsCallMeCheckBoxEnabled")
    var isCallMeCheckBoxEnabled: Boolean? = null

    @Expose
    @SerializedName("isShareAppButtonEnabled")
    var isShareAppButtonEnabled: Boolean? = null

    var blockApp: Boolean = false

}
