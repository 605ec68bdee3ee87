/*
 * Exposes the iiko calls as thin delegations to one IIikoApi instance. Where both are needed, the
 * token comes before the organization id, and arguments are reordered where the interface differs.
 * The instance, and with it ClientIiko's injection and Retrofit setup, is created on the first
 * call, not when this object is built.
 */
package com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl

import com.galmevio.shifu.data.net.api.iikoAPI.ClientIiko
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.IIikoApi
import com.galmevio.shifu.domain.model.iiko.pojo.ResponceIikoHistoryOrdersUser.IikoHistoryOrdersUser
import com.galmevio.shifu.domain.model.iiko.pojo.customer.IikoCustomer
import com.galmevio.shifu.domain.model.iiko.pojo.customer.IikoCustomerRequest
import com.galmevio.shifu.domain.model.iiko.pojo.nomenclature.IikoNomenclature
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderInfo
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderRequest
import com.galmevio.shifu.domain.model.iiko.pojo.streets.IikoStreet

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The iiko calls: each runs on Schedulers.io() and delivers on the main thread (ClientIiko). The
 * client is built on first use.
 */
class APIIikoObservers {

    /**
     * by lazy is synchronized by default, so concurrent first calls still build only one client,
     * though each APIIikoObservers instance has its own.
     */
    private val api: IIikoApi by lazy { ClientIiko().api }

    /**
     * password is sent as the user_secret query parameter.
     */
    fun getToken(userId: String, password: String): Single<String> =
            api.getAccessToken(userId, password)

    /**
     * The arguments are swapped: organizationId becomes the path segment and token the query
     * parameter.
     */
    fun getNomenclature(token: String, organizationId: String): Single<IikoNomenclature> =
            api.getNomenclature(organizationId, token)

    /**
     * The phone is passed on unchanged, so any formatting must be done by the caller.
     */
    fun getCustomerByPhone(token: String, organizationId: String, phone: String): Single<IikoCustomer> =
            api.getCustomerByPhone(token, organizationId, phone)

    /** Gives the customer's id. */
    fun createOrUpdateCustomer(token: String, organizationId: String, customer: IikoCustomer): Single<String> =
            api.createOrUpdateCustomer(token, organizationId, IikoCustomerRequest(customer))

    fun getStreets(token: String, organizationId: String, city: String): Single<List<IikoStreet>> =
            api.getStreets(token, organizationId, city)

    /** Java callers pass preference values, which may be null (a null query parameter is left out). */
    fun getIikoHistoryOrdersUserObservable(token: String?, organizationId: String?, phone: String?): Observable<IikoHistoryOrdersUser> =
            api.getDeliveryHistoryByPhone(token, organizationId, phone)

    fun addOrder(token: String, request: IikoOrderRequest): Single<IikoOrderInfo> =
            api.addOrder(token, request)
}
