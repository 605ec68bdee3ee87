/*
 * Fills OrderAcceptedPresenter's single injected field: injectMembers takes a Constants instance
 * from the provider on each call and writes it into the presenter's package-visible mConstants
 * field through injectMConstants, which works only because both classes share a package.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAcceptedPresenter_MembersInjector implements MembersInjector<OrderAcceptedPresenter> {
  private final Provider<Constants> mConstantsProvider;

  public OrderAcceptedPresenter_MembersInjector(Provider<Constants> mConstantsProvider) {
    this.mConstantsProvider = mConstantsProvider;
  }

  public static MembersInjector<OrderAcceptedPresenter> create(Provider<Constants> mConstantsProvider) {
    return new OrderAcceptedPresenter_MembersInjector(mConstantsProvider);
  }

  @Override
  public void injectMembers(OrderAcceptedPresenter instance) {
    // The provider is asked once per injection, so whether presenters share one Constants instance
    // depends on how the provider is bound.
    injectMConstants(instance, mConstantsProvider.get());
  }

  public static void injectMConstants(OrderAcceptedPresenter instance, Constants mConstants) {
    instance.mConstants = mConstants;
  }
}
