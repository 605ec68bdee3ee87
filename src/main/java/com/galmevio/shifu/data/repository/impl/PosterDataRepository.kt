/*
 * Implements IDataRepository on top of the Poster HTTP API, turning its responses into domain
 * models (Product, User, PostOrderResponse, MyOrdersParentModel) and turning outgoing orders into
 * ResponsePostOrder. Loading the catalogue zips categories with the product list, filters by spot
 * visibility and by the configured hidden lists, and can first total ingredient leftovers into a
 * map that convertProductsPoster then reads. Amounts from the API are in minor units and are
 * divided by 100, while outgoing payment amounts are multiplied by 100. The injected fields are
 * filled in init, so every method relies on App's component existing before construction.
 */
package com.galmevio.shifu.data.repository.impl

import android.annotation.SuppressLint

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster
import com.galmevio.shifu.data.net.api.posterAPI.responses.InvolvedProduct
import com.galmevio.shifu.data.net.api.posterAPI.responses.Payment
import com.galmevio.shifu.data.net.api.posterAPI.responses.Promotion
import com.galmevio.shifu.data.net.api.posterAPI.responses.ResponsePostOrder
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.data.repository.base.IDataRepository
import com.galmevio.shifu.data.utils.AppLogger
import com.galmevio.shifu.domain.model.poster.pojo.ProductData.CategoryPoster
import com.galmevio.shifu.domain.model.poster.pojo.ProductData.Response_
import com.galmevio.shifu.domain.model.shifu.PostOrderData
import com.galmevio.shifu.domain.model.shifu.PostOrderResponse
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.ProductGroupModifier
import com.galmevio.shifu.domain.model.shifu.ProductModifier
import com.galmevio.shifu.domain.model.shifu.User
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel
import com.galmevio.shifu.view.utils.TextHelper
import com.galmevio.shifu.view.utils.constants.Constants
import com.galmevio.shifu.view.utils.constants.PaymentMethods

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

open class PosterDataRepository: IDataRepository {

    @Inject
    lateinit var mPosterApi: APIInterfacePoster

    @Inject
    lateinit var mConstants: Constants

    @Inject
    lateinit var mPreferencesManager: IPreferencesManager

    /**
     * Fills the three lateinit fields; reading any of them before this runs would throw
     * UninitializedPropertyAccessException.
     */
    init {
        App.getComponent().inject(this)
    }

    override fun getProducts(): Observable<Product> {
        // Maps ingredient id to total leftover. It is shared by the leftovers stream, which writes
        // it, and convertProductsPoster, which reads it, so it must be filled before products are
        // converted.
        val sl = mutableMapOf<String, Double>()

        // If loading categories fails, the result is an empty list, so the zip below keeps every
        // product instead of failing.
        val categories: Single<List<CategoryPoster>> = mPosterApi.getCategories()
                .map { it.response }.onErrorReturn { listOf() }

        // Only the first emission is used; an empty stream becomes an error.
        val products = mPosterApi.productList
                .map { it.response }
                .firstOrError()

        // A product is dropped only when its category is found with categoryHidden "1". A product
        // whose category is missing gives null, which is not "1", so it is kept. The filters below
        // keep a product only if it is visible ("1") at the configured spot, either directly or
        // through its first modification, and not in category "0" or the configured hidden lists.
        return Single.zip(categories, products, BiFunction { category, productList -> productList.filter { category.firstOrNull { category -> category.categoryId == it.menuCategoryId }?.categoryHidden != "1" } })
                .toObservable()
                .flatMap { Observable.fromIterable(it) }
                .filter {
                    (it.spots.isNullOrEmpty() == false && it.spots?.firstOrNull { spot -> spot.spotId == mConstants.spotId }?.visible == "1") || (it.modifications.isNullOrEmpty() == false && it.modifications?.get(0)?.spots?.firstOrNull { spot -> spot.spotId == mConstants.spotId }?.visible == "1")
                }
                .filter { it.menuCategoryId != "0" }
                .filter { !mConstants.hiddenCategories.contains(it.menuCategoryId) }
                .filter { !mConstants.hiddenProducts.contains(it.productId) }
                .map {
                    // Conversion reads sl when each product passes through, so leftovers only
                    // appear if the leftovers stream has already filled the map.
                    convertProductsPoster(it, sl)
                }.let { productsObservable ->
                    if (mConstants.storagesIds != null) {
                        // With storage ids configured, leftovers are requested per storage and
                        // merged by flatMap in no guaranteed order, then collected into one list.
                        Flowable.fromIterable(mConstants.storagesIds!!)
                                .flatMap { id ->
                                    mPosterApi.getStorageLeftovers(id)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                }.flatMap { Flowable.fromIterable(it.response) }.toList().toObservable()
                    } else {
                        // Without storage ids, one request returns leftovers for all storages.
                        mPosterApi.getStorageLeftovers()
                                .flatMap { Flowable.fromIterable(it.response) }.toList().toObservable()
                    }
                            .doOnNext {
                                // Adds up leftovers per ingredient across storages and clamps
                                // negative or unparsable values to 0. Example: "3.5" and "-2" for
                                // the same ingredient give 3.5 + 0 = 3.5. The field read depends
                                // on whether storages are configured.
                                it.forEach { leftovers ->
                                    sl[leftovers.ingredient_id] = (sl[leftovers.ingredient_id] ?: 0.0) +
                                            (if (mConstants.storagesIds != null)
                                                leftovers.storageIngredientLeft?.toDoubleOrNull() ?: 0.0
                                            else
                                                leftovers.ingredient_left?.toDoubleOrNull() ?: 0.0).let { value -> if (value > 0) value else 0.0 }
                                }
                            // leftovers are collected first so the map is filled before products are converted
                            }.flatMap { productsObservable }.let { result ->
                                if (mConstants.isStorageLeftovers) {
                                    // The leftovers list is emitted once, so the product stream is
                                    // subscribed once, after the map is filled.
                                    result
                                } else {
                                    // The leftovers chain is built but not subscribed, so no
                                    // leftovers request is made and sl stays empty.
                                    productsObservable
                                }
                            }
                }
    }

    override fun isUserExists(login: String): Single<Boolean> {
        // Any error from getUser, network failures included, becomes false.
        return getUser(login).map { true }.onErrorReturn { false }
    }

    override fun getUser(login: String): Single<User> {
        // The formatted phone is used only for the lookup; the User keeps the login exactly as
        // given.
        return mPosterApi.getUser(TextHelper.formatPhoneNumber(login)).map { user ->
            User().apply {
                id = user.clientId
                phone = login
                dbo = user.birthday
                email = user.email
                // Falls back to the last name when the first name is null or empty.
                firstName = if (!user.firstname.isNullOrEmpty()) user.firstname else user.lastname
                lastName = user.lastname
                // Bonus is in minor units and returned as a string: "1250" becomes "12.5", and
                // unparsable input becomes "0.0".
                bonus = (((user.bonus).toDoubleOrNull() ?: 0.0)/100).toString()
                cardNumber = user.cardNumber
                totalPayedSum = ((user.totalPayedSum).toDoubleOrNull() ?: 0.0)/100
                // The group discount is used as given, not divided by 100.
                discountPercent = user.clientGroupsDiscount.toDoubleOrNull() ?: 0.0
            }
        }.firstOrError()
    }

    override fun getStreets(cityId: String): Single<List<String>> {
        // Returns an empty list for every cityId.
        return Single.just(mutableListOf())
    }

    override fun createUser(user: User): Single<Boolean> {

        val clientGroupsId = mConstants.newClientGroupId
        val cityName = mPreferencesManager.userCityName
        AppLogger.asJson("Poster create user", user)
        // Requires newClientGroupId to be set, because the !! throws on null. Success means the
        // response body is non-null.
        return mPosterApi.addClient(user.firstName, user.phone, 0, clientGroupsId!!, user.email, user.dbo, cityName, user.cardNumber).map { it.response != null }
    }

    override fun updateUser(user: User): Single<Boolean> {
        val cityName = mPreferencesManager.userCityName
        AppLogger.asJson( "Poster update user", user)
        // Users without a card number go through postEditProfile, the others through updateClient.
        // user.id must be numeric, or toInt throws.
        return (if(user.cardNumber.isNullOrEmpty()) mPosterApi.postEditProfile(user.firstName, user.id.toInt(), user.email, user.dbo, cityName)
        else mPosterApi.updateClient(user.firstName, user.id.toInt(), user.email, user.dbo, cityName, user.cardNumber)).map { it.response != null }
    }

    override fun postOrder(postOrderData: PostOrderData): Single<PostOrderResponse> {
        val order: ResponsePostOrder = createPosterOrder(postOrderData)

        AppLogger.asJson( "Poster order:", order)
        // When the response is null, the result keeps its default status and has no orderId or
        // sum; no error is raised.
        return mPosterApi.postOrder(order).map {
            AppLogger.asJson( "Poster order response:", it)
            PostOrderResponse().apply {
                if (it.response != null) {
                    this.status = true
                    this.orderId = it.response!!.incomingOrderId
                    this.sum = it.response!!.amount
                }
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    override fun getMyOrders(login: String): Single<List<MyOrdersParentModel>> {

        // Orders are looked up by the stored user id and filtered to the configured spot.
        val userId = mPreferencesManager.userId
        val spotId = mConstants.spotId


        val dfEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val df = SimpleDateFormat("yyyy-MM-dd")

        val c = Calendar.getInstance()
        // The lenient Calendar rolls the year back when MONTH goes below 0. For example, in
        // February (MONTH 1) this sets -1, which becomes November of the previous year.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) - 2)

        val cEnd = Calendar.getInstance()


        val dateTo = df.format(cEnd.timeInMillis)
        val dateFrom = df.format(c.timeInMillis)


        // Each matching order triggers its own products request. Because of flatMap, the final
        // list may not follow the order in which transactions were received.
        return mPosterApi.getMyOrders(userId, dateFrom, dateTo)
                .flatMap { if(it.response != null) Observable.fromIterable(it.response) else Observable.empty() }
                .filter { it.spotId == spotId }
                .flatMap {
                    mPosterApi.getTransactionProducts(it.transactionId.toInt())
                            .flatMap { if(it.response != null) Observable.fromIterable(it.response) else Observable.empty() }
                            .map {
                                Product().apply {
                                    idProduct = it.productId
                                    name = it.productName
                                    // productSum is in minor units. num is parsed as a double and
                                    // truncated, so "2.0" becomes 2.
                                    price = (it.productSum.toDoubleOrNull() ?: 0.0) / 100
                                    amount = (it.num.toDoubleOrNull() ?: 0.0).toInt()
                                }
                            }.toList().map { list ->
                                MyOrdersParentModel().apply {
                                    // SimpleDateFormat.parse throws ParseException if the close
                                    // date does not match the full timestamp pattern, and that
                                    // error fails the whole Single.
                                    date = dfEnd.parse(it.dateCloseDate)?.time ?: 0L
                                    // Unlike the fields above, sum is parsed strictly, so a
                                    // non-numeric value throws.
                                    price = it.sum.toDouble() / 100
                                    orderId = it.transactionId
                                    productList = list
                                }
                            }.toObservable()

                }.toList()
    }


    /**
     * Subclasses can override this. The spot falls back to the city when no delivery terminal is
     * set.
     */
    protected open fun createPosterOrder(postOrderData: PostOrderData): ResponsePostOrder {
        return ResponsePostOrder().apply {
            spotId = postOrderData.deliveryId?.terminalID ?: postOrderData.city
            firstName = postOrderData.user.firstName
            lastName = postOrderData.user.lastName
            phone = postOrderData.user.phone
            comment = postOrderData.comment
            // Payment is attached only when payState is true. CARD maps to 1 and every other
            // method to 0, and money is scaled to minor units.
            if (postOrderData.payState) payment = Payment(if (postOrderData.payMethod == PaymentMethods.CARD) 1 else 0, postOrderData.money * 100, postOrderData.currency)
            products = postOrderData.products.map { product ->
                com.galmevio.shifu.data.net.api.posterAPI.responses.Product().apply {
                    productId = product.idProduct
                    if (product.groupModifiers.isNotEmpty()) {
                        // Only the first group is checked, and only its first modifier with a
                        // positive amount is sent.
                        val mod = product.groupModifiers[0].modifiers.firstOrNull { it.amount > 0 }
                        if (mod != null) {
                            modificatorId = mod.modifierId
                        }
                    }
                    count = product.amount.toString()
                }
            }

            // Each discounted product becomes its own promotion, with that single product and its
            // amount as the involved product.
            promotion = postOrderData.products.filter { it.isDiscount }.map {
                Promotion().apply {
                    id = it.promotionId.toString()
                    involvedProducts = arrayListOf(InvolvedProduct().apply {
                        id = it.idProduct
                        count = it.amount.toString()
                    })
                }
            }
        }
    }

    /**
     * Prefers the production description, otherwise uses the ingredients joined with ", " and
     * ending in ".". If both are empty, the default description is kept.
     */
    protected open fun convertProductsPoster(res: Response_, sl: MutableMap<String, Double>): Product {
        return Product().apply {
            if (res.productProductionDescription.isNullOrEmpty() == false) {
                description =  arrayListOf(res.productProductionDescription!!)
            } else if (res.ingredients.isNullOrEmpty() == false) {
                description =  arrayListOf(res.ingredients.joinToString() + ".")
            }

            name = res.productName
            amount = 0
            idProduct = res.productId
            photo = mConstants.domainAPI + (res.photoOrigin)

            orderSort = res.sortOrder.toIntOrNull() ?: 0

            if (res.modifications.isNullOrEmpty()) {
                // Price in minor units for the configured spot, so "15000" gives 150.0. A missing
                // spot gives 0, and a non-numeric price throws.
                price = (res.spots.firstOrNull { it.spotId == mConstants.spotId }?.price ?: "0").toDouble()/100
            } else {
                // All modifications form one group named after the product, each priced per spot
                // divided by 100. The base price is set to 0, so the cost comes from the chosen
                // modifier.
                groupModifiers.add(
                        ProductGroupModifier(name, "", 1, 1, true,
                                res.modifications.map {
                                    ProductModifier(it.modificatorId!!, it.modificatorName!!,
                                            (it.spots?.firstOrNull { spot -> spot.spotId == mConstants.spotId }?.price?.toDoubleOrNull() ?: 0.0) / 100)
                                }))
                price = 0.0
            }
            categoryId = res.menuCategoryId
            categoryId = res.menuCategoryId
            categoryName = res.categoryName
            // Overwrites the lenient orderSort set above. This line and weightFlag parse strictly,
            // so a non-numeric value throws and fails the product stream.
            orderSort = res.sortOrder.toInt()
            weightFlag = res.weightFlag.toInt()


            // Leftovers are set only when the feature is on. A null categoriesStock applies them
            // to every product, otherwise only to the listed categories, and an ingredient missing
            // from sl gets 0.0.
            if (mConstants.isStorageLeftovers) {
                if (mConstants.categoriesStock == null) {

                    storageLeftovers = sl[res.ingredientId] ?: 0.0
                } else {
                    if (categoryId != null && mConstants.categoriesStock!!.contains(categoryId)) {

                        storageLeftovers = sl[res.ingredientId] ?: 0.0

                    }
                }
            }
        }
    }


}
