package com.galmevio.shifu.view.utils.constants

import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.UserAwardsInfo
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable

/**
 * Settings shared by every flavor. The six abstract members are the flavor's server settings
 * (FlavorConstants); the rest are this flavor's plain values.
 */
abstract class BaseConstants {

    abstract val serverType: ServerTypes
    abstract val domainAPI: String
    abstract val iikoUserId: String
    abstract val iikoPassword: String
    abstract val organizationIiko: String
    abstract val bonusPaymentIdIiko: String

    /** Ukrainian numbers; each '#' is one digit. */
    val phoneNumberMask: String = "+38 (###) ###-##-##"

    val bonusSystem: BonusSystems = BonusSystems.IIKO_CARD

    val numberOfSticks: Boolean = false

    val numberTrainingSticks: Boolean = false

    /** Null keeps the system language. */
    val defaultAppLanguage: String? = null

    val orderAvailable: Boolean = true

    /** Minimum basket sum for an order. */
    val orderLimit: Int = 150

    /** 0 keeps fractions, 1 rounds up, 2 floors, 3 rounds half up (see OrdersBasketPresenter). */
    val sumRounding: Int = 0

    val citiesAvailable: List<CitiesAvailable> = listOf(
        CitiesAvailable("Київ", "kyiv"),
        CitiesAvailable("Львів", "lviv")
    )

    val spotId: String = "1"

    /** The rate-app prompt comes every (rateAppFrequency + 1) orders. */
    val rateAppFrequency: Int = 3

    val cardPaymentId: String = "2"

    val cashPaymentId: String = "1"

    val brandId: String = "1"

    val hiddenCategories: List<String> = emptyList()

    val hiddenProducts: List<String> = emptyList()

    /** Null asks Poster for the leftovers of all storages at once. */
    val storagesIds: List<String>? = null

    val isStorageLeftovers: Boolean = false

    /** Null means every category counts its stock. */
    val categoriesStock: List<String>? = null

    val newClientGroupId: String? = "1"

    val isShowIikoOrderStatus: Boolean = true

    /** Sauces category that the splash loader reads into the sauce upsell list. */
    val categorySauce: String = "пп.соус"

    /** Additional-products category that the splash loader reads into the basket upsell list. */
    val categoryAdditional: String = "пп.додатки-до-піци"

    @Volatile
    private var mUserAwardsInfo: UserAwardsInfo? = null

    /** The user's awards as the splash counted them; null until then. */
    fun getUserAwardsInfo(): UserAwardsInfo? = mUserAwardsInfo

    fun setUserAwardsInfo(info: UserAwardsInfo?) {
        mUserAwardsInfo = info
    }

    /** The system property shifu.api.url, when set, replaces every server base URL. */
    fun apiUrl(defaultUrl: String): String = System.getProperty("shifu.api.url") ?: defaultUrl
}
