/*
 * Assigns the four field dependencies of UserProfilePresenter from Dagger providers. injectMembers
 * asks each provider for a value once per call and writes it into the matching package-visible
 * field, in the order constants, poster API, repository, messaging. The static inject methods each
 * set a single field and need no injector instance. The preferences, basket and database objects
 * passed through the presenter's constructor are not handled here.
 */
package com.galmevio.shifu.presenter.impl;

import com.google.firebase.messaging.FirebaseMessaging;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfilePresenter_MembersInjector implements MembersInjector<UserProfilePresenter> {
  private final Provider<Constants> mConstantsProvider;

  private final Provider<APIInterfacePoster> apiPosterObserversProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<FirebaseMessaging> mFirebaseMessagingProvider;

  public UserProfilePresenter_MembersInjector(
      Provider<Constants> mConstantsProvider,
      Provider<APIInterfacePoster> apiPosterObserversProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    this.mConstantsProvider = mConstantsProvider;
    this.apiPosterObserversProvider = apiPosterObserversProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mFirebaseMessagingProvider = mFirebaseMessagingProvider;
  }

  /**
   * Only wraps the constructor. The providers are stored, not invoked, so no dependency is
   * obtained until injectMembers runs.
   */
  public static MembersInjector<UserProfilePresenter> create(
      Provider<Constants> mConstantsProvider,
      Provider<APIInterfacePoster> apiPosterObserversProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    return new UserProfilePresenter_MembersInjector(mConstantsProvider, apiPosterObserversProvider, mDataRepositoryProvider, mFirebaseMessagingProvider);
  }

  @Override
  public void injectMembers(UserProfilePresenter instance) {
    // Whether each get() returns a new or a shared instance depends on how the binding behind that
    // provider is scoped. The presenter keeps whatever is returned at injection time.
    injectMConstants(instance, mConstantsProvider.get());
    injectApiPosterObservers(instance, apiPosterObserversProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMFirebaseMessaging(instance, mFirebaseMessagingProvider.get());
  }

  /**
   * This direct field write compiles because the presenter declares these fields without private
   * and lives in the same package.
   */
  public static void injectMConstants(UserProfilePresenter instance, Constants mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectApiPosterObservers(UserProfilePresenter instance,
      APIInterfacePoster apiPosterObservers) {
    instance.apiPosterObservers = apiPosterObservers;
  }

  public static void injectMDataRepository(UserProfilePresenter instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMFirebaseMessaging(UserProfilePresenter instance,
      FirebaseMessaging mFirebaseMessaging) {
    instance.mFirebaseMessaging = mFirebaseMessaging;
  }
}
