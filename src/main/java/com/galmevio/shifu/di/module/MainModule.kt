/*
 * Supplies the main subcomponent's presenters, data helpers and analytics from the Context bound
 * in AppModule. Most providers construct a new, unscoped object per request. Several call sibling
 * methods here as plain functions, such as providePreferencesManager, getBasketUseCase, dbHelper
 * and providePlaziusAPI, instead of receiving them as Dagger parameters, so those objects come
 * straight from this module instance. Every APIIikoObservers is built inline rather than taken
 * from IikoApiModule.
 */
package com.galmevio.shifu.di.module

import android.content.Context
import com.galmevio.shifu.data.dbSQL.impl.BasketDataBase
import com.galmevio.shifu.data.dbSQL.impl.DBHelper
import com.galmevio.shifu.data.dbSQL.impl.WishListDataBase
import com.galmevio.shifu.data.net.api.apiPlazius.interfacePlazius.IPlaziusAPI
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.data.preference.impl.PreferencesManager
import com.galmevio.shifu.data.repository.INotificationRepository
import com.galmevio.shifu.domain.interactor.BasketUseCase
import com.galmevio.shifu.presenter.base.INotificationListPresenter
import com.galmevio.shifu.presenter.impl.*
import com.galmevio.shifu.view.utils.constants.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides

/**
 * Provides the main scope's objects. The basket use case and the database helper are kept here too,
 * so the presenters built with them share the scope's basket and tables.
 */
@Module
class MainModule {

    /**
     * Null until the first getBasketUseCase call and returned by every later call, so each
     * presenter this module instance builds with a basket shares one BasketUseCase.
     */
    private var mBasketUseCase: BasketUseCase? = null
    /**
     * Same lazy cache for DBHelper: it is filled by the first dbHelper call, whether that call
     * comes from Dagger or from userProfilePresenter.
     */
    private var mDbHelper: DBHelper? = null

    /**
     * The presenter providers below call this directly rather than through Dagger, so each of them
     * receives PreferencesManager.getInstance().
     */
    @Provides
    internal fun providePreferencesManager(): IPreferencesManager = PreferencesManager.getInstance()

    @Provides
    internal fun provideConstants(): Constants = Constants.instance

    @Provides
    internal fun userProfilePresenter(context: Context): UserProfilePresenter {
        // One cached DBHelper backs both the WishListDataBase and the BasketDataBase passed in, so
        // both tables go through the same helper; the BasketDataBase itself is new for each
        // presenter.
        val helper = dbHelper(context)
        return UserProfilePresenter(getBasketUseCase(context), APIIikoObservers(), providePreferencesManager(),
                wishListDataBase(helper), BasketDataBase(helper))
    }

    @Provides
    internal fun productListPresenter(context: Context): ProductListPresenter = ProductListPresenter(context)

    /**
     * The first call builds the BasketUseCase from its context. Later calls ignore their context
     * and return the stored object, so userProfilePresenter and then myOrdersPresenter get the
     * same instance.
     */
    @Provides
    internal fun getBasketUseCase(context: Context): BasketUseCase =
            mBasketUseCase ?: BasketUseCase(context).also { mBasketUseCase = it }

    @Provides
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    internal fun myOrdersPresenter(context: Context): MyOrdersPresenter =
            MyOrdersPresenter(getBasketUseCase(context), APIIikoObservers(), providePreferencesManager())

    /**
     * providePlaziusAPI is called as a function, so each SettingsFragmentPresenter gets its own
     * new IPlaziusAPI object.
     */
    @Provides
    internal fun settingsFragmentPresenter(): SettingsFragmentPresenter =
            SettingsFragmentPresenter(APIIikoObservers(), providePreferencesManager(), providePlaziusAPI())

    @Provides
    internal fun sendConfirmationCodePresenter(): SendConfirmationCodePresenter = SendConfirmationCodePresenter()

    @Provides
    internal fun registrationFragmentPresenter(): RegistrationFragmentPresenter =
            RegistrationFragmentPresenter(APIIikoObservers(), providePreferencesManager())

    @Provides
    internal fun mapDeliveryPresenter(): MapDeliveryPresenter = MapDeliveryPresenter()

    @Provides
    internal fun splashLoadingPresenter(context: Context): SplashLoadingPresenter = SplashLoadingPresenter(context)

    /**
     * Takes the cached BasketUseCase, so it reads the same basket that the user-profile and
     * my-orders presenters change.
     */
    @Provides
    internal fun orderAcceptedPresenter(context: Context): OrderAcceptedPresenter =
            OrderAcceptedPresenter(providePreferencesManager(), getBasketUseCase(context))

    @Provides
    internal fun promotionsPresenter(context: Context): PromotionsPresenter = PromotionsPresenter(context)

    @Provides
    internal fun additionalSalesPresenter(context: Context): AdditionalSalesPresenter = AdditionalSalesPresenter(context)

    @Provides
    internal fun enterConfirmationCodeFragment(): EnterConfirmationCodePresenter =
            EnterConfirmationCodePresenter(providePreferencesManager(), APIIikoObservers())

    @Provides
    internal fun productDetailsPresenter(context: Context): ProductDetailsPresenter = ProductDetailsPresenter(context)

    @Provides
    internal fun orderingFragmentPresenter(context: Context): OrderingActivityPresenter = OrderingActivityPresenter(context)

    @Provides
    internal fun wishListPresenter(context: Context): WishListPresenter = WishListPresenter(context)

    /**
     * The first call builds and stores the helper. Every later call returns it, including the
     * DBHelper parameter that Dagger passes to wishListDataBase.
     */
    @Provides
    internal fun dbHelper(context: Context): DBHelper = mDbHelper ?: DBHelper(context).also { mDbHelper = it }

    @Provides
    internal fun provideNotificationRepository(dbHelper: DBHelper): INotificationRepository = object : INotificationRepository {}

    @Provides
    internal fun provideNotificationListPresenter(repository: INotificationRepository): INotificationListPresenter =
            object : INotificationListPresenter {}

    /**
     * Wraps the cached helper in a new WishListDataBase on each request.
     */
    @Provides
    internal fun wishListDataBase(dbHelper: DBHelper): WishListDataBase = WishListDataBase(dbHelper)

    @Provides
    internal fun providePlaziusAPI(): IPlaziusAPI = object : IPlaziusAPI {}

    @Provides
    internal fun savedAddressPresenter(context: Context): SavedAddressPresenter = SavedAddressPresenter(context)

    @Provides
    internal fun sousSalesPresenter(context: Context): SousSalesPresenter = SousSalesPresenter(context)
}
