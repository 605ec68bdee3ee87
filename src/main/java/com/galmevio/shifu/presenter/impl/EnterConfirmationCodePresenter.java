/*
 * Drives sign-in after the phone confirmation step: getCallback relays Firebase phone-verification
 * events to the fragment, onConfirmationCodeEnteredOrSkip asks the repository whether the phone is
 * registered, and onCitySelected loads that user and stores their session. A registered user goes
 * straight to onCitySelected when exactly one city is configured, otherwise the fragment shows a
 * city spinner; unknown phones and failed lookups go to registration. setView must be called
 * before the other methods, since each of them reads the fragment field, and unbindView cancels
 * every pending request through the shared composite.
 */
package com.galmevio.shifu.presenter.impl;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galmevio.shifu.App;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.net.rxjava.RxCompositeDisposable;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.fragment.impl.EnterConfirmationCodeFragment;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

public class EnterConfirmationCodePresenter implements BasePresenter<EnterConfirmationCodeFragment> {

    /**
     * Filled by App.getComponent().inject in the constructor, so these fields are null until
     * construction has run.
     */
    @Inject
    FirebaseMessaging mFirebaseMessaging;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    Constants mConstants;
    @Inject
    APIInterfacePoster apiPosterObservers;

    /**
     * Collects every repository subscription so unbindView can cancel them all at once.
     */
    private RxCompositeDisposable mDisposables;
    private EnterConfirmationCodeFragment mEnterConfirmationCodeFragment;
    private IPreferencesManager mPreferencesManager;


    public EnterConfirmationCodePresenter(IPreferencesManager preferencesManager, APIIikoObservers apiObservers) {
        App.getComponent().inject(this);
        mDisposables = new RxCompositeDisposable();
        mPreferencesManager = preferencesManager;
    }


    @Override
    public void setView(@NonNull EnterConfirmationCodeFragment fragment) {
        mEnterConfirmationCodeFragment = fragment;
    }


    public PhoneAuthProvider.OnVerificationStateChangedCallbacks getCallback() {
        // Each call builds a new callback bound to the fragment set at that time; it is meant to
        // be passed to the phone verification request.
        return new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Called when verification completes without the user entering a code, so the
                // fragment signs in directly with the credential.
                mEnterConfirmationCodeFragment.signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                AppLogger.logErr(e.toString());
                mEnterConfirmationCodeFragment.setError();

            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // Runs the default handling first, then hands the verification id to the fragment.
                super.onCodeSent(verificationId, token);
                mEnterConfirmationCodeFragment.onComplete(verificationId);
            }
        };
    }

    public IPreferencesManager getPreferencesManager() {
        return mPreferencesManager;
    }

    @Override
    public void unbindView() {
        mDisposables.dispose();
    }

    public void onConfirmationCodeEnteredOrSkip() {
        String phone = mEnterConfirmationCodeFragment.getPhoneNumber();

        mEnterConfirmationCodeFragment.showProgress();

        mDisposables.add(

                mDataRepository.isUserExists(phone)
                        .subscribe(exists -> {
                            mEnterConfirmationCodeFragment.hideProgress();

                            // With exactly one configured city the spinner is skipped and that
                            // city is used directly; with zero or several cities the spinner is
                            // shown.
                            if (exists) {
                                if (mConstants.getCitiesAvailable().size() == 1) {
                                    onCitySelected(mConstants.getCitiesAvailable().get(0).getCityName());

                                } else {
                                    mEnterConfirmationCodeFragment.showCitiesSpinner();

                                }

                            } else {
                                mEnterConfirmationCodeFragment.registrationFragment(phone);
                            }

                        }, e -> {
                            // A failed lookup is handled like an unknown phone and leads to
                            // registration.
                            mEnterConfirmationCodeFragment.hideProgress();
                            mEnterConfirmationCodeFragment.registrationFragment(phone);
                        }));
    }

    public void onCitySelected(String cityName) {
        mEnterConfirmationCodeFragment.showProgress();
        String phone = mEnterConfirmationCodeFragment.getPhoneNumber();

        // Clears the cached products and categories before the user and city change, so the next
        // screens load fresh lists instead of reusing the old ones.
        ProductListSingleton.getInstance().setProductList(null);
        ProductListSingleton.getInstance().setCategoriesList(null);

        mDisposables.add(
                mDataRepository.getUser(phone)
                        .subscribe(user -> {
                            mEnterConfirmationCodeFragment.hideProgress();

                            // Subscribes to a per-user topic built from the formatted phone, then
                            // to the topic of the first city whose name equals cityName; if no
                            // city matches, no city topic is added.
                            mFirebaseMessaging.subscribeToTopic("/topics/" + TextHelper.formatPhoneNumber(user.getmPhone()));
                            for (CitiesAvailable citiesAvailable : mConstants.getCitiesAvailable()) {
                                if (cityName.equals(citiesAvailable.getCityName())) {
                                    mFirebaseMessaging.subscribeToTopic("/topics/" + citiesAvailable.getCityIdIiko());
                                    break;
                                }
                            }

                            // The stored city is the configured spot id, not a value looked up
                            // from cityName; the chosen name is saved separately on the next
                            // lines.
                            mPreferencesManager.setCity(mConstants.getSpotId());
                            mPreferencesManager.setUser(user);
                            mPreferencesManager.setUserCityName(cityName);
                            // Concatenation with an empty string stores the discount as its text
                            // form.
                            mPreferencesManager.setBonusUser(user.getDiscountPercent() + "");
                            // The screen closes only after the topics are requested and every
                            // preference is written.
                            mEnterConfirmationCodeFragment.close();

                        }, e -> {
                            // A failure to load the user is logged, reported to Crashlytics and
                            // sent to registration, the same as an unknown phone.
                            AppLogger.e(e);
                            AppLogger.toCrashlytics(e);
                            mEnterConfirmationCodeFragment.hideProgress();
                            mEnterConfirmationCodeFragment.registrationFragment(phone);
                        }));
    }


}
