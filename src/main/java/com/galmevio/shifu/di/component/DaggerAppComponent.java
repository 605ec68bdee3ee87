/*
 * Wires the app's objects together for dependency injection with Dagger's runtime helpers. A
 * Builder collects module instances, supplies a default for every module except AppModule, and
 * constructs the root component. The root component caches a Context, an orders-basket presenter
 * and a Telegram logger for its whole life. Calling initMainComponent with a MainModule yields a
 * nested component that caches its own presenters, preferences, constants and database helpers.
 * Its inject methods set fields on activities, fragments, presenters, view holders and data
 * classes through per-class injector helpers. Objects that are not cached are requested from their
 * modules each time an injection needs them.
 */
package com.galmevio.shifu.di.component;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.galmevio.shifu.App;
import com.galmevio.shifu.data.dbSQL.impl.DBHelper;
import com.galmevio.shifu.data.dbSQL.impl.WishListDataBase;
import com.galmevio.shifu.data.net.api.apiPlazius.interfacePlazius.IPlaziusAPI;
import com.galmevio.shifu.data.net.api.fastoperator.FastOperatorApi;
import com.galmevio.shifu.data.net.api.fastoperator.FastOperatorApi_MembersInjector;
import com.galmevio.shifu.data.net.api.firebaseAPI.FirebaseDataApi;
import com.galmevio.shifu.data.net.api.firebaseAPI.FirebaseDataApi_MembersInjector;
import com.galmevio.shifu.data.net.api.firebaseAPI.FirebaseSettings;
import com.galmevio.shifu.data.net.api.firebaseAPI.FirebaseSettings_MembersInjector;
import com.galmevio.shifu.data.net.api.firebaseAPI.admin.FirebaseAdminApi;
import com.galmevio.shifu.data.net.api.firebaseAPI.admin.FirebaseAdminApi_MembersInjector;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.AwardsApi;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.AwardsApi_MembersInjector;
import com.galmevio.shifu.data.net.api.firebaseAPI.promotions.PromotionsApi;
import com.galmevio.shifu.data.net.api.firebaseAPI.promotions.PromotionsApi_MembersInjector;
import com.galmevio.shifu.data.net.api.firebaseAPI.review.ReviewApi;
import com.galmevio.shifu.data.net.api.firebaseAPI.review.ReviewApi_MembersInjector;
import com.galmevio.shifu.data.net.api.iikoAPI.ClientIiko;
import com.galmevio.shifu.data.net.api.iikoAPI.ClientIiko_MembersInjector;
import com.galmevio.shifu.data.net.api.pandaAPI.impl.FirebasePanda;
import com.galmevio.shifu.data.net.api.pandaAPI.impl.FirebasePanda_MembersInjector;
import com.galmevio.shifu.data.net.api.posterAPI.deliveryDB.impl.DatabaseDelivery;
import com.galmevio.shifu.data.net.api.posterAPI.deliveryDB.impl.DatabaseDelivery_MembersInjector;
import com.galmevio.shifu.data.net.api.posterAPI.deliveryDB.impl.EstimateDatabase;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.Basket;
import com.galmevio.shifu.data.repository.Basket_MembersInjector;
import com.galmevio.shifu.data.repository.INotificationRepository;
import com.galmevio.shifu.data.repository.impl.FastOperatorRepository;
import com.galmevio.shifu.data.repository.impl.FastOperatorRepository_MembersInjector;
import com.galmevio.shifu.data.repository.impl.FirebaseDataRepository;
import com.galmevio.shifu.data.repository.impl.FirebaseDataRepository_MembersInjector;
import com.galmevio.shifu.data.repository.impl.FrontPadDataRepository;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository_MembersInjector;
import com.galmevio.shifu.data.repository.impl.PosterDataRepository;
import com.galmevio.shifu.data.repository.impl.PosterDataRepository_MembersInjector;
import com.galmevio.shifu.data.utils.TelegramLogger;
import com.galmevio.shifu.di.module.AboutUsFragmentPresenterModule;
import com.galmevio.shifu.di.module.AboutUsFragmentPresenterModule_ProvideAboutUsFragmentPresenterFactory;
import com.galmevio.shifu.di.module.AddReviewModule;
import com.galmevio.shifu.di.module.AddReviewModule_ProvideAddReviewPresenterFactory;
import com.galmevio.shifu.di.module.AppModule;
import com.galmevio.shifu.di.module.AppModule_ProvideContextFactory;
import com.galmevio.shifu.di.module.AwardsApiModule;
import com.galmevio.shifu.di.module.AwardsApiModule_ProvideMedalsApiFactory;
import com.galmevio.shifu.di.module.AwardsPresenterModule;
import com.galmevio.shifu.di.module.AwardsPresenterModule_ProvideAwardsPresenterFactory;
import com.galmevio.shifu.di.module.BonusLevelPresenterModule;
import com.galmevio.shifu.di.module.BonusLevelPresenterModule_ProvideBonusLevelPresenterFactory;
import com.galmevio.shifu.di.module.BonusLevelsPresenterModule;
import com.galmevio.shifu.di.module.BonusLevelsPresenterModule_ProvideBonusLevelsPresenterFactory;
import com.galmevio.shifu.di.module.CategoriesHelperModule;
import com.galmevio.shifu.di.module.CategoriesHelperModule_ProvideCategoriesHelperFactory;
import com.galmevio.shifu.di.module.DataRepositoryModule;
import com.galmevio.shifu.di.module.DataRepositoryModule_ProvideDataRepositoryFactory;
import com.galmevio.shifu.di.module.DatabaseReferenceModule;
import com.galmevio.shifu.di.module.DatabaseReferenceModule_ProvideDataRepositoryFactory;
import com.galmevio.shifu.di.module.EventManagerModule;
import com.galmevio.shifu.di.module.EventManagerModule_ProvideEventManagerFactory;
import com.galmevio.shifu.di.module.FacebookAppEventsLoggerModule;
import com.galmevio.shifu.di.module.FacebookAppEventsLoggerModule_ProvideEventManagerFactory;
import com.galmevio.shifu.di.module.FastOperatorApiModule;
import com.galmevio.shifu.di.module.FastOperatorApiModule_ProvideFastOperatorApiFactory;
import com.galmevio.shifu.di.module.FirebaseAdminApiModule;
import com.galmevio.shifu.di.module.FirebaseAdminApiModule_ProvideDataRepositoryFactory;
import com.galmevio.shifu.di.module.FirebaseDataApiModule;
import com.galmevio.shifu.di.module.FirebaseDataApiModule_ProvideFirebaseDataApiFactory;
import com.galmevio.shifu.di.module.FirebaseMessagingModule;
import com.galmevio.shifu.di.module.FirebaseMessagingModule_ProvideFirebaseMessagingFactory;
import com.galmevio.shifu.di.module.GoogleAnalyticsModule;
import com.galmevio.shifu.di.module.GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.galmevio.shifu.di.module.IikoApiModule;
import com.galmevio.shifu.di.module.IikoApiModule_ProvideIikoApiFactory;
import com.galmevio.shifu.di.module.MainModule;
import com.galmevio.shifu.di.module.MainModule_AdditionalSalesPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_DbHelper$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_EnterConfirmationCodeFragment$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_GetBasketUseCase$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_MapDeliveryPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_MyOrdersPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_OrderAcceptedPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_OrderingFragmentPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProductDetailsPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProductListPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_PromotionsPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProvideConstants$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProvideFirebaseAnalytics$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProvideNotificationListPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProvideNotificationRepository$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProvidePlaziusAPI$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_ProvidePreferencesManager$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_RegistrationFragmentPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_SavedAddressPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_SendConfirmationCodePresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_SettingsFragmentPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_SousSalesPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_SplashLoadingPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_UserProfilePresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_WishListDataBase$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.MainModule_WishListPresenter$presentation_prontopizzaReleaseFactory;
import com.galmevio.shifu.di.module.OrdersBasketPresenterModule;
import com.galmevio.shifu.di.module.OrdersBasketPresenterModule_ProvideOrdersBasketPresenterFactory;
import com.galmevio.shifu.di.module.PosterApiModule;
import com.galmevio.shifu.di.module.PosterApiModule_ProvidePosterApiFactory;
import com.galmevio.shifu.di.module.ProductListSingletonModule;
import com.galmevio.shifu.di.module.ProductListSingletonModule_ProvideProductListSingletonFactory;
import com.galmevio.shifu.di.module.ProductModifierPresenterModule;
import com.galmevio.shifu.di.module.ProductModifierPresenterModule_ProvideProductModifierPresenterFactory;
import com.galmevio.shifu.di.module.PromotionsApiModule;
import com.galmevio.shifu.di.module.PromotionsApiModule_ProvidePromotionsApiFactory;
import com.galmevio.shifu.di.module.ReviewApiModule;
import com.galmevio.shifu.di.module.ReviewApiModule_ProvideReviewApiFactory;
import com.galmevio.shifu.di.module.ReviewsPresenterModule;
import com.galmevio.shifu.di.module.ReviewsPresenterModule_ProvideReviewsPresenterFactory;
import com.galmevio.shifu.di.module.TelegramLoggerModule;
import com.galmevio.shifu.di.module.TelegramLoggerModule_ProvideTelegramLoggerFactory;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.interactor.BasketUseCase_MembersInjector;
import com.galmevio.shifu.notification.pushToTopic.MyFirebaseInstanceIDService;
import com.galmevio.shifu.notification.pushToTopic.MyFirebaseInstanceIDService_MembersInjector;
import com.galmevio.shifu.presenter.base.INotificationListPresenter;
import com.galmevio.shifu.presenter.impl.AboutUsFragmentPresenter;
import com.galmevio.shifu.presenter.impl.AboutUsFragmentPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.AddReviewPresenter;
import com.galmevio.shifu.presenter.impl.AddReviewPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.AdditionalSalesPresenter;
import com.galmevio.shifu.presenter.impl.AwardsPresenter;
import com.galmevio.shifu.presenter.impl.AwardsPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.BonusLevelPresenter;
import com.galmevio.shifu.presenter.impl.BonusLevelPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.BonusLevelsPresenter;
import com.galmevio.shifu.presenter.impl.BonusLevelsPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.EnterConfirmationCodePresenter;
import com.galmevio.shifu.presenter.impl.EnterConfirmationCodePresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.MapDeliveryPresenter;
import com.galmevio.shifu.presenter.impl.MyOrdersPresenter;
import com.galmevio.shifu.presenter.impl.MyOrdersPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.OrderAcceptedPresenter;
import com.galmevio.shifu.presenter.impl.OrderAcceptedPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.OrderingActivityPresenter;
import com.galmevio.shifu.presenter.impl.OrderingActivityPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.OrdersBasketPresenter;
import com.galmevio.shifu.presenter.impl.OrdersBasketPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.ProductDetailsPresenter;
import com.galmevio.shifu.presenter.impl.ProductListPresenter;
import com.galmevio.shifu.presenter.impl.ProductListPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.ProductModifierPresenter;
import com.galmevio.shifu.presenter.impl.ProductModifierPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.PromotionsPresenter;
import com.galmevio.shifu.presenter.impl.PromotionsPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.RegistrationFragmentPresenter;
import com.galmevio.shifu.presenter.impl.RegistrationFragmentPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.ReviewsPresenter;
import com.galmevio.shifu.presenter.impl.ReviewsPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.SavedAddressPresenter;
import com.galmevio.shifu.presenter.impl.SavedAddressPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.SendConfirmationCodePresenter;
import com.galmevio.shifu.presenter.impl.SendConfirmationCodePresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.SettingsFragmentPresenter;
import com.galmevio.shifu.presenter.impl.SettingsFragmentPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.SousSalesPresenter;
import com.galmevio.shifu.presenter.impl.SplashLoadingPresenter;
import com.galmevio.shifu.presenter.impl.SplashLoadingPresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.UserProfilePresenter;
import com.galmevio.shifu.presenter.impl.UserProfilePresenter_MembersInjector;
import com.galmevio.shifu.presenter.impl.WishListPresenter;
import com.galmevio.shifu.view.activity.base.LocaleActivity;
import com.galmevio.shifu.view.activity.impl.AboutUsActivity;
import com.galmevio.shifu.view.activity.impl.AboutUsActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.EstimateActivity;
import com.galmevio.shifu.view.activity.impl.EstimateActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.NotificationListActivity;
import com.galmevio.shifu.view.activity.impl.NotificationListActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.OnBoardingActivity;
import com.galmevio.shifu.view.activity.impl.OnBoardingActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.OrderingActivity;
import com.galmevio.shifu.view.activity.impl.OrderingActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.ProductDetailsActivity;
import com.galmevio.shifu.view.activity.impl.ProductDetailsActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.SavedAddressActivity;
import com.galmevio.shifu.view.activity.impl.SavedAddressActivity_MembersInjector;
import com.galmevio.shifu.view.activity.impl.UserProfileActivity;
import com.galmevio.shifu.view.activity.impl.WishListActivity;
import com.galmevio.shifu.view.activity.impl.WishListActivity_MembersInjector;
import com.galmevio.shifu.view.adapter.adapters.BasketProductListAdapter;
import com.galmevio.shifu.view.adapter.adapters.BasketProductListAdapter_MembersInjector;
import com.galmevio.shifu.view.adapter.adapters.WishListAdapter;
import com.galmevio.shifu.view.adapter.adapters.WishListAdapter_MembersInjector;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.MyOrdersParentViewHolder;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.MyOrdersParentViewHolder_MembersInjector;
import com.galmevio.shifu.view.adapter.viewHolder.AwardViewHolder;
import com.galmevio.shifu.view.adapter.viewHolder.AwardViewHolder_MembersInjector;
import com.galmevio.shifu.view.adapter.viewHolder.BasketProductHolder;
import com.galmevio.shifu.view.adapter.viewHolder.BasketProductHolder_MembersInjector;
import com.galmevio.shifu.view.adapter.viewHolder.CategoriesHolder;
import com.galmevio.shifu.view.adapter.viewHolder.CategoriesHolder_MembersInjector;
import com.galmevio.shifu.view.adapter.viewHolder.ProductListViewHolder;
import com.galmevio.shifu.view.adapter.viewHolder.ProductListViewHolderTimer;
import com.galmevio.shifu.view.adapter.viewHolder.ProductListViewHolderTimer_MembersInjector;
import com.galmevio.shifu.view.adapter.viewHolder.ProductListViewHolder_MembersInjector;
import com.galmevio.shifu.view.adapter.viewHolder.PromotionsHolder;
import com.galmevio.shifu.view.adapter.viewHolder.WishListHolder;
import com.galmevio.shifu.view.adapter.viewHolder.WishListHolder_MembersInjector;
import com.galmevio.shifu.view.customView.FlexibleToolbar;
import com.galmevio.shifu.view.customView.FlexibleToolbar_MembersInjector;
import com.galmevio.shifu.view.dialog.GiftDialog;
import com.galmevio.shifu.view.dialog.GiftDialog_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.AddReviewFragment;
import com.galmevio.shifu.view.fragment.impl.AddReviewFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.AdditionalSalesFragment;
import com.galmevio.shifu.view.fragment.impl.AdditionalSalesFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.AwardsFragment;
import com.galmevio.shifu.view.fragment.impl.AwardsFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.BasketProductsRecyclerFragment;
import com.galmevio.shifu.view.fragment.impl.BasketProductsRecyclerFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.BonusLevelFragment;
import com.galmevio.shifu.view.fragment.impl.BonusLevelFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.BonusLevelsFragment2;
import com.galmevio.shifu.view.fragment.impl.BonusLevelsFragment2_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.EnterConfirmationCodeFragment;
import com.galmevio.shifu.view.fragment.impl.EnterConfirmationCodeFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.MainDrawerFragment;
import com.galmevio.shifu.view.fragment.impl.MainDrawerFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.MapDeliveryFragment;
import com.galmevio.shifu.view.fragment.impl.MapDeliveryFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.MyOrdersFragment;
import com.galmevio.shifu.view.fragment.impl.MyOrdersFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.OrderAcceptedFragment;
import com.galmevio.shifu.view.fragment.impl.OrderAcceptedFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.OrdersBasketFragment;
import com.galmevio.shifu.view.fragment.impl.OrdersBasketFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.ProductModifierFragment;
import com.galmevio.shifu.view.fragment.impl.ProductModifierFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.PromotionsFragment;
import com.galmevio.shifu.view.fragment.impl.PromotionsFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.RegistrationFragment;
import com.galmevio.shifu.view.fragment.impl.RegistrationFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.ReviewsFragment;
import com.galmevio.shifu.view.fragment.impl.ReviewsFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.SendConfirmationCodeFragment;
import com.galmevio.shifu.view.fragment.impl.SendConfirmationCodeFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.SettingsFragment;
import com.galmevio.shifu.view.fragment.impl.SettingsFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.SplashLoading;
import com.galmevio.shifu.view.fragment.impl.SplashLoading_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.UserProfileFragment;
import com.galmevio.shifu.view.fragment.impl.UserProfileFragment_MembersInjector;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment_MembersInjector;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.TextHelper_MembersInjector;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component, reachable only through Builder because its constructor is private. It owns the
 * app-wide cached providers and the stored module instances, and it is the only source of
 * MainComponentImpl objects. Its cached providers use DoubleCheck, which locks around first
 * creation, so concurrent first requests still end up sharing one instance.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Kept so getGoogleAnalytics can call this module on every request. Nothing in this class
     * caches the result, so each injection that needs GoogleAnalytics invokes the module method
     * again.
     */
    private final GoogleAnalyticsModule googleAnalyticsModule;
    /**
     * Kept for getAppEventsLogger, which calls this module once per injection that needs a logger;
     * no result is remembered here.
     */
    private final FacebookAppEventsLoggerModule facebookAppEventsLoggerModule;
    /**
     * Assigned in initialize rather than in the constructor, which is why it is not final. Once
     * set, it wraps AppModule's factory in DoubleCheck: the first get builds the Context, and
     * every later get returns that same object, whether it comes from this component, from any
     * main component made by it, or from getContext.
     */
    private Provider<Context> provideContextProvider;
    /**
     * App-wide cached presenter. OrdersBasketFragment and BasketProductsRecyclerFragment both
     * receive this one instance, even when they are injected through different main components, so
     * any state the presenter holds is shared between those screens for the component's life.
     */
    private Provider<OrdersBasketPresenter> provideOrdersBasketPresenterProvider;
    /**
     * Stored modules such as this one are called directly at each injection site. The provide call
     * is repeated for every injected object, and whether it returns a shared object is decided
     * inside the module, not here.
     */
    private final ProductListSingletonModule productListSingletonModule;
    private final PosterApiModule posterApiModule;
    /**
     * Source of the data repository handed to several presenters; like the other stored modules,
     * it is asked again on each injection.
     */
    private final DataRepositoryModule dataRepositoryModule;
    private final PromotionsApiModule promotionsApiModule;
    private final EventManagerModule eventManagerModule;
    private final CategoriesHelperModule categoriesHelperModule;
    private final FirebaseMessagingModule firebaseMessagingModule;
    private final ReviewApiModule reviewApiModule;
    private final AwardsApiModule awardsApiModule;
    private final IikoApiModule iikoApiModule;
    private final FirebaseDataApiModule firebaseDataApiModule;
    /**
     * Cached for the component's life through DoubleCheck, so every ClientIiko passed to inject
     * receives the same TelegramLogger.
     */
    private Provider<TelegramLogger> provideTelegramLoggerProvider;
    private final ProductModifierPresenterModule productModifierPresenterModule;
    /**
     * Consulted by getDatabaseReference and by every injection of a Firebase-backed API, the main
     * activity and the estimate activity; the module is called anew on each of those uses.
     */
    private final DatabaseReferenceModule databaseReferenceModule;
    private final FirebaseAdminApiModule firebaseAdminApiModule;
    private final FastOperatorApiModule fastOperatorApiModule;
    private final BonusLevelPresenterModule bonusLevelPresenterModule;
    private final BonusLevelsPresenterModule bonusLevelsPresenterModule;
    private final ReviewsPresenterModule reviewsPresenterModule;
    private final AddReviewModule addReviewModule;
    private final AwardsPresenterModule awardsPresenterModule;
    private final AboutUsFragmentPresenterModule aboutUsFragmentPresenterModule;

    /**
     * Copies the modules that later injections consult directly into final fields, then builds the
     * cached providers. The orders basket presenter, Telegram logger and app modules are not
     * stored as fields; they reach only initialize, which turns them into DoubleCheck providers.
     * Because initialize reads its own parameters rather than these fields, the two steps do not
     * depend on each other's order as written.
     */
    private DaggerAppComponent(OrdersBasketPresenterModule ordersBasketPresenterModuleParam,
                               CategoriesHelperModule categoriesHelperModuleParam,
                               IikoApiModule iikoApiModuleParam,
                               FirebaseDataApiModule firebaseDataApiModuleParam,
                               ProductModifierPresenterModule productModifierPresenterModuleParam,
                               FirebaseAdminApiModule firebaseAdminApiModuleParam,
                               DatabaseReferenceModule databaseReferenceModuleParam,
                               DataRepositoryModule dataRepositoryModuleParam,
                               ProductListSingletonModule productListSingletonModuleParam,
                               FirebaseMessagingModule firebaseMessagingModuleParam,
                               FastOperatorApiModule fastOperatorApiModuleParam,
                               AboutUsFragmentPresenterModule aboutUsFragmentPresenterModuleParam,
                               BonusLevelPresenterModule bonusLevelPresenterModuleParam,
                               BonusLevelsPresenterModule bonusLevelsPresenterModuleParam,
                               FacebookAppEventsLoggerModule FacebookAppEventsLoggerModuleParam,
                               PromotionsApiModule promotionsApiModuleParam,
                               EventManagerModule eventManagerModuleParam,
                               GoogleAnalyticsModule googleAnalyticsModuleParam,
                               ReviewsPresenterModule reviewsPresenterModuleParam,
                               ReviewApiModule reviewApiModuleParam,
                               AwardsApiModule awardsApiModuleParam,
                               AwardsPresenterModule awardsPresenterModuleParam,
                               TelegramLoggerModule telegramLoggerModuleParam,
                               AddReviewModule addReviewModuleParam,
                               PosterApiModule posterApiModuleParam,
                               AppModule appModuleParam) {
        googleAnalyticsModule = googleAnalyticsModuleParam;
        facebookAppEventsLoggerModule = FacebookAppEventsLoggerModuleParam;
        productListSingletonModule = productListSingletonModuleParam;
        posterApiModule = posterApiModuleParam;
        dataRepositoryModule = dataRepositoryModuleParam;
        promotionsApiModule = promotionsApiModuleParam;
        eventManagerModule = eventManagerModuleParam;
        categoriesHelperModule = categoriesHelperModuleParam;
        firebaseMessagingModule = firebaseMessagingModuleParam;
        reviewApiModule = reviewApiModuleParam;
        awardsApiModule = awardsApiModuleParam;
        iikoApiModule = iikoApiModuleParam;
        firebaseDataApiModule = firebaseDataApiModuleParam;
        productModifierPresenterModule = productModifierPresenterModuleParam;
        databaseReferenceModule = databaseReferenceModuleParam;
        firebaseAdminApiModule = firebaseAdminApiModuleParam;
        fastOperatorApiModule = fastOperatorApiModuleParam;
        bonusLevelPresenterModule = bonusLevelPresenterModuleParam;
        bonusLevelsPresenterModule = bonusLevelsPresenterModuleParam;
        reviewsPresenterModule = reviewsPresenterModuleParam;
        addReviewModule = addReviewModuleParam;
        awardsPresenterModule = awardsPresenterModuleParam;
        aboutUsFragmentPresenterModule = aboutUsFragmentPresenterModuleParam;
        // Runs inside the constructor, so provideContextProvider is already set before any caller
        // can reach initMainComponent; the main components' factories capture that provider object
        // when they are built.
        initialize(ordersBasketPresenterModuleParam, categoriesHelperModuleParam, iikoApiModuleParam, firebaseDataApiModuleParam, productModifierPresenterModuleParam, firebaseAdminApiModuleParam, databaseReferenceModuleParam, dataRepositoryModuleParam, productListSingletonModuleParam, firebaseMessagingModuleParam, fastOperatorApiModuleParam, aboutUsFragmentPresenterModuleParam, bonusLevelPresenterModuleParam, bonusLevelsPresenterModuleParam, FacebookAppEventsLoggerModuleParam, promotionsApiModuleParam, eventManagerModuleParam, googleAnalyticsModuleParam, reviewsPresenterModuleParam, reviewApiModuleParam, awardsApiModuleParam, awardsPresenterModuleParam, telegramLoggerModuleParam, addReviewModuleParam, posterApiModuleParam, appModuleParam);
    }

    /**
     * Entry point for creating the component: set modules on the returned Builder, then call
     * build. Each call returns a fresh Builder, so settings made on one do not carry over to
     * another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds GoogleAnalytics from the shared Context each time it is called. There is no local
     * cache, so injecting MainDrawerFragment and then ProductDetailsActivity makes two separate
     * module calls; whether they get one object or two depends only on the module.
     */
    private GoogleAnalytics getGoogleAnalytics() {
        return GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(
                googleAnalyticsModule, provideContextProvider.get());
    }

    /**
     * Same pattern as getGoogleAnalytics: every call asks the module again, passing the cached
     * Context. Six injection helpers call this one, so a single screen can trigger several module
     * calls.
     */
    private AppEventsLogger getAppEventsLogger() {
        return FacebookAppEventsLoggerModule_ProvideEventManagerFactory.provideEventManager(
                facebookAppEventsLoggerModule, provideContextProvider.get());
    }

    /**
     * Creates the three app-wide cached providers. Each DoubleCheck wrapper defers the module call
     * until the first get and then remembers the result. For example, AppModule is not asked for a
     * Context until some injection or getContext first needs one, and from then on the same
     * Context is returned.
     */
    private void initialize(final OrdersBasketPresenterModule ordersBasketPresenterModuleParam,
                            final CategoriesHelperModule categoriesHelperModuleParam,
                            final IikoApiModule iikoApiModuleParam,
                            final FirebaseDataApiModule firebaseDataApiModuleParam,
                            final ProductModifierPresenterModule productModifierPresenterModuleParam,
                            final FirebaseAdminApiModule firebaseAdminApiModuleParam,
                            final DatabaseReferenceModule databaseReferenceModuleParam,
                            final DataRepositoryModule dataRepositoryModuleParam,
                            final ProductListSingletonModule productListSingletonModuleParam,
                            final FirebaseMessagingModule firebaseMessagingModuleParam,
                            final FastOperatorApiModule fastOperatorApiModuleParam,
                            final AboutUsFragmentPresenterModule aboutUsFragmentPresenterModuleParam,
                            final BonusLevelPresenterModule bonusLevelPresenterModuleParam,
                            final BonusLevelsPresenterModule bonusLevelsPresenterModuleParam,
                            final FacebookAppEventsLoggerModule FacebookAppEventsLoggerModuleParam,
                            final PromotionsApiModule promotionsApiModuleParam,
                            final EventManagerModule eventManagerModuleParam,
                            final GoogleAnalyticsModule googleAnalyticsModuleParam,
                            final ReviewsPresenterModule reviewsPresenterModuleParam,
                            final ReviewApiModule reviewApiModuleParam,
                            final AwardsApiModule awardsApiModuleParam,
                            final AwardsPresenterModule awardsPresenterModuleParam,
                            final TelegramLoggerModule telegramLoggerModuleParam,
                            final AddReviewModule addReviewModuleParam,
                            final PosterApiModule posterApiModuleParam,
                            final AppModule appModuleParam) {

        // Wraps AppModule's factory so the Context is built at most once per root component; most
        // main-component factories take this provider object rather than a Context.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
        // Wrapping this presenter at root level is what makes it shared across all main
        // components, unlike the presenters cached inside MainComponentImpl.
        this.provideOrdersBasketPresenterProvider = DoubleCheck.provider(OrdersBasketPresenterModule_ProvideOrdersBasketPresenterFactory.create(ordersBasketPresenterModuleParam));
        // Root-level cache, so ClientIiko objects injected through any main component get the same
        // logger.
        this.provideTelegramLoggerProvider = DoubleCheck.provider(TelegramLoggerModule_ProvideTelegramLoggerFactory.create(telegramLoggerModuleParam));
    }

    /**
     * Creates a fresh nested component on each call. Two calls give two MainComponentImpl objects,
     * each with its own set of DoubleCheck providers, so a presenter made through one is never the
     * one handed out by the other. Only the root's cached Context, orders basket presenter and
     * Telegram logger are shared between them.
     */
    @Override
    public MainComponent initMainComponent(MainModule mainModuleParam) {
        // Rejects a null module up front with a NullPointerException, before any provider is built
        // from it.
        Preconditions.checkNotNull(mainModuleParam);
        return new MainComponentImpl(mainModuleParam);
    }

    /**
     * The body is empty, so calling this sets nothing on the App instance.
     */
    @Override
    public void injectApp(App application) {
    }

    /**
     * Non-static inner class, so each instance reaches the root component's cached providers,
     * stored modules and helper getters, and keeps its root component reachable. Its provider
     * fields are filled once in initialize and never reassigned. Each public inject overload
     * delegates to a private helper that sets the target's fields, and a few overloads do nothing.
     */
    private final class MainComponentImpl implements MainComponent {
        /**
         * Cached per main component, so every view, presenter and repository injected through one
         * MainComponentImpl sees the same preferences manager; a second main component creates its
         * own.
         */
        private Provider<IPreferencesManager> providePreferencesManager$presentation_prontopizzaReleaseProvider;
        /**
         * Cached constants used by most injection helpers below. The first helper that runs
         * triggers their creation from MainModule, and later ones reuse that object.
         */
        private Provider<Constants> provideConstants$presentation_prontopizzaReleaseProvider;
        /**
         * Presenter providers like this one are scoped to the main component. The first fragment
         * or activity injected creates the presenter, and later ones reuse it. For example, two
         * UserProfileFragment objects injected through the same main component share one
         * presenter.
         */
        private Provider<UserProfilePresenter> userProfilePresenter$presentation_prontopizzaReleaseProvider;
        private Provider<ProductListPresenter> productListPresenter$presentation_prontopizzaReleaseProvider;
        /**
         * Cached basket use case handed to MainDrawerFragment, ProductModifierPresenter,
         * GiftDialog and OrdersBasketPresenter, so they all act on the same use case object within
         * a main component.
         */
        private Provider<BasketUseCase> getBasketUseCase$presentation_prontopizzaReleaseProvider;
        /**
         * One FirebaseAnalytics per main component, shared by the drawer, splash screen, basket
         * use case and ordering presenter.
         */
        private Provider<FirebaseAnalytics> provideFirebaseAnalytics$presentation_prontopizzaReleaseProvider;
        private Provider<MyOrdersPresenter> myOrdersPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<SettingsFragmentPresenter> settingsFragmentPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<SendConfirmationCodePresenter> sendConfirmationCodePresenter$presentation_prontopizzaReleaseProvider;
        private Provider<RegistrationFragmentPresenter> registrationFragmentPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<MapDeliveryPresenter> mapDeliveryPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<SplashLoadingPresenter> splashLoadingPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<OrderAcceptedPresenter> orderAcceptedPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<PromotionsPresenter> promotionsPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<AdditionalSalesPresenter> additionalSalesPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<EnterConfirmationCodePresenter> enterConfirmationCodeFragment$presentation_prontopizzaReleaseProvider;
        private Provider<ProductDetailsPresenter> productDetailsPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<OrderingActivityPresenter> orderingFragmentPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<WishListPresenter> wishListPresenter$presentation_prontopizzaReleaseProvider;
        /**
         * DBHelper is cached so that the notification repository and the wish-list database, both
         * built on it, share one helper object.
         */
        private Provider<DBHelper> dbHelper$presentation_prontopizzaReleaseProvider;
        /**
         * Shared by the notification list presenter and MyFirebaseInstanceIDService within one
         * main component.
         */
        private Provider<INotificationRepository> provideNotificationRepository$presentation_prontopizzaReleaseProvider;
        private Provider<INotificationListPresenter> provideNotificationListPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<WishListDataBase> wishListDataBase$presentation_prontopizzaReleaseProvider;
        /**
         * Cached Plazius API, consumed only by the iiko data repository injection.
         */
        private Provider<IPlaziusAPI> providePlaziusAPI$presentation_prontopizzaReleaseProvider;
        private Provider<SavedAddressPresenter> savedAddressPresenter$presentation_prontopizzaReleaseProvider;
        private Provider<SousSalesPresenter> sousSalesPresenter$presentation_prontopizzaReleaseProvider;

        /**
         * Delegates straight to initialize, so every provider field is assigned before the object
         * is returned and no inject call can meet a null provider.
         */
        private MainComponentImpl(MainModule mainModuleParam) {
            initialize(mainModuleParam);
        }

        /**
         * Wraps each MainModule factory in DoubleCheck. Factories that need a Context take the
         * root's provideContextProvider itself, not a Context, so the Context is requested only
         * when the first object that needs it is built. Order matters wherever one provider is
         * passed into another's factory, because the field's current value is captured at that
         * moment.
         */
        private void initialize(final MainModule mainModuleParam) {
            // Needs only the module, so it could sit anywhere in this list; placing it first does
            // not trigger its creation, which waits for the first get.
            this.providePreferencesManager$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProvidePreferencesManager$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.provideConstants$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProvideConstants$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.userProfilePresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_UserProfilePresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.productListPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProductListPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.getBasketUseCase$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_GetBasketUseCase$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.provideFirebaseAnalytics$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProvideFirebaseAnalytics$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.myOrdersPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_MyOrdersPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.settingsFragmentPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_SettingsFragmentPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.sendConfirmationCodePresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_SendConfirmationCodePresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.registrationFragmentPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_RegistrationFragmentPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.mapDeliveryPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_MapDeliveryPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.splashLoadingPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_SplashLoadingPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.orderAcceptedPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_OrderAcceptedPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.promotionsPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_PromotionsPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.additionalSalesPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_AdditionalSalesPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.enterConfirmationCodeFragment$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_EnterConfirmationCodeFragment$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.productDetailsPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProductDetailsPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.orderingFragmentPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_OrderingFragmentPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.wishListPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_WishListPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            // Must stay ahead of the two providers built on it below, since they receive this
            // field's value at the moment they are created.
            this.dbHelper$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_DbHelper$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            // Must follow the DBHelper assignment: the factory captures the dbHelper provider
            // field as it is now, and if this line came first it would capture null instead of the
            // helper provider.
            this.provideNotificationRepository$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProvideNotificationRepository$presentation_prontopizzaReleaseFactory.create(mainModuleParam, dbHelper$presentation_prontopizzaReleaseProvider));
            // Built on the repository provider assigned just above, so this presenter and
            // MyFirebaseInstanceIDService share one repository instance.
            this.provideNotificationListPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProvideNotificationListPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideNotificationRepository$presentation_prontopizzaReleaseProvider));
            // Also built on the cached DBHelper, so wish-list storage and notification storage use
            // the same helper object.
            this.wishListDataBase$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_WishListDataBase$presentation_prontopizzaReleaseFactory.create(mainModuleParam, dbHelper$presentation_prontopizzaReleaseProvider));
            this.providePlaziusAPI$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_ProvidePlaziusAPI$presentation_prontopizzaReleaseFactory.create(mainModuleParam));
            this.savedAddressPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_SavedAddressPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
            this.sousSalesPresenter$presentation_prontopizzaReleaseProvider = DoubleCheck.provider(MainModule_SousSalesPresenter$presentation_prontopizzaReleaseFactory.create(mainModuleParam, provideContextProvider));
        }

        /**
         * Forwards to the private helper and ignores its return value; the presenter is changed in
         * place.
         */
        @Override
        public void inject(AboutUsFragmentPresenter aboutUsFragmentPresenter) {
            injectAboutUsFragmentPresenter(aboutUsFragmentPresenter);
        }

        /**
         * Empty body: a LocaleActivity passed here gets no fields set.
         */
        @Override
        public void inject(LocaleActivity baseToolbarLocaleActivity) {
        }

        /**
         * The first call through this main component creates the user profile presenter; later
         * calls reuse it.
         */
        @Override
        public void inject(UserProfileFragment userProfileFragment) {
            injectUserProfileFragment(userProfileFragment);
        }

        /**
         * Hands the fragment the app-wide presenter rather than a per-component one.
         */
        @Override
        public void inject(OrdersBasketFragment ordersBasketFragment) {
            injectOrdersBasketFragment(ordersBasketFragment);
        }

        @Override
        public void inject(MainDrawerFragment mainDrawerFragment) {
            injectMainDrawerFragment(mainDrawerFragment);
        }

        @Override
        public void inject(MyOrdersFragment myOrdersFragment) {
            injectMyOrdersFragment(myOrdersFragment);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(SendConfirmationCodeFragment sendConfirmationCodeFragment) {
            injectSendConfirmationCodeFragment(sendConfirmationCodeFragment);
        }

        @Override
        public void inject(RegistrationFragment registrationFragment) {
            injectRegistrationFragment(registrationFragment);
        }

        @Override
        public void inject(MapDeliveryFragment mapDeliveryFragment) {
            injectMapDeliveryFragment(mapDeliveryFragment);
        }

        @Override
        public void inject(SplashLoading splashLoading) {
            injectSplashLoading(splashLoading);
        }

        @Override
        public void inject(OrderAcceptedFragment orderAcceptedFragment) {
            injectOrderAcceptedFragment(orderAcceptedFragment);
        }

        @Override
        public void inject(PromotionsFragment promotionsFragment) {
            injectPromotionsFragment(promotionsFragment);
        }

        @Override
        public void inject(AdditionalSalesFragment additionalSalesFragment) {
            injectAdditionalSalesFragment(additionalSalesFragment);
        }

        @Override
        public void inject(BasketProductsRecyclerFragment basketProductsRecyclerFragment) {
            injectBasketProductsRecyclerFragment(basketProductsRecyclerFragment);
        }

        @Override
        public void inject(EnterConfirmationCodeFragment enterConfirmationCodeFragment) {
            injectEnterConfirmationCodeFragment(enterConfirmationCodeFragment);
        }

        @Override
        public void inject(ProductDetailsActivity productDetailsActivity) {
            injectProductDetailsActivity(productDetailsActivity);
        }

        @Override
        public void inject(OrderingActivity orderingActivity) {
            injectOrderingActivity(orderingActivity);
        }

        @Override
        public void inject(WishListActivity wishListActivity) {
            injectWishListActivity(wishListActivity);
        }

        @Override
        public void inject(NotificationListActivity notificationListActivity) {
            injectNotificationListActivity(notificationListActivity);
        }

        @Override
        public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
            injectMyFirebaseInstanceIDService(myFirebaseInstanceIDService);
        }

        @Override
        public void inject(BasketUseCase basketUseCase) {
            injectBasketUseCase(basketUseCase);
        }

        @Override
        public void inject(OrderingActivityPresenter orderingActivityPresenter) {
            injectOrderingActivityPresenter(orderingActivityPresenter);
        }

        @Override
        public void inject(WishListAdapter wishListAdapter) {
            injectWishListAdapter(wishListAdapter);
        }

        /**
         * Empty body: a PromotionsHolder passed here receives nothing.
         */
        @Override
        public void inject(PromotionsHolder promotionsHolder) {
        }

        @Override
        public void inject(PromotionsPresenter promotionsPresenter) {
            injectPromotionsPresenter(promotionsPresenter);
        }

        @Override
        public void inject(CategoriesHolder categoriesHolder) {
            injectCategoriesHolder(categoriesHolder);
        }

        @Override
        public void inject(MyOrdersPresenter myOrdersPresenter) {
            injectMyOrdersPresenter(myOrdersPresenter);
        }

        @Override
        public void inject(ProductListPresenter productListPresenter) {
            injectProductListPresenter(productListPresenter);
        }

        @Override
        public void inject(RegistrationFragmentPresenter registrationFragmentPresenter) {
            injectRegistrationFragmentPresenter(registrationFragmentPresenter);
        }

        @Override
        public void inject(SendConfirmationCodePresenter sendConfirmationCodePresenter) {
            injectSendConfirmationCodePresenter(sendConfirmationCodePresenter);
        }

        @Override
        public void inject(SettingsFragmentPresenter settingsFragmentPresenter) {
            injectSettingsFragmentPresenter(settingsFragmentPresenter);
        }

        @Override
        public void inject(UserProfilePresenter userProfilePresenter) {
            injectUserProfilePresenter(userProfilePresenter);
        }

        @Override
        public void inject(SplashLoadingPresenter splashLoadingPresenter) {
            injectSplashLoadingPresenter(splashLoadingPresenter);
        }

        @Override
        public void inject(EnterConfirmationCodePresenter enterConfirmationCodePresenter) {
            injectEnterConfirmationCodePresenter(enterConfirmationCodePresenter);
        }

        /**
         * Empty body: nothing is set on the EstimateDatabase.
         */
        @Override
        public void inject(EstimateDatabase estimateDatabase) {
        }

        @Override
        public void inject(IikoDataRepository iikoDataRepository) {
            injectIikoDataRepository(iikoDataRepository);
        }

        @Override
        public void inject(ProductModifierFragment productModifierFragment) {
            injectProductModifierFragment(productModifierFragment);
        }

        @Override
        public void inject(ProductModifierPresenter productModifierPresenter) {
            injectProductModifierPresenter(productModifierPresenter);
        }

        @Override
        public void inject(PosterDataRepository posterDataRepository) {
            injectPosterDataRepository(posterDataRepository);
        }

        @Override
        public void inject(ProductListViewHolder productListViewHolder) {
            injectProductListViewHolder(productListViewHolder);
        }

        @Override
        public void inject(WishListHolder wishListHolder) {
            injectWishListHolder(wishListHolder);
        }

        @Override
        public void inject(FirebaseAdminApi firebaseAdminApi) {
            injectFirebaseAdminApi(firebaseAdminApi);
        }

        @Override
        public void inject(FirebaseDataRepository firebaseDataRepository) {
            injectFirebaseDataRepository(firebaseDataRepository);
        }

        @Override
        public void inject(TextHelper textHelper) {
            injectTextHelper(textHelper);
        }

        @Override
        public void inject(Basket basket) {
            injectBasket(basket);
        }

        @Override
        public void inject(BasketProductHolder basketProductHolder) {
            injectBasketProductHolder(basketProductHolder);
        }

        /**
         * Returns the root's cached Context, the same object for every main component.
         */
        @Override
        public Context getContext() {
            return provideContextProvider.get();
        }

        /**
         * Returns this main component's cached preferences manager, the same one injected into
         * every class that goes through this component.
         */
        @Override
        public IPreferencesManager getPreferencesManager() {
            return providePreferencesManager$presentation_prontopizzaReleaseProvider.get();
        }

        @Override
        public void inject(OnBoardingActivity onBoardingActivity) {
            injectOnBoardingActivity(onBoardingActivity);
        }

        @Override
        public void inject(FastOperatorRepository fastOperatorRepository) {
            injectFastOperatorRepository(fastOperatorRepository);
        }

        @Override
        public void inject(FastOperatorApi fastOperatorApi) {
            injectFastOperatorApi(fastOperatorApi);
        }

        @Override
        public void inject(FrontPadDataRepository frontPadDataRepository) {
            injectFrontPadDataRepository(frontPadDataRepository);
        }

        @Override
        public void inject(BonusLevelFragment bonusLevelFragment) {
            injectBonusLevelFragment(bonusLevelFragment);
        }

        @Override
        public void inject(FlexibleToolbar flexibleToolbar) {
            injectFlexibleToolbar(flexibleToolbar);
        }

        @Override
        public void inject(BonusLevelPresenter bonusLevelPresenter) {
            injectBonusLevelPresenter(bonusLevelPresenter);
        }

        @Override
        public void inject(BonusLevelsFragment2 bonusLevelsFragment2) {
            injectBonusLevelsFragment2(bonusLevelsFragment2);
        }

        @Override
        public void inject(BonusLevelsPresenter bonusLevelsPresenter) {
            injectBonusLevelsPresenter(bonusLevelsPresenter);
        }

        @Override
        public void inject(FirebaseDataApi firebaseDataApi) {
            injectFirebaseDataApi(firebaseDataApi);
        }

        @Override
        public void inject(FirebasePanda firebasePanda) {
            injectFirebasePanda(firebasePanda);
        }

        @Override
        public void inject(FirebaseSettings firebaseSettings) {
            injectFirebaseSettings(firebaseSettings);
        }

        @Override
        public void inject(GiftDialog giftDialog) {
            injectGiftDialog(giftDialog);
        }

        @Override
        public void inject(DatabaseDelivery databaseDelivery) {
            injectDatabaseDelivery(databaseDelivery);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(ReviewApi reviewApi) {
            injectReviewApi(reviewApi);
        }

        @Override
        public void inject(ReviewsFragment reviewsFragment) {
            injectReviewsFragment(reviewsFragment);
        }

        @Override
        public void inject(ReviewsPresenter reviewsPresenter) {
            injectReviewsPresenter(reviewsPresenter);
        }

        @Override
        public void inject(AddReviewFragment addReviewFragment) {
            injectAddReviewFragment(addReviewFragment);
        }

        @Override
        public void inject(AddReviewPresenter addReviewPresenter) {
            injectAddReviewPresenter(addReviewPresenter);
        }

        @Override
        public void inject(ProductListViewHolderTimer productListViewHolderTimer) {
            injectProductListViewHolderTimer(productListViewHolderTimer);
        }

        @Override
        public void inject(EstimateActivity estimateActivity) {
            injectEstimateActivity(estimateActivity);
        }

        @Override
        public void inject(PromotionsApi promotionsApi) {
            injectPromotionsApi(promotionsApi);
        }

        @Override
        public void inject(AwardsApi awardsApi) {
            injectAwardsApi(awardsApi);
        }

        @Override
        public void inject(AwardsFragment awardsFragment) {
            injectAwardsFragment(awardsFragment);
        }

        @Override
        public void inject(AwardsPresenter awardsPresenter) {
            injectAwardsPresenter(awardsPresenter);
        }

        @Override
        public void inject(AwardViewHolder awardViewHolder) {
            injectAwardViewHolder(awardViewHolder);
        }

        @Override
        public void inject(ClientIiko clientIiko) {
            injectClientIiko(clientIiko);
        }

        @Override
        public void inject(SavedAddressPresenter savedAddressPresenter) {
            injectSavedAddressPresenter(savedAddressPresenter);
        }

        @Override
        public void inject(OrdersBasketPresenter ordersBasketPresenter) {
            injectOrdersBasketPresenter(ordersBasketPresenter);
        }

        /**
         * Empty body: a UserProfileActivity passed here gets no fields set.
         */
        @Override
        public void inject(UserProfileActivity userProfileActivity) {
        }

        @Override
        public void inject(MyOrdersParentViewHolder myOrdersParentViewHolder) {
            injectMyOrdersParentViewHolder(myOrdersParentViewHolder);
        }

        @Override
        public void inject(BasketProductListAdapter basketProductListAdapter) {
            injectBasketProductListAdapter(basketProductListAdapter);
        }

        @Override
        public void inject(OrderAcceptedPresenter orderAcceptedPresenter) {
            injectOrderAcceptedPresenter(orderAcceptedPresenter);
        }

        @Override
        public void inject(AboutUsActivity aboutUsActivity) {
            injectAboutUsActivity(aboutUsActivity);
        }

        @Override
        public void inject(SavedAddressActivity savedAddressActivity) {
            injectSavedAddressActivity(savedAddressActivity);
        }

        @Override
        public void inject(SousSalesFragment sousSalesFragment) {
            injectSousSalesFragment(sousSalesFragment);
        }

        /**
         * Calls DatabaseReferenceModule on every invocation with no caching here, so whether
         * callers share one reference depends on the module.
         */
        @Override
        public DatabaseReference getDatabaseReference() {
            return DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule);
        }

        /**
         * Helpers like this change the passed object in place and also return it; the public
         * inject overloads ignore the return value, which the annotation permits. A get on a
         * cached provider may create that object on first use, so the first injection can run
         * module code.
         */
        @CanIgnoreReturnValue
        private AboutUsFragmentPresenter injectAboutUsFragmentPresenter(AboutUsFragmentPresenter instance) {
            AboutUsFragmentPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
            AboutUsFragmentPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            // Context and constants come from caches; GoogleAnalytics is requested from its module
            // at this point.
            AboutUsFragmentPresenter_MembersInjector.injectMGoogleAnalytics(instance, getGoogleAnalytics());
            return instance;
        }

        /**
         * Sets preferences, constants and the cached presenter. Injecting two UserProfileFragment
         * objects through one main component gives both the same presenter; through two main
         * components, two presenters. The presenter's own members are not set here; that happens
         * only if it is passed to inject(UserProfilePresenter).
         */
        @CanIgnoreReturnValue
        private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
            UserProfileFragment_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            UserProfileFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            UserProfileFragment_MembersInjector.injectMPresenter(instance, userProfilePresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Takes the presenter from the root cache, not from MainModule, so this fragment shares
         * its presenter with BasketProductsRecyclerFragment and with the same fragment injected
         * through any other main component.
         */
        @CanIgnoreReturnValue
        private OrdersBasketFragment injectOrdersBasketFragment(OrdersBasketFragment instance) {
            OrdersBasketFragment_MembersInjector.injectMPresenter(instance, provideOrdersBasketPresenterProvider.get());
            OrdersBasketFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The largest fragment injection, with eight members. The presenter is the cached
         * ProductListPresenter, also given to no other fragment here; the basket use case,
         * preferences, Firebase Analytics and constants are cached too. GoogleAnalytics,
         * AppEventsLogger and the product list singleton are requested from their modules during
         * this call, so sharing them with other screens depends on those modules.
         */
        @CanIgnoreReturnValue
        private MainDrawerFragment injectMainDrawerFragment(MainDrawerFragment instance) {
            MainDrawerFragment_MembersInjector.injectMPresenter(instance, productListPresenter$presentation_prontopizzaReleaseProvider.get());
            MainDrawerFragment_MembersInjector.injectMBasketUseCase(instance, getBasketUseCase$presentation_prontopizzaReleaseProvider.get());
            MainDrawerFragment_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            MainDrawerFragment_MembersInjector.injectMGoogleAnalytics(instance, getGoogleAnalytics());
            MainDrawerFragment_MembersInjector.injectMAppEventsLogger(instance, getAppEventsLogger());
            MainDrawerFragment_MembersInjector.injectMFirebaseAnalytics(instance, provideFirebaseAnalytics$presentation_prontopizzaReleaseProvider.get());
            MainDrawerFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            MainDrawerFragment_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            return instance;
        }

        /**
         * Sets constants and the cached MyOrdersPresenter. This method does not fill the
         * presenter's own poster API and data repository; those are set only if the presenter is
         * passed to inject(MyOrdersPresenter).
         */
        @CanIgnoreReturnValue
        private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
            MyOrdersFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            MyOrdersFragment_MembersInjector.injectMyOrdersPresenter(instance, myOrdersPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The product list singleton is requested from its module here, while presenter, constants
         * and preferences come from this component's caches.
         */
        @CanIgnoreReturnValue
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectMSettingsFragmentPresenter(instance, settingsFragmentPresenter$presentation_prontopizzaReleaseProvider.get());
            SettingsFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            SettingsFragment_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            SettingsFragment_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            return instance;
        }

        /**
         * The presenter given here is the cached one; its poster API, repository, messaging and
         * preferences members are filled separately through inject(SendConfirmationCodePresenter).
         */
        @CanIgnoreReturnValue
        private SendConfirmationCodeFragment injectSendConfirmationCodeFragment(SendConfirmationCodeFragment instance) {
            SendConfirmationCodeFragment_MembersInjector.injectMPresenter(instance, sendConfirmationCodePresenter$presentation_prontopizzaReleaseProvider.get());
            SendConfirmationCodeFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Constants are set before the presenter; the two lookups are independent, so swapping
         * them changes nothing except which cached object may be created first.
         */
        @CanIgnoreReturnValue
        private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
            RegistrationFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            RegistrationFragment_MembersInjector.injectMPresenter(instance, registrationFragmentPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Only member set is the cached map delivery presenter; this component has no helper that
         * fills members on MapDeliveryPresenter itself.
         */
        @CanIgnoreReturnValue
        private MapDeliveryFragment injectMapDeliveryFragment(MapDeliveryFragment instance) {
            MapDeliveryFragment_MembersInjector.injectMapDeliveryPresenter(instance, mapDeliveryPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The splash screen gets the cached presenter plus constants and Firebase Analytics; the
         * presenter's own six members are filled only through inject(SplashLoadingPresenter).
         */
        @CanIgnoreReturnValue
        private SplashLoading injectSplashLoading(SplashLoading instance) {
            SplashLoading_MembersInjector.injectMPresenter(instance, splashLoadingPresenter$presentation_prontopizzaReleaseProvider.get());
            SplashLoading_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            SplashLoading_MembersInjector.injectMFirebaseAnalytics(instance, provideFirebaseAnalytics$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets constants and the cached order-accepted presenter, which is created from MainModule
         * with the shared Context on first request.
         */
        @CanIgnoreReturnValue
        private OrderAcceptedFragment injectOrderAcceptedFragment(OrderAcceptedFragment instance) {
            OrderAcceptedFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            OrderAcceptedFragment_MembersInjector.injectMOrderAcceptedPresenter(instance, orderAcceptedPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the cached promotions presenter; its poster API, promotions API, product list
         * and event manager are filled through inject(PromotionsPresenter).
         */
        @CanIgnoreReturnValue
        private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
            PromotionsFragment_MembersInjector.injectMPromotionsPresenter(instance, promotionsPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the cached additional-sales presenter; no helper here fills members on
         * AdditionalSalesPresenter itself.
         */
        @CanIgnoreReturnValue
        private AdditionalSalesFragment injectAdditionalSalesFragment(AdditionalSalesFragment instance) {
            AdditionalSalesFragment_MembersInjector.injectMAdditionalSalesPresenter(instance, additionalSalesPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Uses the root-level orders basket presenter, the same object OrdersBasketFragment
         * receives.
         */
        @CanIgnoreReturnValue
        private BasketProductsRecyclerFragment injectBasketProductsRecyclerFragment(BasketProductsRecyclerFragment instance) {
            BasketProductsRecyclerFragment_MembersInjector.injectMPresenter(instance, provideOrdersBasketPresenterProvider.get());
            return instance;
        }

        /**
         * The presenter comes from the provider whose field name mentions the fragment but whose
         * type is EnterConfirmationCodePresenter; it is cached per main component like the others.
         */
        @CanIgnoreReturnValue
        private EnterConfirmationCodeFragment injectEnterConfirmationCodeFragment(EnterConfirmationCodeFragment instance) {
            EnterConfirmationCodeFragment_MembersInjector.injectMPresenter(instance, enterConfirmationCodeFragment$presentation_prontopizzaReleaseProvider.get());
            EnterConfirmationCodeFragment_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Five members: presenter, constants and preferences from caches; GoogleAnalytics and
         * AppEventsLogger requested from their modules during this call.
         */
        @CanIgnoreReturnValue
        private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
            ProductDetailsActivity_MembersInjector.injectMPresenter(instance, productDetailsPresenter$presentation_prontopizzaReleaseProvider.get());
            ProductDetailsActivity_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            ProductDetailsActivity_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            ProductDetailsActivity_MembersInjector.injectMGoogleAnalytics(instance, getGoogleAnalytics());
            ProductDetailsActivity_MembersInjector.injectMAppEventsLogger(instance, getAppEventsLogger());
            return instance;
        }

        /**
         * The cached ordering presenter set here is a MainModule product; its own six members are
         * filled only if it is passed to inject(OrderingActivityPresenter).
         */
        @CanIgnoreReturnValue
        private OrderingActivity injectOrderingActivity(OrderingActivity instance) {
            OrderingActivity_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            OrderingActivity_MembersInjector.injectMPresenter(instance, orderingFragmentPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the cached wish-list presenter, created from MainModule with the shared
         * Context on first request.
         */
        @CanIgnoreReturnValue
        private WishListActivity injectWishListActivity(WishListActivity instance) {
            WishListActivity_MembersInjector.injectMPresenter(instance, wishListPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The notification list presenter was built on the cached repository, which was built on
         * the cached DBHelper, so the first call here can create all three.
         */
        @CanIgnoreReturnValue
        private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
            NotificationListActivity_MembersInjector.injectMPresenter(instance, provideNotificationListPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Gives the service the same notification repository the notification list presenter uses
         * within this main component.
         */
        @CanIgnoreReturnValue
        private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(MyFirebaseInstanceIDService instance) {
            MyFirebaseInstanceIDService_MembersInjector.injectMRepository(instance, provideNotificationRepository$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * A BasketUseCase passed here gets five members. The cached use case handed to fragments
         * by this component's basket use case provider is a MainModule product and is not filled
         * here unless it is passed to this method as well.
         */
        @CanIgnoreReturnValue
        private BasketUseCase injectBasketUseCase(BasketUseCase instance) {
            BasketUseCase_MembersInjector.injectMContext(instance, provideContextProvider.get());
            BasketUseCase_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            BasketUseCase_MembersInjector.injectMFirebaseAnalytics(instance, provideFirebaseAnalytics$presentation_prontopizzaReleaseProvider.get());
            BasketUseCase_MembersInjector.injectMAppEventsLogger(instance, getAppEventsLogger());
            BasketUseCase_MembersInjector.injectMGoogleAnalytics(instance, getGoogleAnalytics());
            return instance;
        }

        /**
         * Poster API, data repository, AppEventsLogger and the product list singleton come from
         * module calls made right here, while constants and Firebase Analytics come from this
         * component's caches.
         */
        @CanIgnoreReturnValue
        private OrderingActivityPresenter injectOrderingActivityPresenter(OrderingActivityPresenter instance) {
            OrderingActivityPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            OrderingActivityPresenter_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            OrderingActivityPresenter_MembersInjector.injectMFirebaseAnalytics(instance, provideFirebaseAnalytics$presentation_prontopizzaReleaseProvider.get());
            OrderingActivityPresenter_MembersInjector.injectMAppEventsLogger(instance, getAppEventsLogger());
            OrderingActivityPresenter_MembersInjector.injectMApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            OrderingActivityPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            return instance;
        }

        /**
         * Gives the adapter the cached wish-list database, so every adapter injected through one
         * main component writes through the same database object.
         */
        @CanIgnoreReturnValue
        private WishListAdapter injectWishListAdapter(WishListAdapter instance) {
            WishListAdapter_MembersInjector.injectWishListDataBase(instance, wishListDataBase$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Five members, four of them requested from stored modules during this call; only
         * constants come from a cache.
         */
        @CanIgnoreReturnValue
        private PromotionsPresenter injectPromotionsPresenter(PromotionsPresenter instance) {
            PromotionsPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            PromotionsPresenter_MembersInjector.injectApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            PromotionsPresenter_MembersInjector.injectMPromotionsApi(instance, PromotionsApiModule_ProvidePromotionsApiFactory.providePromotionsApi(promotionsApiModule));
            PromotionsPresenter_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            PromotionsPresenter_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            return instance;
        }

        /**
         * Runs once per CategoriesHolder bound; constants are shared, while the categories helper
         * is requested from its module for every holder.
         */
        @CanIgnoreReturnValue
        private CategoriesHolder injectCategoriesHolder(CategoriesHolder instance) {
            CategoriesHolder_MembersInjector.injectMCategoriesHelper(instance, CategoriesHelperModule_ProvideCategoriesHelperFactory.provideCategoriesHelper(categoriesHelperModule));
            CategoriesHolder_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the poster API and data repository from their modules; this is separate from
         * injecting MyOrdersFragment, which only hands over the cached presenter.
         */
        @CanIgnoreReturnValue
        private MyOrdersPresenter injectMyOrdersPresenter(MyOrdersPresenter instance) {
            MyOrdersPresenter_MembersInjector.injectMApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            MyOrdersPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            return instance;
        }

        /**
         * Sets just the poster API, requested from its module on this call.
         */
        @CanIgnoreReturnValue
        private ProductListPresenter injectProductListPresenter(ProductListPresenter instance) {
            ProductListPresenter_MembersInjector.injectMApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            return instance;
        }

        /**
         * Messaging comes from FirebaseMessagingModule and AppEventsLogger from the Facebook
         * module during this call; constants are the cached ones.
         */
        @CanIgnoreReturnValue
        private RegistrationFragmentPresenter injectRegistrationFragmentPresenter(RegistrationFragmentPresenter instance) {
            RegistrationFragmentPresenter_MembersInjector.injectApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            RegistrationFragmentPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            RegistrationFragmentPresenter_MembersInjector.injectMFirebaseMessaging(instance, FirebaseMessagingModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(firebaseMessagingModule));
            RegistrationFragmentPresenter_MembersInjector.injectMAppEventsLogger(instance, getAppEventsLogger());
            RegistrationFragmentPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Combines module-sourced poster API, repository and messaging with cached constants and
         * preferences.
         */
        @CanIgnoreReturnValue
        private SendConfirmationCodePresenter injectSendConfirmationCodePresenter(SendConfirmationCodePresenter instance) {
            SendConfirmationCodePresenter_MembersInjector.injectApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            SendConfirmationCodePresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            SendConfirmationCodePresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            SendConfirmationCodePresenter_MembersInjector.injectMFirebaseMessaging(instance, FirebaseMessagingModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(firebaseMessagingModule));
            SendConfirmationCodePresenter_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Two members, both requested from stored modules on this call.
         */
        @CanIgnoreReturnValue
        private SettingsFragmentPresenter injectSettingsFragmentPresenter(SettingsFragmentPresenter instance) {
            SettingsFragmentPresenter_MembersInjector.injectApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            SettingsFragmentPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            return instance;
        }

        /**
         * Constants are cached; poster API, repository and messaging are requested from their
         * modules for this presenter.
         */
        @CanIgnoreReturnValue
        private UserProfilePresenter injectUserProfilePresenter(UserProfilePresenter instance) {
            UserProfilePresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            UserProfilePresenter_MembersInjector.injectApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            UserProfilePresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            UserProfilePresenter_MembersInjector.injectMFirebaseMessaging(instance, FirebaseMessagingModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(firebaseMessagingModule));
            return instance;
        }

        /**
         * Six members, including review and awards APIs from their modules; note the poster API
         * goes into a member whose injector name differs from the other presenters' poster
         * members.
         */
        @CanIgnoreReturnValue
        private SplashLoadingPresenter injectSplashLoadingPresenter(SplashLoadingPresenter instance) {
            SplashLoadingPresenter_MembersInjector.injectApiPosterInterface(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            SplashLoadingPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            SplashLoadingPresenter_MembersInjector.injectMReviewApi(instance, ReviewApiModule_ProvideReviewApiFactory.provideReviewApi(reviewApiModule));
            SplashLoadingPresenter_MembersInjector.injectMAwardsApi(instance, AwardsApiModule_ProvideMedalsApiFactory.provideMedalsApi(awardsApiModule));
            SplashLoadingPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            SplashLoadingPresenter_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            return instance;
        }

        /**
         * Same four-member pattern as SendConfirmationCodePresenter minus preferences.
         */
        @CanIgnoreReturnValue
        private EnterConfirmationCodePresenter injectEnterConfirmationCodePresenter(EnterConfirmationCodePresenter instance) {
            EnterConfirmationCodePresenter_MembersInjector.injectApiPosterObservers(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            EnterConfirmationCodePresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            EnterConfirmationCodePresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            EnterConfirmationCodePresenter_MembersInjector.injectMFirebaseMessaging(instance, FirebaseMessagingModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(firebaseMessagingModule));
            return instance;
        }

        /**
         * Mixes sources: iiko and Firebase data APIs from stored modules, the Plazius API,
         * constants and preferences from this component's caches. The cached Plazius API is handed
         * to no other class.
         */
        @CanIgnoreReturnValue
        private IikoDataRepository injectIikoDataRepository(IikoDataRepository instance) {
            IikoDataRepository_MembersInjector.injectMIikoApi(instance, IikoApiModule_ProvideIikoApiFactory.provideIikoApi(iikoApiModule));
            IikoDataRepository_MembersInjector.injectMPlaziusAPI(instance, providePlaziusAPI$presentation_prontopizzaReleaseProvider.get());
            IikoDataRepository_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            IikoDataRepository_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            IikoDataRepository_MembersInjector.injectMFirebaseDataApi(instance, FirebaseDataApiModule_ProvideFirebaseDataApiFactory.provideFirebaseDataApi(firebaseDataApiModule));
            return instance;
        }

        /**
         * The presenter comes straight from ProductModifierPresenterModule on every injection
         * rather than from a cache; its own members are set only through
         * inject(ProductModifierPresenter).
         */
        @CanIgnoreReturnValue
        private ProductModifierFragment injectProductModifierFragment(ProductModifierFragment instance) {
            ProductModifierFragment_MembersInjector.injectMPresenter(instance, ProductModifierPresenterModule_ProvideProductModifierPresenterFactory.provideProductModifierPresenter(productModifierPresenterModule));
            return instance;
        }

        /**
         * The basket use case here is the cached one, so modifier choices act on the same use case
         * object as the drawer and basket presenter of this main component.
         */
        @CanIgnoreReturnValue
        private ProductModifierPresenter injectProductModifierPresenter(ProductModifierPresenter instance) {
            ProductModifierPresenter_MembersInjector.injectBasketUseCase(instance, getBasketUseCase$presentation_prontopizzaReleaseProvider.get());
            ProductModifierPresenter_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            return instance;
        }

        /**
         * Poster API from its module; constants and preferences cached.
         */
        @CanIgnoreReturnValue
        private PosterDataRepository injectPosterDataRepository(PosterDataRepository instance) {
            PosterDataRepository_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            PosterDataRepository_MembersInjector.injectMPosterApi(instance, PosterApiModule_ProvidePosterApiFactory.providePosterApi(posterApiModule));
            PosterDataRepository_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Runs for every product list holder; constants are shared, while the event manager and
         * AppEventsLogger are requested from their modules for each holder.
         */
        @CanIgnoreReturnValue
        private ProductListViewHolder injectProductListViewHolder(ProductListViewHolder instance) {
            ProductListViewHolder_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            ProductListViewHolder_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            ProductListViewHolder_MembersInjector.injectMAppEventsLogger(instance, getAppEventsLogger());
            return instance;
        }

        /**
         * Constants cached; event manager requested from its module per holder.
         */
        @CanIgnoreReturnValue
        private WishListHolder injectWishListHolder(WishListHolder instance) {
            WishListHolder_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            WishListHolder_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            return instance;
        }

        /**
         * The admin API gets its database reference from DatabaseReferenceModule during this call.
         */
        @CanIgnoreReturnValue
        private FirebaseAdminApi injectFirebaseAdminApi(FirebaseAdminApi instance) {
            FirebaseAdminApi_MembersInjector.injectDatabaseReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Constants and preferences cached; the admin API comes from FirebaseAdminApiModule on
         * this call.
         */
        @CanIgnoreReturnValue
        private FirebaseDataRepository injectFirebaseDataRepository(FirebaseDataRepository instance) {
            FirebaseDataRepository_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            FirebaseDataRepository_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            FirebaseDataRepository_MembersInjector.injectMFirebaseAdminApi(instance, FirebaseAdminApiModule_ProvideDataRepositoryFactory.provideDataRepository(firebaseAdminApiModule));
            return instance;
        }

        /**
         * Sets only the cached constants.
         */
        @CanIgnoreReturnValue
        private TextHelper injectTextHelper(TextHelper instance) {
            TextHelper_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Product list singleton from its module; preferences from this component's cache.
         */
        @CanIgnoreReturnValue
        private Basket injectBasket(Basket instance) {
            Basket_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            Basket_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Product list from its module per holder; constants cached.
         */
        @CanIgnoreReturnValue
        private BasketProductHolder injectBasketProductHolder(BasketProductHolder instance) {
            BasketProductHolder_MembersInjector.injectMProductList(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            BasketProductHolder_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the cached constants.
         */
        @CanIgnoreReturnValue
        private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
            OnBoardingActivity_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Fast operator API from its module; constants and preferences cached.
         */
        @CanIgnoreReturnValue
        private FastOperatorRepository injectFastOperatorRepository(FastOperatorRepository instance) {
            FastOperatorRepository_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            FastOperatorRepository_MembersInjector.injectMFastOperatorApi(instance, FastOperatorApiModule_ProvideFastOperatorApiFactory.provideFastOperatorApi(fastOperatorApiModule));
            FastOperatorRepository_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the cached constants.
         */
        @CanIgnoreReturnValue
        private FastOperatorApi injectFastOperatorApi(FastOperatorApi instance) {
            FastOperatorApi_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the same three members as injectFirebaseDataRepository, through
         * FirebaseDataRepository's injector helpers, so a FrontPadDataRepository ends up with the
         * same constants, preferences and admin API source.
         */
        @CanIgnoreReturnValue
        private FrontPadDataRepository injectFrontPadDataRepository(FrontPadDataRepository instance) {
            FirebaseDataRepository_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            FirebaseDataRepository_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            FirebaseDataRepository_MembersInjector.injectMFirebaseAdminApi(instance, FirebaseAdminApiModule_ProvideDataRepositoryFactory.provideDataRepository(firebaseAdminApiModule));
            return instance;
        }

        /**
         * The presenter comes from BonusLevelPresenterModule on each injection; its own members
         * are filled through inject(BonusLevelPresenter).
         */
        @CanIgnoreReturnValue
        private BonusLevelFragment injectBonusLevelFragment(BonusLevelFragment instance) {
            BonusLevelFragment_MembersInjector.injectPresenter(instance, BonusLevelPresenterModule_ProvideBonusLevelPresenterFactory.provideBonusLevelPresenter(bonusLevelPresenterModule));
            return instance;
        }

        /**
         * Constants and preferences both cached.
         */
        @CanIgnoreReturnValue
        private FlexibleToolbar injectFlexibleToolbar(FlexibleToolbar instance) {
            FlexibleToolbar_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            FlexibleToolbar_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Repository from its module; constants and preferences cached.
         */
        @CanIgnoreReturnValue
        private BonusLevelPresenter injectBonusLevelPresenter(BonusLevelPresenter instance) {
            BonusLevelPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            BonusLevelPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            BonusLevelPresenter_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The presenter comes from BonusLevelsPresenterModule on each injection, not from a cache.
         */
        @CanIgnoreReturnValue
        private BonusLevelsFragment2 injectBonusLevelsFragment2(BonusLevelsFragment2 instance) {
            BonusLevelsFragment2_MembersInjector.injectPresenter(instance, BonusLevelsPresenterModule_ProvideBonusLevelsPresenterFactory.provideBonusLevelsPresenter(bonusLevelsPresenterModule));
            return instance;
        }

        /**
         * Sets only the cached preferences manager.
         */
        @CanIgnoreReturnValue
        private BonusLevelsPresenter injectBonusLevelsPresenter(BonusLevelsPresenter instance) {
            BonusLevelsPresenter_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Database reference requested from its module during this call.
         */
        @CanIgnoreReturnValue
        private FirebaseDataApi injectFirebaseDataApi(FirebaseDataApi instance) {
            FirebaseDataApi_MembersInjector.injectDatabaseReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Constants cached; the database reference comes from DatabaseReferenceModule on this
         * call.
         */
        @CanIgnoreReturnValue
        private FirebasePanda injectFirebasePanda(FirebasePanda instance) {
            FirebasePanda_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            FirebasePanda_MembersInjector.injectFirebaseDatabase(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Sets the reference member from DatabaseReferenceModule on each call.
         */
        @CanIgnoreReturnValue
        private FirebaseSettings injectFirebaseSettings(FirebaseSettings instance) {
            FirebaseSettings_MembersInjector.injectReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * The cached basket use case and an event manager from its module.
         */
        @CanIgnoreReturnValue
        private GiftDialog injectGiftDialog(GiftDialog instance) {
            GiftDialog_MembersInjector.injectMBasketUseCase(instance, getBasketUseCase$presentation_prontopizzaReleaseProvider.get());
            GiftDialog_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            return instance;
        }

        /**
         * Sets the reference from DatabaseReferenceModule on each call.
         */
        @CanIgnoreReturnValue
        private DatabaseDelivery injectDatabaseDelivery(DatabaseDelivery instance) {
            DatabaseDelivery_MembersInjector.injectReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Constants cached; the database reference comes from its module.
         */
        @CanIgnoreReturnValue
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            MainActivity_MembersInjector.injectMDatabaseReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Database reference requested from its module during this call.
         */
        @CanIgnoreReturnValue
        private ReviewApi injectReviewApi(ReviewApi instance) {
            ReviewApi_MembersInjector.injectDatabaseReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * The presenter comes from ReviewsPresenterModule on each injection; its members are
         * filled through inject(ReviewsPresenter).
         */
        @CanIgnoreReturnValue
        private ReviewsFragment injectReviewsFragment(ReviewsFragment instance) {
            ReviewsFragment_MembersInjector.injectMPresenter(instance, ReviewsPresenterModule_ProvideReviewsPresenterFactory.provideReviewsPresenter(reviewsPresenterModule));
            return instance;
        }

        /**
         * Review API from its module; preferences cached.
         */
        @CanIgnoreReturnValue
        private ReviewsPresenter injectReviewsPresenter(ReviewsPresenter instance) {
            ReviewsPresenter_MembersInjector.injectMReviewApi(instance, ReviewApiModule_ProvideReviewApiFactory.provideReviewApi(reviewApiModule));
            ReviewsPresenter_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The presenter comes from AddReviewModule on each injection rather than from a cache.
         */
        @CanIgnoreReturnValue
        private AddReviewFragment injectAddReviewFragment(AddReviewFragment instance) {
            AddReviewFragment_MembersInjector.injectMPresenter(instance, AddReviewModule_ProvideAddReviewPresenterFactory.provideAddReviewPresenter(addReviewModule));
            return instance;
        }

        /**
         * Sets only the cached preferences manager.
         */
        @CanIgnoreReturnValue
        private AddReviewPresenter injectAddReviewPresenter(AddReviewPresenter instance) {
            AddReviewPresenter_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Same as the plain product list holder minus AppEventsLogger.
         */
        @CanIgnoreReturnValue
        private ProductListViewHolderTimer injectProductListViewHolderTimer(ProductListViewHolderTimer instance) {
            ProductListViewHolderTimer_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            ProductListViewHolderTimer_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            return instance;
        }

        /**
         * Database reference from its module on each call.
         */
        @CanIgnoreReturnValue
        private EstimateActivity injectEstimateActivity(EstimateActivity instance) {
            EstimateActivity_MembersInjector.injectMDatabase(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Database reference from its module on each call.
         */
        @CanIgnoreReturnValue
        private PromotionsApi injectPromotionsApi(PromotionsApi instance) {
            PromotionsApi_MembersInjector.injectDatabaseReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Database reference from its module on each call.
         */
        @CanIgnoreReturnValue
        private AwardsApi injectAwardsApi(AwardsApi instance) {
            AwardsApi_MembersInjector.injectDatabaseReference(instance, DatabaseReferenceModule_ProvideDataRepositoryFactory.provideDataRepository(databaseReferenceModule));
            return instance;
        }

        /**
         * Presenter from AwardsPresenterModule on each injection; its constants come through
         * inject(AwardsPresenter).
         */
        @CanIgnoreReturnValue
        private AwardsFragment injectAwardsFragment(AwardsFragment instance) {
            AwardsFragment_MembersInjector.injectMPresenter(instance, AwardsPresenterModule_ProvideAwardsPresenterFactory.provideAwardsPresenter(awardsPresenterModule));
            return instance;
        }

        /**
         * Sets only the cached constants.
         */
        @CanIgnoreReturnValue
        private AwardsPresenter injectAwardsPresenter(AwardsPresenter instance) {
            AwardsPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Event manager requested from its module per holder.
         */
        @CanIgnoreReturnValue
        private AwardViewHolder injectAwardViewHolder(AwardViewHolder instance) {
            AwardViewHolder_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            return instance;
        }

        /**
         * The only consumer of the root-level Telegram logger cache.
         */
        @CanIgnoreReturnValue
        private ClientIiko injectClientIiko(ClientIiko instance) {
            ClientIiko_MembersInjector.injectMTelegramLogger(instance, provideTelegramLoggerProvider.get());
            return instance;
        }

        /**
         * Repository from its module; constants cached.
         */
        @CanIgnoreReturnValue
        private SavedAddressPresenter injectSavedAddressPresenter(SavedAddressPresenter instance) {
            SavedAddressPresenter_MembersInjector.injectMDataRepository(instance, DataRepositoryModule_ProvideDataRepositoryFactory.provideDataRepository(dataRepositoryModule));
            SavedAddressPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Applies to whatever OrdersBasketPresenter is passed in, including the root-cached one if
         * a caller passes it; the basket use case and preferences are this main component's cached
         * objects.
         */
        @CanIgnoreReturnValue
        private OrdersBasketPresenter injectOrdersBasketPresenter(OrdersBasketPresenter instance) {
            OrdersBasketPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            OrdersBasketPresenter_MembersInjector.injectMEventManager(instance, EventManagerModule_ProvideEventManagerFactory.provideEventManager(eventManagerModule));
            OrdersBasketPresenter_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            OrdersBasketPresenter_MembersInjector.injectBasketUseCase(instance, getBasketUseCase$presentation_prontopizzaReleaseProvider.get());
            OrdersBasketPresenter_MembersInjector.injectMPreferencesManager(instance, providePreferencesManager$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Product list singleton from its module per holder.
         */
        @CanIgnoreReturnValue
        private MyOrdersParentViewHolder injectMyOrdersParentViewHolder(MyOrdersParentViewHolder instance) {
            MyOrdersParentViewHolder_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            return instance;
        }

        /**
         * Product list singleton from its module per adapter.
         */
        @CanIgnoreReturnValue
        private BasketProductListAdapter injectBasketProductListAdapter(BasketProductListAdapter instance) {
            BasketProductListAdapter_MembersInjector.injectMProductListSingleton(instance, ProductListSingletonModule_ProvideProductListSingletonFactory.provideProductListSingleton(productListSingletonModule));
            return instance;
        }

        /**
         * Sets only the cached constants.
         */
        @CanIgnoreReturnValue
        private OrderAcceptedPresenter injectOrderAcceptedPresenter(OrderAcceptedPresenter instance) {
            OrderAcceptedPresenter_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * The presenter comes from AboutUsFragmentPresenterModule on each injection rather than
         * from a cache.
         */
        @CanIgnoreReturnValue
        private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
            AboutUsActivity_MembersInjector.injectMPresenter(instance, AboutUsFragmentPresenterModule_ProvideAboutUsFragmentPresenterFactory.provideAboutUsFragmentPresenter(aboutUsFragmentPresenterModule));
            AboutUsActivity_MembersInjector.injectMConstants(instance, provideConstants$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the cached saved-address presenter.
         */
        @CanIgnoreReturnValue
        private SavedAddressActivity injectSavedAddressActivity(SavedAddressActivity instance) {
            SavedAddressActivity_MembersInjector.injectSavedAddressPresenter(instance, savedAddressPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the cached sous-sales presenter.
         */
        @CanIgnoreReturnValue
        private SousSalesFragment injectSousSalesFragment(SousSalesFragment instance) {
            SousSalesFragment_MembersInjector.injectMSousSalesPresenter(instance, sousSalesPresenter$presentation_prontopizzaReleaseProvider.get());
            return instance;
        }
    }

    /**
     * Collects module instances before build. Every setter rejects null and returns the Builder
     * for chaining, and calling one twice keeps the later module. Only AppModule has no default.
     */
    public static final class Builder {
        /**
         * Stays null until set; build fills any still-null optional module with a new instance.
         */
        private OrdersBasketPresenterModule ordersBasketPresenterModule;
        private CategoriesHelperModule categoriesHelperModule;
        private IikoApiModule iikoApiModule;
        private FirebaseDataApiModule firebaseDataApiModule;
        private ProductModifierPresenterModule productModifierPresenterModule;
        private DatabaseReferenceModule databaseReferenceModule;
        private FirebaseAdminApiModule firebaseAdminApiModule;
        private DataRepositoryModule dataRepositoryModule;
        private ProductListSingletonModule productListSingletonModule;
        private FirebaseMessagingModule firebaseMessagingModule;
        private FastOperatorApiModule fastOperatorApiModule;
        private AboutUsFragmentPresenterModule aboutUsFragmentPresenterModule;
        private BonusLevelPresenterModule bonusLevelPresenterModule;
        private BonusLevelsPresenterModule bonusLevelsPresenterModule;
        private FacebookAppEventsLoggerModule facebookAppEventsLoggerModule;
        private PromotionsApiModule promotionsApiModule;
        private EventManagerModule eventManagerModule;
        private GoogleAnalyticsModule googleAnalyticsModule;
        private ReviewsPresenterModule reviewsPresenterModule;
        private ReviewApiModule reviewApiModule;
        private AwardsApiModule awardsApiModule;
        private AwardsPresenterModule awardsPresenterModule;
        private TelegramLoggerModule telegramLoggerModule;
        private AddReviewModule addReviewModule;
        private PosterApiModule posterApiModule;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Stores the module whose presenter becomes the root-cached OrdersBasketPresenter; passing
         * null throws NullPointerException at once.
         */
        public Builder ordersBasketPresenterModule(OrdersBasketPresenterModule ordersBasketPresenterModule) {
            this.ordersBasketPresenterModule = Preconditions.checkNotNull(ordersBasketPresenterModule);
            return this;
        }

        public Builder categoriesHelperModule(CategoriesHelperModule categoriesHelperModule) {
            this.categoriesHelperModule = Preconditions.checkNotNull(categoriesHelperModule);
            return this;
        }

        public Builder iikoApiModule(IikoApiModule iikoApiModule) {
            this.iikoApiModule = Preconditions.checkNotNull(iikoApiModule);
            return this;
        }

        public Builder firebaseDataApiModule(FirebaseDataApiModule firebaseDataApiModule) {
            this.firebaseDataApiModule = Preconditions.checkNotNull(firebaseDataApiModule);
            return this;
        }

        public Builder productModifierPresenterModule(ProductModifierPresenterModule productModifierPresenterModule) {
            this.productModifierPresenterModule = Preconditions.checkNotNull(productModifierPresenterModule);
            return this;
        }

        public Builder firebaseAdminApiModule(FirebaseAdminApiModule firebaseAdminApiModule) {
            this.firebaseAdminApiModule = Preconditions.checkNotNull(firebaseAdminApiModule);
            return this;
        }

        /**
         * The module set here serves every database reference handed out, including
         * getDatabaseReference.
         */
        public Builder databaseReferenceModule(DatabaseReferenceModule databaseReferenceModule) {
            this.databaseReferenceModule = Preconditions.checkNotNull(databaseReferenceModule);
            return this;
        }

        public Builder dataRepositoryModule(DataRepositoryModule dataRepositoryModule) {
            this.dataRepositoryModule = Preconditions.checkNotNull(dataRepositoryModule);
            return this;
        }

        public Builder productListSingletonModule(ProductListSingletonModule productListSingletonModule) {
            this.productListSingletonModule = Preconditions.checkNotNull(productListSingletonModule);
            return this;
        }

        public Builder firebaseMessagingModule(FirebaseMessagingModule firebaseMessagingModule) {
            this.firebaseMessagingModule = Preconditions.checkNotNull(firebaseMessagingModule);
            return this;
        }

        public Builder fastOperatorApiModule(FastOperatorApiModule fastOperatorApiModule) {
            this.fastOperatorApiModule = Preconditions.checkNotNull(fastOperatorApiModule);
            return this;
        }

        public Builder aboutUsFragmentPresenterModule(AboutUsFragmentPresenterModule aboutUsFragmentPresenterModule) {
            this.aboutUsFragmentPresenterModule = Preconditions.checkNotNull(aboutUsFragmentPresenterModule);
            return this;
        }

        public Builder bonusLevelPresenterModule(BonusLevelPresenterModule bonusLevelPresenterModule) {
            this.bonusLevelPresenterModule = Preconditions.checkNotNull(bonusLevelPresenterModule);
            return this;
        }

        public Builder bonusLevelsPresenterModule(BonusLevelsPresenterModule bonusLevelsPresenterModule) {
            this.bonusLevelsPresenterModule = Preconditions.checkNotNull(bonusLevelsPresenterModule);
            return this;
        }

        public Builder facebookAppEventsLoggerModule(FacebookAppEventsLoggerModule FacebookAppEventsLoggerModule) {
            this.facebookAppEventsLoggerModule = Preconditions.checkNotNull(FacebookAppEventsLoggerModule);
            return this;
        }

        public Builder promotionsApiModule(PromotionsApiModule promotionsApiModule) {
            this.promotionsApiModule = Preconditions.checkNotNull(promotionsApiModule);
            return this;
        }

        public Builder eventManagerModule(EventManagerModule eventManagerModule) {
            this.eventManagerModule = Preconditions.checkNotNull(eventManagerModule);
            return this;
        }

        public Builder googleAnalyticsModule(GoogleAnalyticsModule googleAnalyticsModule) {
            this.googleAnalyticsModule = Preconditions.checkNotNull(googleAnalyticsModule);
            return this;
        }

        public Builder reviewsPresenterModule(ReviewsPresenterModule reviewsPresenterModule) {
            this.reviewsPresenterModule = Preconditions.checkNotNull(reviewsPresenterModule);
            return this;
        }

        public Builder reviewApiModule(ReviewApiModule reviewApiModule) {
            this.reviewApiModule = Preconditions.checkNotNull(reviewApiModule);
            return this;
        }

        public Builder awardsApiModule(AwardsApiModule awardsApiModule) {
            this.awardsApiModule = Preconditions.checkNotNull(awardsApiModule);
            return this;
        }

        public Builder awardsPresenterModule(AwardsPresenterModule awardsPresenterModule) {
            this.awardsPresenterModule = Preconditions.checkNotNull(awardsPresenterModule);
            return this;
        }

        /**
         * Stores the module that the root component turns into a cached logger provider.
         */
        public Builder telegramLoggerModule(TelegramLoggerModule telegramLoggerModule) {
            this.telegramLoggerModule = Preconditions.checkNotNull(telegramLoggerModule);
            return this;
        }

        public Builder addReviewModule(AddReviewModule addReviewModule) {
            this.addReviewModule = Preconditions.checkNotNull(addReviewModule);
            return this;
        }

        public Builder posterApiModule(PosterApiModule posterApiModule) {
            this.posterApiModule = Preconditions.checkNotNull(posterApiModule);
            return this;
        }

        /**
         * Required: the only module without a default, and the source of the Context that every
         * context-dependent object receives.
         */
        private AppModule appModule;

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Fills each unset optional module with its no-arg constructor, then insists on AppModule.
         * With only appModule set, the other 25 modules become fresh default instances. The
         * Builder keeps those defaults, so a second build on the same Builder reuses the same
         * module objects but creates a new component with new caches.
         */
        public AppComponent build() {
            if (ordersBasketPresenterModule == null) {
                this.ordersBasketPresenterModule = new OrdersBasketPresenterModule();
            }
            if (categoriesHelperModule == null) {
                this.categoriesHelperModule = new CategoriesHelperModule();
            }
            if (iikoApiModule == null) {
                this.iikoApiModule = new IikoApiModule();
            }
            if (firebaseDataApiModule == null) {
                this.firebaseDataApiModule = new FirebaseDataApiModule();
            }
            if (productModifierPresenterModule == null) {
                this.productModifierPresenterModule = new ProductModifierPresenterModule();
            }
            if (firebaseAdminApiModule == null) {
                this.firebaseAdminApiModule = new FirebaseAdminApiModule();
            }
            if (databaseReferenceModule == null) {
                this.databaseReferenceModule = new DatabaseReferenceModule();
            }
            if (dataRepositoryModule == null) {
                this.dataRepositoryModule = new DataRepositoryModule();
            }
            if (productListSingletonModule == null) {
                this.productListSingletonModule = new ProductListSingletonModule();
            }
            if (firebaseMessagingModule == null) {
                this.firebaseMessagingModule = new FirebaseMessagingModule();
            }
            if (fastOperatorApiModule == null) {
                this.fastOperatorApiModule = new FastOperatorApiModule();
            }
            if (aboutUsFragmentPresenterModule == null) {
                this.aboutUsFragmentPresenterModule = new AboutUsFragmentPresenterModule();
            }
            if (bonusLevelPresenterModule == null) {
                this.bonusLevelPresenterModule = new BonusLevelPresenterModule();
            }
            if (bonusLevelsPresenterModule == null) {
                this.bonusLevelsPresenterModule = new BonusLevelsPresenterModule();
            }
            if (facebookAppEventsLoggerModule == null) {
                this.facebookAppEventsLoggerModule = new FacebookAppEventsLoggerModule();
            }
            if (promotionsApiModule == null) {
                this.promotionsApiModule = new PromotionsApiModule();
            }
            if (eventManagerModule == null) {
                this.eventManagerModule = new EventManagerModule();
            }
            if (googleAnalyticsModule == null) {
                this.googleAnalyticsModule = new GoogleAnalyticsModule();
            }
            if (reviewsPresenterModule == null) {
                this.reviewsPresenterModule = new ReviewsPresenterModule();
            }
            if (reviewApiModule == null) {
                this.reviewApiModule = new ReviewApiModule();
            }
            if (awardsApiModule == null) {
                this.awardsApiModule = new AwardsApiModule();
            }
            if (awardsPresenterModule == null) {
                this.awardsPresenterModule = new AwardsPresenterModule();
            }
            if (telegramLoggerModule == null) {
                this.telegramLoggerModule = new TelegramLoggerModule();
            }
            if (addReviewModule == null) {
                this.addReviewModule = new AddReviewModule();
            }
            if (posterApiModule == null) {
                this.posterApiModule = new PosterApiModule();
            }
            // Throws IllegalStateException when appModule was never set, after the defaults above
            // have already been assigned to this Builder.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Argument order must match the constructor's parameter list. Every parameter has a
            // distinct module type, so a swap would fail to compile rather than route a module to
            // the wrong field.
            return new DaggerAppComponent(ordersBasketPresenterModule, categoriesHelperModule, iikoApiModule, firebaseDataApiModule, productModifierPresenterModule, firebaseAdminApiModule, databaseReferenceModule, dataRepositoryModule, productListSingletonModule, firebaseMessagingModule, fastOperatorApiModule, aboutUsFragmentPresenterModule, bonusLevelPresenterModule, bonusLevelsPresenterModule, facebookAppEventsLoggerModule, promotionsApiModule, eventManagerModule, googleAnalyticsModule, reviewsPresenterModule, reviewApiModule, awardsApiModule, awardsPresenterModule, telegramLoggerModule, addReviewModule, posterApiModule, appModule);
        }

    }
}
