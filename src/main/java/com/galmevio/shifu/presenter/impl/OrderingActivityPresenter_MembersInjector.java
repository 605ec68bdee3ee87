/*
 * Fills the six injectable fields of an OrderingActivityPresenter from six javax.inject Providers
 * held by the injector. create or the constructor stores the providers. injectMembers then calls
 * get() on each provider once per injection and passes the value to the matching static setter,
 * which only assigns the field. The static setters can also be called on their own to set a single
 * field, and they compile only because the presenter's fields are visible within this package.
 */
package com.galmevio.shifu.presenter.impl;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderingActivityPresenter_MembersInjector implements MembersInjector<OrderingActivityPresenter> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two presenters share an
   * object depends on how the provider is bound, not on this class.
   */
  private final Provider<Constants> mConstantsProvider;

  private final Provider<ProductListSingleton> mProductListSingletonProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AppEventsLogger> mAppEventsLoggerProvider;

  private final Provider<APIInterfacePoster> mApiPosterObserversProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  public OrderingActivityPresenter_MembersInjector(Provider<Constants> mConstantsProvider,
      Provider<ProductListSingleton> mProductListSingletonProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AppEventsLogger> mAppEventsLoggerProvider,
      Provider<APIInterfacePoster> mApiPosterObserversProvider,
      Provider<IDataRepository> mDataRepositoryProvider) {
    this.mConstantsProvider = mConstantsProvider;
    this.mProductListSingletonProvider = mProductListSingletonProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAppEventsLoggerProvider = mAppEventsLoggerProvider;
    this.mApiPosterObserversProvider = mApiPosterObserversProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the six provider types all differ, so passing them in the
   * wrong order fails at compile time.
   */
  public static MembersInjector<OrderingActivityPresenter> create(
      Provider<Constants> mConstantsProvider,
      Provider<ProductListSingleton> mProductListSingletonProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AppEventsLogger> mAppEventsLoggerProvider,
      Provider<APIInterfacePoster> mApiPosterObserversProvider,
      Provider<IDataRepository> mDataRepositoryProvider) {
    return new OrderingActivityPresenter_MembersInjector(mConstantsProvider, mProductListSingletonProvider, mFirebaseAnalyticsProvider, mAppEventsLoggerProvider, mApiPosterObserversProvider, mDataRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: constants, product list singleton, Firebase analytics, app
   * events logger, API poster, data repository. A provider that throws from get() stops the fields
   * after it from being set.
   */
  @Override
  public void injectMembers(OrderingActivityPresenter instance) {
    injectMConstants(instance, mConstantsProvider.get());
    injectMProductListSingleton(instance, mProductListSingletonProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMAppEventsLogger(instance, mAppEventsLoggerProvider.get());
    injectMApiPosterObservers(instance, mApiPosterObserversProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  /**
   * There is no null check, so a null argument overwrites the field with null.
   */
  public static void injectMConstants(OrderingActivityPresenter instance, Constants mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectMProductListSingleton(OrderingActivityPresenter instance,
      ProductListSingleton mProductListSingleton) {
    instance.mProductListSingleton = mProductListSingleton;
  }

  public static void injectMFirebaseAnalytics(OrderingActivityPresenter instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectMAppEventsLogger(OrderingActivityPresenter instance,
      AppEventsLogger mAppEventsLogger) {
    instance.mAppEventsLogger = mAppEventsLogger;
  }

  public static void injectMApiPosterObservers(OrderingActivityPresenter instance,
      APIInterfacePoster mApiPosterObservers) {
    instance.mApiPosterObservers = mApiPosterObservers;
  }

  public static void injectMDataRepository(OrderingActivityPresenter instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
