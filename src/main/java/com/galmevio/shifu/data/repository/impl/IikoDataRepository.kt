/*
 * Translates between the app's models (User, Product, PostOrderData, MyOrdersParentModel) and
 * iiko's customer, nomenclature, history and order objects. Each IDataRepository call chains
 * token() into one APIIikoObservers request for the configured organization, then maps the reply
 * through a convert method; postOrder first builds its request with createOrder and
 * createOrderItem. Inside the app a weighed product is priced per 100 g and counted in grams, and
 * it is converted back to kilograms when ordering.
 */
package com.galmevio.shifu.data.repository.impl

import android.annotation.SuppressLint

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.apiPlazius.interfacePlazius.IPlaziusAPI
import com.galmevio.shifu.data.net.api.firebaseAPI.FirebaseDataApi
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.data.repository.base.IDataRepository
import com.galmevio.shifu.data.utils.AppLogger
import com.galmevio.shifu.domain.model.iiko.pojo.ResponceIikoHistoryOrdersUser.IikoHistoryItem
import com.galmevio.shifu.domain.model.iiko.pojo.ResponceIikoHistoryOrdersUser.IikoHistoryOrdersUser
import com.galmevio.shifu.domain.model.iiko.pojo.customer.IikoCustomer
import com.galmevio.shifu.domain.model.iiko.pojo.nomenclature.IikoGroup
import com.galmevio.shifu.domain.model.iiko.pojo.nomenclature.IikoModifier
import com.galmevio.shifu.domain.model.iiko.pojo.nomenclature.IikoNomenclature
import com.galmevio.shifu.domain.model.iiko.pojo.nomenclature.IikoProduct
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoAddress
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrder
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderItem
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderModifier
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoOrderRequest
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoPaymentItem
import com.galmevio.shifu.domain.model.iiko.pojo.order.IikoPaymentType
import com.galmevio.shifu.domain.model.shifu.MeasureUnit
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

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlin.math.roundToInt

import retrofit2.HttpException

/**
 * The data source over the iiko API. Every call first gets an access token from the flavor's
 * credentials (kept as the preference tokenIiko). Phones go out formatted by TextHelper.
 */
open class IikoDataRepository : IDataRepository {

    @Inject
    lateinit var mIikoApi: APIIikoObservers

    @Inject
    lateinit var mPlaziusAPI: IPlaziusAPI

    @Inject
    lateinit var mConstants: Constants

    @Inject
    lateinit var mPreferencesManager: IPreferencesManager

    @Inject
    lateinit var mFirebaseDataApi: FirebaseDataApi

    /**
     * Injection runs in the initializer, so the lateinit fields are set once the constructor
     * returns; the App component must already exist at that point.
     */
    init {
        App.getComponent().inject(this)
    }

    /**
     * Read from Constants on every use rather than captured once.
     */
    private val organization: String
        get() = mConstants.organizationIiko

    /**
     * Each call chain requests a new token; the stored preference is only written here, never read
     * back.
     */
    protected fun token(): Single<String> =
            mIikoApi.getToken(mConstants.iikoUserId, mConstants.iikoPassword)
                    .doOnSuccess { mPreferencesManager.tokenIiko = it }

    /** iiko answers HTTP 400 for a phone that no customer has. */
    override fun isUserExists(login: String): Single<Boolean> {
        // Any parsed customer means true; only HTTP 400 becomes false, and network or other HTTP
        // errors still fail the Single.
        return getUser(login).map { true }
                .onErrorResumeNext(Function<Throwable, Single<Boolean>> {
                    if (it is HttpException && it.code() == 400) Single.just(false) else Single.error(it)
                })
    }

    override fun getUser(login: String): Single<User> {
        // convertCustomer turns missing fields into empty strings, except lastName and cardNumber.
        return token().flatMap { mIikoApi.getCustomerByPhone(it, organization, TextHelper.formatPhoneNumber(login)) }
                .map(this::convertCustomer)
    }

    /** Creates the customer (or updates the one with this phone); on success the user gets its iiko id and is cached. */
    override fun createUser(user: User): Single<Boolean> = saveCustomer(user)

    override fun updateUser(user: User): Single<Boolean> = saveCustomer(user)

    private fun saveCustomer(user: User): Single<Boolean> {
        // This mutates the caller's User, so the formatted phone is also what gets cached below.
        user.phone = TextHelper.formatPhoneNumber(user.phone)
        // An empty id or card number goes out as null rather than "".
        val customer = IikoCustomer(id = user.id?.takeIf { it.isNotEmpty() }, name = user.firstName,
                surName = user.lastName, phone = user.phone, birthday = user.dbo, email = user.email,
                magnetCardNumber = user.cardNumber?.takeIf { it.isNotEmpty() })
        return token().flatMap { mIikoApi.createOrUpdateCustomer(it, organization, customer) }
                .map { id ->
                    if (id.isNotEmpty()) {
                        user.id = id
                        // Through setUser this also stores the phone, the iiko id and the first
                        // name.
                        mPreferencesManager.user = user
                    }
                    id.isNotEmpty()
                }
    }

    /** The organization's menu; modifier products stay inside the dishes that use them. */
    override fun getProducts(): Observable<Product> {
        // Emits each converted product separately, in the order convertNomenclature returns them;
        // a token or nomenclature error ends the stream with no items.
        return token().flatMap { mIikoApi.getNomenclature(it, organization) }
                .map(this::convertNomenclature)
                .flattenAsObservable<Product> { it }
    }

    override fun getStreets(cityId: String): Single<List<String>> {
        // Streets without a name are dropped; the rest keep iiko's order.
        return token().flatMap { mIikoApi.getStreets(it, organization, cityId) }
                .map { streets -> streets.mapNotNull { it.name } }
    }

    override fun getMyOrders(login: String): Single<List<MyOrdersParentModel>> {
        return token().flatMap {
            // Only the first emission of the history stream is used; a stream that completes empty
            // fails with NoSuchElementException.
            mIikoApi.getIikoHistoryOrdersUserObservable(it, organization, TextHelper.formatPhoneNumber(login)).firstOrError()
        }.map(this::convertHistory)
    }

    override fun postOrder(postOrderData: PostOrderData): Single<PostOrderResponse> {
        // Built eagerly, before subscription, so a failure in createOrder throws from postOrder
        // itself instead of arriving through the Single.
        val request = createOrder(postOrderData)
        AppLogger.asJson("iiko post order", request)
        return token().flatMap { mIikoApi.addOrder(it, request) }
                .map { info ->
                    PostOrderResponse().also {
                        // Success means iiko returned an order id; a missing sum falls back to the
                        // amount the app sent.
                        it.status = info.orderId != null
                        it.sum = info.sum ?: postOrderData.money
                        // The order number, as the history shows it.
                        it.orderId = info.number ?: info.orderId
                    }
                }
    }

    protected fun convertCustomer(customer: IikoCustomer): User = User().also {
        it.id = customer.id ?: ""
        it.phone = customer.phone ?: ""
        it.firstName = customer.name ?: ""
        it.lastName = customer.surName
        it.dbo = customer.birthday ?: ""
        it.email = customer.email ?: ""
        // Sum of all wallet balances as text: balances 120.0 and 30.5 give "150.5", and no wallets
        // give "0.0".
        it.bonus = (customer.walletBalances?.sumOf { b -> b.balance ?: 0.0 } ?: 0.0).toString()
        // Only the first card's number is kept.
        it.cardNumber = customer.cards?.firstOrNull()?.number
    }

    /**
     * Dishes and goods of the menu, without the hidden categories and products. Products sharing a
     * groupId become one product (named by that group) whose variants are those products.
     */
    protected fun convertNomenclature(nomenclature: IikoNomenclature): List<Product> {
        // For each id the last group or product wins; modifier products stay in the product map so
        // convertModifier can still find them.
        val groups = nomenclature.groups.orEmpty().associateBy { it.id }
        val all = nomenclature.products.orEmpty().associateBy { it.id }
        // Kept only with an id, a type other than modifier, and isIncludedInMenu not false (null
        // counts as included); then the hidden ids are removed and the rest sorted by order, null
        // as 0.
        val sellable = nomenclature.products.orEmpty()
                .filter { it.id != null && it.type != "modifier" && it.isIncludedInMenu != false }
                .filter { (it.parentGroup ?: "") !in mConstants.hiddenCategories && (it.id ?: "") !in mConstants.hiddenProducts }
                .sortedBy { it.order ?: 0 }
        // Ungrouped products come first, in menu order, followed by one merged product per
        // groupId.
        val result = sellable.filter { it.groupId.isNullOrEmpty() }.mapTo(ArrayList()) { convertProduct(it, groups, all) }
        // groupBy keeps first-appearance order, and variants are already sorted, so variants[0]
        // has the lowest order and supplies the merged product's price, photo and category.
        sellable.filter { !it.groupId.isNullOrEmpty() }.groupBy { it.groupId!! }.forEach { (groupId, variants) ->
            result.add(convertProduct(variants[0], groups, all).apply {
                idProduct = groupId
                // Falls back to the first variant's own name when the group is absent from the
                // nomenclature.
                name = groups[groupId]?.name ?: name
                // Each variant carries its own options.
                groupModifiers = ArrayList()
                modifiers = ArrayList()
                productVariants = variants.mapTo(ArrayList()) { convertProduct(it, groups, all) }
            })
        }
        return result
    }

    protected fun convertProduct(p: IikoProduct, groups: Map<String?, IikoGroup>, all: Map<String?, IikoProduct>): Product {
        return Product().apply {
            idProduct = p.id
            name = p.name ?: ""
            description = if (p.description.isNullOrEmpty()) ArrayList() else arrayListOf(p.description!!)
            photo = p.images?.lastOrNull()?.imageUrl
            categoryId = p.parentGroup
            categoryName = groups[p.parentGroup]?.name
            orderSort = p.order ?: 0
            weight = p.weight ?: 0.0
            val weighed = p.measureUnit == "кг"
            measureUnit = if (weighed) MeasureUnit.KILOGRAM else MeasureUnit.SERVING
            weightFlag = if (weighed) 1 else 0
            // iiko prices a weighed product per kilogram; here it is priced per 100 g, its step.
            price = (p.price ?: 0.0) / (if (weighed) 10 else 1)
            // The group's name is looked up by modifierId, "" when absent; missing bounds default
            // to min 0, max 1, not required; child modifiers missing from the menu are dropped.
            p.groupModifiers.orEmpty().forEach { gm ->
                groupModifiers.add(ProductGroupModifier(groups[gm.modifierId]?.name ?: "", gm.modifierId ?: "",
                        gm.minAmount ?: 0, gm.maxAmount ?: 1, gm.required ?: false,
                        gm.childModifiers.orEmpty().mapNotNull { convertModifier(it, all) }))
            }
            p.modifiers.orEmpty().mapNotNullTo(modifiers) { convertModifier(it, all) }
        }
    }

    /** The modifier product that the reference names, at its default amount; null if the menu lacks it. */
    private fun convertModifier(m: IikoModifier, all: Map<String?, IikoProduct>): ProductModifier? {
        val product = all[m.modifierId] ?: return null
        // The price is the modifier product's own; the amount is 0 when iiko gives no default.
        return ProductModifier(product.id!!, product.name ?: "", product.price ?: 0.0).also { it.amount = m.defaultAmount ?: 0 }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertHistory(history: IikoHistoryOrdersUser): List<MyOrdersParentModel> {
        // Created per call rather than shared, since SimpleDateFormat is not thread-safe.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Orders of all customer entries go into one ArrayList, which callers of getMyOrders sort
        // in place.
        return history.customersDeliveryHistory.orEmpty().flatMap { it.deliveryHistory.orEmpty() }.mapTo(ArrayList()) { order ->
            MyOrdersParentModel().also {
                it.date = try {
                    // A missing or unparsable date becomes 0, the epoch.
                    dateFormat.parse(order.date ?: "")?.time ?: 0L
                } catch (e: ParseException) {
                    0L
                }
                it.price = order.sum ?: 0.0
                // Prefers the order number, as postOrder does, so both show the same identifier.
                it.orderId = order.number ?: order.orderId
                it.status = convertStatus(order.status)
                it.productList = order.items.orEmpty().map(this::convertHistoryItem)
            }
        }
    }

    /**
     * A history line as a product with a unit price (modifiers included) and the ordered modifier
     * amounts, so that it can be ordered again. A fractional amount is kilograms: it becomes grams.
     */
    protected fun convertHistoryItem(item: IikoHistoryItem): Product = Product().also { p ->
        val amount = item.amount ?: 0.0
        // A whole amount is a count, a fractional one kilograms: 0.45 gives weightFlag 1 and
        // amount 450, while 2.0 gives amount 2, and so does exactly 2.0 kg.
        val weighed = amount % 1.0 != 0.0
        p.idProduct = item.id
        p.name = item.name ?: ""
        p.weightFlag = if (weighed) 1 else 0
        p.amount = if (weighed) (amount * 1000).roundToInt() else amount.toInt()
        // Per unit, or per 100 g when weighed: sum 202.5 at 0.45 kg gives 202.5 / 4.5 = 45.0,
        // matching convertProduct's price; a zero amount gives 0 instead of dividing by zero.
        p.price = if (amount > 0) (item.sum ?: 0.0) / (if (weighed) amount * 10 else amount) else 0.0
        // Ungrouped modifiers join the plain list; each group becomes one ProductGroupModifier
        // named by its first entry; fractional amounts are truncated, so 1.9 becomes 1.
        item.modifiers.orEmpty().groupBy { it.groupId ?: "" }.forEach { (groupId, list) ->
            val mods = list.map { m -> ProductModifier(m.id ?: "", m.name ?: "", 0.0).also { it.amount = (m.amount ?: 0.0).toInt() } }
            if (groupId.isEmpty()) p.modifiers.addAll(mods)
            else p.groupModifiers.add(ProductGroupModifier(list[0].groupName ?: "", groupId, 0, 0, false, mods))
        }
    }

    /** iiko's delivery status as the app's status code; an unknown text stays as it is. */
    protected fun convertStatus(status: String?): String? = when (status) {
        "Новая" -> "NEW"
        "Не подтверждена" -> "UNCONFIRMED"
        "Ждет отправки" -> "AWAITING DELIVERY"
        "В пути" -> "ON THE WAY"
        "Готовится" -> "IN PROGRESS"
        "Готово" -> "READY"
        "Доставлена", "Закрыта" -> "CLOSED"
        "Отменена" -> "CANCELLED"
        else -> status
    }

    @SuppressLint("SimpleDateFormat")
    protected fun createOrder(data: PostOrderData): IikoOrderRequest {
        // Formatted once and used for both the order and the customer.
        val phone = TextHelper.formatPhoneNumber(data.user.phone)
        // A pickup order has no address; a single payment item covers the full sum, and any method
        // other than CARD is sent as CASH.
        val order = IikoOrder(
                date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data.date),
                phone = phone,
                isSelfService = !data.isDelivery,
                personsCount = data.qtyPerson,
                comment = data.comment,
                fullSum = data.money,
                address = if (data.isDelivery) data.address?.let {
                    // An empty address city falls back to the order's city.
                    IikoAddress(it.city.ifEmpty { data.city }, it.street, it.home, it.floor, it.apartment, it.entrance)
                } else null,
                items = data.products.map(this::createOrderItem),
                paymentItems = listOf(IikoPaymentItem(data.money,
                        IikoPaymentType(if (data.payMethod == PaymentMethods.CARD) "CARD" else "CASH"), data.payState)))
        // The customer carries only id, name and phone; the terminal id comes from the chosen
        // delivery point and may be null.
        return IikoOrderRequest(organization,
                IikoCustomer(id = data.user.id?.takeIf { it.isNotEmpty() }, name = data.user.firstName, phone = phone),
                order, data.deliveryId?.terminalID)
    }

    /** Modifier amounts are per unit of the item; a weighed item goes out in kilograms. */
    protected fun createOrderItem(p: Product): IikoOrderItem {
        // Modifiers with amount 0 are left out; grouped ones also carry their group's id and name.
        val modifiers = p.groupModifiers.flatMap { g ->
            g.modifiers.filter { it.amount > 0 }.map { IikoOrderModifier(it.modifierId, it.name, it.amount.toDouble(), g.modifierId, g.name) }
        } + p.modifiers.filter { it.amount > 0 }.map { IikoOrderModifier(it.modifierId, it.name, it.amount.toDouble()) }
        // A weighed amount in grams goes out as kilograms (450 becomes 0.45); with price 45.0,
        // amount 450 and quantityForPrice 100, the sum would be 202.5.
        return IikoOrderItem(p.idProduct, p.name, if (p.weightFlag == 1) p.amount / 1000.0 else p.amount.toDouble(),
                p.price * p.amount / p.quantityForPrice, modifiers)
    }
}
