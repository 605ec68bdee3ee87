/*
 * Sets the five injectable fields of an OrdersBasketPresenter from Providers held by the injector.
 * injectMembers calls get() on each provider once per injection, in the order constants, event
 * manager, product list singleton, basket use case, preferences manager. It passes each value to a
 * static setter that only assigns the field. The setters reach the presenter's fields directly,
 * which works because those fields have package visibility and both classes share a package.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersBasketPresenter_MembersInjector implements MembersInjector<OrdersBasketPresenter> {
  /**
   * A provider is asked again on every injection, so whether presenters share an object depends on
   * its binding.
   */
  private final Provider<Constants> mConstantsProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ProductListSingleton> mProductListSingletonProvider;

  private final Provider<BasketUseCase> basketUseCaseProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  public OrdersBasketPresenter_MembersInjector(Provider<Constants> mConstantsProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ProductListSingleton> mProductListSingletonProvider,
      Provider<BasketUseCase> basketUseCaseProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider) {
    this.mConstantsProvider = mConstantsProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mProductListSingletonProvider = mProductListSingletonProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  /**
   * Same as the constructor; the five provider types all differ, so a swapped argument does not
   * compile.
   */
  public static MembersInjector<OrdersBasketPresenter> create(
      Provider<Constants> mConstantsProvider, Provider<EventManager> mEventManagerProvider,
      Provider<ProductListSingleton> mProductListSingletonProvider,
      Provider<BasketUseCase> basketUseCaseProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider) {
    return new OrdersBasketPresenter_MembersInjector(mConstantsProvider, mEventManagerProvider, mProductListSingletonProvider, basketUseCaseProvider, mPreferencesManagerProvider);
  }

  /**
   * A provider that throws from get() leaves the fields after it unset.
   */
  @Override
  public void injectMembers(OrdersBasketPresenter instance) {
    injectMConstants(instance, mConstantsProvider.get());
    injectMEventManager(instance, mEventManagerProvider.get());
    injectMProductListSingleton(instance, mProductListSingletonProvider.get());
    injectBasketUseCase(instance, basketUseCaseProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  /**
   * There is no null check; a null argument simply overwrites the field.
   */
  public static void injectMConstants(OrdersBasketPresenter instance, Constants mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectMEventManager(OrdersBasketPresenter instance, EventManager mEventManager) {
    instance.mEventManager = mEventManager;
  }

  public static void injectMProductListSingleton(OrdersBasketPresenter instance,
      ProductListSingleton mProductListSingleton) {
    instance.mProductListSingleton = mProductListSingleton;
  }

  /**
   * Sets basketUseCase, which every basket query and sum in the presenter goes through.
   */
  public static void injectBasketUseCase(OrdersBasketPresenter instance,
      BasketUseCase basketUseCase) {
    instance.basketUseCase = basketUseCase;
  }

  public static void injectMPreferencesManager(OrdersBasketPresenter instance,
      IPreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}
