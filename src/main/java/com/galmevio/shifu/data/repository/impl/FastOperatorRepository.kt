/*
 * Adapts the fast-operator network API to the app's IDataRepository contract by converting between
 * API entities and domain models in both directions. Outgoing data is built from domain objects,
 * either as a PostOrder serialized with toXml or as a hand-built Customer XML string. Responses go
 * through the protected convert methods to become User, Product, street-name and
 * MyOrdersParentModel values. Phone logins are normalized with TextHelper.formatPhoneNumber before
 * every customer lookup or write, and createUser also saves the user to preferences when the
 * server accepts it.
 */
package com.galmevio.shifu.data.repository.impl

import android.annotation.SuppressLint
import android.text.format.DateFormat
import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.fastoperator.IFastOperatorApi
import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Address
import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Customer
import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Phone
import com.galmevio.shifu.data.net.api.fastoperator.entities.menu.Menu
import com.galmevio.shifu.data.net.api.fastoperator.entities.orders.Order
import com.galmevio.shifu.data.net.api.fastoperator.entities.orders.Orders
import com.galmevio.shifu.data.net.api.fastoperator.entities.postorder.PostOrder
import com.galmevio.shifu.data.net.api.fastoperator.entities.postorder.PostProduct
import com.galmevio.shifu.data.net.api.fastoperator.entities.streets.Streets
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.data.repository.base.IDataRepository
import com.galmevio.shifu.data.utils.AppLogger
import com.galmevio.shifu.domain.model.shifu.PostOrderData
import com.galmevio.shifu.domain.model.shifu.PostOrderResponse
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.domain.model.shifu.User
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel
import com.galmevio.shifu.view.utils.TextHelper
import com.galmevio.shifu.view.utils.constants.Constants
import com.galmevio.shifu.view.utils.constants.PaymentMethods
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

open class FastOperatorRepository : IDataRepository {
    @Inject
    lateinit var mFastOperatorApi: IFastOperatorApi

    @Inject
    lateinit var mPreferencesManager: IPreferencesManager

    @Inject
    lateinit var mConstants: Constants

    init {
        // Injection runs in the constructor, so the three lateinit fields are set before any
        // repository method can be called on the instance.
        App.getComponent().inject(this)
    }

    override fun isUserExists(login: String): Single<Boolean> {
        return mFastOperatorApi.isCustomerExists(TextHelper.formatPhoneNumber(login))
    }

    override fun updateUser(user: User): Single<Boolean> {
        // Updating re-sends the whole customer through createUser, so it gets the same in-place
        // phone and birth-date reformatting and the same preferences save on success.
        return createUser(user)
    }

    @SuppressLint("SimpleDateFormat")
    override fun postOrder(postOrderData: PostOrderData): Single<PostOrderResponse> {
        val customer = Customer().apply {
            login = TextHelper.formatPhoneNumber(postOrderData.user.phone)
            fio = postOrderData.user.firstName
        }
        val address = Address().apply {
            cityCode = postOrderData.city
            // Street, house, floor, flat and porch are filled only for a delivery order with a
            // non-null address; otherwise the address carries just the city code.
            if (postOrderData.isDelivery) {
                postOrderData.address?.let {
                    cityName = it.city
                    streetName = it.street
                    house = it.home
                    floor = it.floor
                    flat = it.apartment
                    porch = it.entrance
                }
            }
        }
        val postOrder = PostOrder().apply {
            qtyPerson = postOrderData.qtyPerson.toString()
            // Delivery is sent as type "1" and anything else as "2"; payState is likewise
            // flattened to a "1" or "0" string.
            type = if (postOrderData.isDelivery) "1" else "2"
            brand = postOrderData.brandId ?: ""
            payState = if (postOrderData.payState) "1" else "0"
            remark = postOrderData.comment
            remarkMoney = postOrderData.money.toString()
            // The planned time is formatted as day.month.year hour:minute on a 24-hour clock, in
            // the device's default time zone.
            timePlan = SimpleDateFormat("dd.MM.yyyy HH:mm").format(postOrderData.date)
            this.customer = customer
            this.address = address
            // The order phone reuses the already formatted login, so it matches the customer
            // record exactly.
            phone = Phone().also {
                it.number = customer.login
            }
            products = PostProduct.from(postOrderData.products)
            department = postOrderData.deliveryId?.terminalID
            // Any method other than CARD falls through to the cash payment id.
            payMethod = if (postOrderData.payMethod == PaymentMethods.CARD)
                mConstants.cardPaymentId
            else
                mConstants.cashPaymentId
        }
        AppLogger.asJson("Fast operator post order data", postOrder)
        // The comment travels twice, once as the XML remark and once as a separate argument to
        // addOrder.
        return mFastOperatorApi.addOrder(postOrder.toXml(), postOrderData.comment)
            .map { success ->
                PostOrderResponse().also {
                    // Status is true whenever the API emits a non-null value; sum echoes the
                    // client-side money, not a server total.
                    it.status = success != null
                    it.sum = postOrderData.money
                }
            }
    }

    override fun getUser(login: String): Single<User> {
        return mFastOperatorApi.getCustomer(TextHelper.formatPhoneNumber(login))
            .map(this::convertCustomer)
    }

    override fun getProducts(): Observable<Product> {
        // blockingGet holds the calling thread until the menu Single finishes, and an error
        // surfaces as an exception at call time rather than as onError. Only the per-product
        // emissions are then observed on the main thread.
        return mFastOperatorApi.getProductList(mConstants.brandId)
            .map(this::convertMenu)
            .map { Observable.fromIterable(it) }
            .blockingGet()
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getStreets(cityId: String): Single<List<String>> {
        return mFastOperatorApi.getStreets(cityId)
            .map(this::convertStreets)
    }

    override fun getMyOrders(login: String): Single<List<MyOrdersParentModel>> {
        return mFastOperatorApi.getOrders(TextHelper.formatPhoneNumber(login))
            .map(this::convertOrders)
    }

    @SuppressLint("SimpleDateFormat")
    override fun createUser(user: User): Single<Boolean> {
        val userCityName = mPreferencesManager.userCityName
        // The caller's User is mutated in place, so the formatted phone and birth date are what
        // later get stored in preferences.
        user.phone = TextHelper.formatPhoneNumber(user.phone)
        // The birth date is expected as yyyy-MM-dd and rewritten as dd.MM.yyyy; input that fails
        // to parse becomes an empty string.
        val date = try {
            SimpleDateFormat("yyyy-MM-dd").parse(user.dbo)
        } catch (e: ParseException) {
            null
        }
        if (date != null)
            user.dbo = DateFormat.format("dd.MM.yyyy", date).toString()
        else
            user.dbo = ""

        return mFastOperatorApi.createCustomer(createCustomerRequest(user, userCityName))
            .doOnSuccess {
                // Preferences are updated only when the server reports true; a false result or an
                // error leaves the stored user unchanged.
                if (it) {
                    mPreferencesManager.user = user
                }
            }
    }

    @SuppressLint("SimpleDateFormat")
    protected fun convertOrders(orders: Orders): List<MyOrdersParentModel> {
        val result = mutableListOf<MyOrdersParentModel>()
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
        // Lines whose price is non-numeric, zero or negative are dropped. Quantity is parsed as a
        // double and truncated, so "2.5" becomes 2 and "abc" becomes 0.
        for (order in orders.orders) {
            val productList = order.products
                .filter { (it.price.toDoubleOrNull() ?: 0.0) > 0 }
                .map { productFO ->
                    Product().also {
                        it.idProduct = productFO.code
                        it.amount = (productFO.qty.toDoubleOrNull() ?: 0.0).toInt()
                        it.name = productFO.name
                        it.price = productFO.price.toDoubleOrNull() ?: 0.0
                    }
                }

            result.add(MyOrdersParentModel().also {
                it.date = try {
                    // An unparseable or null creation time yields 0L, the epoch, instead of
                    // failing the whole list.
                    dateFormat.parse(order.dateCreate)?.time ?: 0L
                } catch (e: ParseException) {
                    e.printStackTrace()
                    0L
                }
                it.price = order.totalClearAmount.toDouble()
                it.productList = productList
                it.status = convertStatus(order)
            })
        }
        return result
    }

    protected fun convertStreets(streets: Streets): List<String> {
        return streets.streets.map { it.name }
    }

    protected fun convertMenu(menu: Menu): List<Product> {
        val path = menu.path
        return mutableListOf<Product>().also {
            // Only the subcategories of the first top-level category are flattened; a subcategory
            // whose items are null adds nothing.
            menu.categories[0].categories.forEach { category ->
                category.items?.forEach { item ->
                    it.add(Product().also {
                        it.idProduct = item.code
                        // The display name joins name, weight and unit with spaces, so "Roll",
                        // "250" and "g" give "Roll 250 g".
                        it.name = "${item.name} ${item.weight} ${item.unitName}"
                        it.description = arrayListOf(item.description)
                        // The photo URL is the menu's path.parts prefix followed by the picture
                        // code; without a code the photo stays empty.
                        it.photo = if (!item.codePicture.isNullOrEmpty()) "${path.parts}${item.codePicture}" else ""
                        it.price = item.price.toDouble()
                        it.categoryId = category.code
                        it.categoryName = category.name
                        it.weight = item.weight.toDoubleOrNull() ?: 0.0
                        // A non-numeric weight or sort value defaults to 0.
                        it.orderSort = item.sort.toIntOrNull() ?: 0
                    })
                }

            }
        }
    }

    /**
     * Fields are copied as-is, so the birth date keeps the server's format rather than being
     * converted back to yyyy-MM-dd.
     */
    protected fun convertCustomer(customer: Customer): User {
        return User().also {
            it.id = customer.code
            it.phone = customer.login
            it.firstName = customer.fio
            it.dbo = customer.dateOfBirth
        }
    }

    /**
     * Only phone, birth date, name and city carry values; every other address attribute and the
     * password are sent empty.
     */
    protected fun createCustomerRequest(user: User, city: String): String {
        return """<Customer 
                        Login ="${escapeXml(user.phone)}"
                        Pwd = ""
                        DateOfBirth="${escapeXml(user.dbo)}"
                        FIO = "${escapeXml(user.firstName)}"
                        PersonType = "физ">
                    <Addresses>
                        <Address
                            CityName = "${escapeXml(city)}"
                            StationName = ""
                            StreetName = ""
                            House = ""
                            Corpus = ""
                            Building = ""
                            Flat = ""
                            Porch = ""
                            Floor = ""
                            DoorCode = ""
                            Room = ""
                            Office = ""
                            Remark =""/>
                    </Addresses>
                    <Phones>
                        <Phone Number = "${escapeXml(user.phone)}" Remark =""/>
                    </Phones>
                </Customer>"""
    }

    // Escapes a value for use inside a double-quoted XML attribute
    private fun escapeXml(value: String?): String {
        // Ampersand is replaced first so the entities added by the later replacements are not
        // escaped a second time. Single quotes are left alone because every attribute in the
        // request is double-quoted.
        return value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
    }

    /**
     * Several codes share a label, for example "9" and "12" both give UNCONFIRMED and "-2" and "6"
     * both give CANCELLED. Any unlisted code falls back to the server's own state text.
     */
    protected fun convertStatus(order: Order): String {
        return when (order.stateCode) {
            /*8 - Ожидает оплаты онЛайн
            9 - Не подтвержден*/
            "9",
            "12" -> "UNCONFIRMED"
            "2" -> "ACCEPTED"
            "-2",
            "6" -> "CANCELLED"
            "4" -> "CLOSED"
            "1" -> "NEW"
            "10" -> "CHECKOUT"
            /*15 - В пути*/
            "15" -> "ON THE WAY"
            "19",
            /*18 - Готов к выдаче*/
            "18" -> "READY"
            "3" -> "ORDERING"
            /*13 - В работе*/
            "13" -> "IN PROGRESS"
            "7" -> "AWAITING DELIVERY"
            "8" -> "WAITING FOR PAY"
            else -> order.state
        }
    }


}
