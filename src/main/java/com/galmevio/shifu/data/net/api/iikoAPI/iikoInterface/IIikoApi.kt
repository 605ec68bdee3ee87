/*
 * Declares the iiko endpoints, relative to the base URL that ClientIiko sets. Calls other than
 * getAccessToken take the token as the access_token query parameter, and all but addOrder also
 * take the organization id. Results arrive as RxJava Single, except the delivery history, which is
 * an Observable.
 */
package com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface

import com.galmevio.shifu.domain.model.iiko.pojo.ResponceIikoHistoryOrdersUser.IikoHistoryOrdersUser
import com.galmevio.shifu.domain.model.iiko.pojo.customer.IikoCustomer
import com.galmevio.shifu.domain.model.iiko.pojo.customer.IikoCustomerRequest
import com.galmevio.shifu.domain.model.iiko.pojo.nomenclature.IikoNomenclature
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderInfo
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderRequest
import com.galmevio.shifu.domain.model.iiko.pojo.streets.IikoStreet

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The iiko REST API v0 (https://iiko.biz:9900/api/0/). Every call but the token one needs the
 * access_token; the token is a JSON string, as is the id that create_or_update returns.
 */
interface IIikoApi {

    /**
     * Credentials go as the user_id and user_secret query parameters, and the Gson converter reads
     * the quoted JSON reply into a plain String.
     */
    @GET("auth/access_token")
    fun getAccessToken(@Query("user_id") userId: String, @Query("user_secret") userSecret: String): Single<String>

    /**
     * Here the organization id is a path segment, not the organization query parameter the other
     * calls use.
     */
    @GET("nomenclature/{organizationId}")
    fun getNomenclature(@Path("organizationId") organizationId: String,
                        @Query("access_token") token: String): Single<IikoNomenclature>

    /** Fails with HTTP 400 when no customer has that phone. */
    @GET("customers/get_customer_by_phone")
    fun getCustomerByPhone(@Query("access_token") token: String, @Query("organization") organization: String,
                           @Query("phone") phone: String): Single<IikoCustomer>

    /**
     * The Gson converter serializes the request body to JSON.
     */
    @POST("customers/create_or_update")
    fun createOrUpdateCustomer(@Query("access_token") token: String, @Query("organization") organization: String,
                               @Body request: IikoCustomerRequest): Single<String>

    @GET("streets/streets")
    fun getStreets(@Query("access_token") token: String, @Query("organization") organization: String,
                   @Query("city") city: String): Single<List<IikoStreet>>

    /**
     * Its parameters are nullable so callers can pass values that may be missing, and it emits
     * through an Observable rather than a Single.
     */
    @GET("orders/deliveryHistoryByPhone")
    fun getDeliveryHistoryByPhone(@Query("access_token") token: String?, @Query("organization") organization: String?,
                                  @Query("phone") phone: String?): Observable<IikoHistoryOrdersUser>

    /**
     * Only the token goes in the query, and the order itself travels as the JSON body.
     */
    @POST("orders/add")
    fun addOrder(@Query("access_token") token: String, @Body request: IikoOrderRequest): Single<IikoOrderInfo>
}
