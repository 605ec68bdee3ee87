package com.galmevio.shifu.data.repository.base

import com.galmevio.shifu.domain.model.shifu.PostOrderData
import com.galmevio.shifu.domain.model.shifu.PostOrderResponse
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.User
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The app's data source (iiko, FastOperator, Poster, ...): users, products, streets and orders.
 */
interface IDataRepository {

    fun isUserExists(login: String): Single<Boolean>

    fun updateUser(user: User): Single<Boolean>

    fun postOrder(postOrderData: PostOrderData): Single<PostOrderResponse>

    fun getUser(login: String): Single<User>

    fun getProducts(): Observable<Product>

    fun getStreets(cityId: String): Single<List<String>>

    /** The user's past orders; the list is mutable (callers sort it in place). */
    fun getMyOrders(login: String): Single<List<MyOrdersParentModel>>

    fun createUser(user: User): Single<Boolean>
}
