/*
 * Registers a user from the form on RegistrationFragment. It checks the fields, creates the user
 * through IDataRepository and reads it back by phone. It then saves the user to preferences, logs
 * a completed-registration event with the Facebook AppEventsLogger, and subscribes to push topics
 * for the city and the phone. The constructor injects fields and creates the disposable container;
 * setView must run before onBtnSaveClick, and unbindView disposes every subscription added to that
 * container.
 */
package com.galmevio.shifu.presenter.impl;

import android.accounts.AuthenticatorException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galmevio.shifu.App;
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.net.rxjava.RxCompositeDisposable;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.fragment.impl.RegistrationFragment;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;

import io.reactivex.Single;

import javax.inject.Inject;

public class RegistrationFragmentPresenter implements BasePresenter<RegistrationFragment> {
	@Inject
	IDataRepository mDataRepository;
	@Inject
	Constants mConstants;
	@Inject
	FirebaseMessaging mFirebaseMessaging;
	@Inject
	APIInterfacePoster apiPosterObservers;
	@Inject
	AppEventsLogger mAppEventsLogger;
	private RegistrationFragment registrationFragment;
	private RxCompositeDisposable mDisposables;
	private IPreferencesManager preferencesManager;

	public RegistrationFragmentPresenter(APIIikoObservers apiObservers, IPreferencesManager preferencesManager) {
		App.getComponent().inject(this);
		mDisposables = new RxCompositeDisposable();
		this.preferencesManager = preferencesManager;
	}


	/**
	 * Null or empty input gives false; otherwise the whole text must match Android's EMAIL_ADDRESS
	 * pattern.
	 */
	public static boolean isValidEmail(CharSequence target) {
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	public IPreferencesManager getPreferencesManager() {
		return preferencesManager;
	}

	@Override
	public void setView(@NonNull RegistrationFragment registrationFragment) {
		this.registrationFragment = registrationFragment;
	}

	@Override
	public void unbindView() {
		mDisposables.dispose();
	}

	public void onBtnSaveClick() {

		// Date of birth and phone are required; name and city are not checked here.
		if (!TextUtils.isEmpty(registrationFragment.getDateOfBirth()) && !TextUtils.isEmpty(registrationFragment.getPhoneNumber())) {
			String email = registrationFragment.getEmail();

			// An empty email is accepted; a non-empty one must pass TextHelper.isEmail.
			if (!TextUtils.isEmpty(email) && !TextHelper.isEmail(email)) {
				registrationFragment.showIncorrectEmailMsg();
			} else {

				User user = new User();
				user.setPhone(registrationFragment.getPhoneNumber());
				user.setFirstName(registrationFragment.getUserName());
				user.setEmail(registrationFragment.getEmail());
				user.setDbo(registrationFragment.getDateOfBirth());
				// The card number is the current time in milliseconds, as text.
				user.setCardNumber(String.valueOf(System.currentTimeMillis()));

				registrationFragment.showProgress();

				// A false result from createUser becomes an AuthenticatorException, so a refusal
				// and any other error reach the same error handler. A true result continues with
				// getUser for the phone currently in the form.
				mDisposables.add(mDataRepository.createUser(user)
						.flatMap(aBoolean -> aBoolean
								? mDataRepository.getUser(registrationFragment.getPhoneNumber())
								: Single.error(new AuthenticatorException()))
						.subscribe(user1 -> {
									registrationFragment.hideProgress();
									Bundle params = new Bundle();
									params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "phone");
									mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);

									preferencesManager.setUser(user1);
									preferencesManager.setBonusUser(String.valueOf(user1.getDiscountPercent()));
									preferencesManager.setUserCityName(registrationFragment.getCity());

									String city = registrationFragment.getCity();
									// City names are compared with equals, so case and spacing
									// must match exactly. The first match stores its iiko city id
									// and subscribes to that topic; no match leaves both
									// untouched.
									for (CitiesAvailable availableCity : mConstants.getCitiesAvailable()) {
										if (city.equals(availableCity.getCityName())) {
											preferencesManager.setCity(availableCity.getCityIdIiko());
											mFirebaseMessaging.subscribeToTopic("/topics/" + availableCity.getCityIdIiko());
											break;
										}
									}

									// The phone topic uses the phone of the locally built user,
									// formatted by TextHelper, not the phone of the user returned
									// by getUser.
									mFirebaseMessaging.subscribeToTopic("/topics/" + TextHelper.formatPhoneNumber(user.getmPhone()));

									registrationFragment.successUserLogin();
								},
								throwable -> {
									registrationFragment.hideProgress();
									registrationFragment.showErrorMessage();
								}));
			}
		} else {
			registrationFragment.showFillDataMsg();
		}
	}

	/**
	 * Reads the user by phone and stores id, name, phone and discount percent in the given
	 * preferences; on error nothing is stored and the view is not told.
	 */
	private void getUserData(IPreferencesManager preferencesManager, String phoneNumber) {
		mDisposables.add(mDataRepository.getUser(phoneNumber)
				.subscribe(user -> {
					preferencesManager.setUserIdIiko(user.getId());
					preferencesManager.setUserName(user.getFirstName());
					preferencesManager.setUserNumber(phoneNumber);
					preferencesManager.setBonusUser(user.getDiscountPercent() + "");
					registrationFragment.successUserLogin();
				}, throwable -> {
				}));
	}
}
