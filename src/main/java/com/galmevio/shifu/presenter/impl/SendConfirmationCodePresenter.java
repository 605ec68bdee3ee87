/*
 * Presenter for a phone-entry screen. It checks a typed prefix against fixed lists, asks whether
 * the entered number belongs to an existing user, and then either sends the view to registration
 * or logs the user in for a chosen city. Dependencies are field-injected in the constructor, and
 * the view reference comes only from setView, so setView must run before any other public method
 * or that method fails with a NullPointerException. Both network calls go through mDataRepository
 * and are tracked in mDisposables, which unbindView disposes. A successful login subscribes to
 * push topics, writes the user and city into preferences and closes the view.
 */
package com.galmevio.shifu.presenter.impl;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.net.rxjava.RxCompositeDisposable;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.fragment.impl.SendConfirmationCodeFragment;
import com.galmevio.shifu.view.utils.ResourcesHelper;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.util.Objects;

import javax.inject.Inject;

public class SendConfirmationCodePresenter implements BasePresenter<SendConfirmationCodeFragment> {

    @Inject
    IDataRepository mDataRepository;
    @Inject
    IPreferencesManager mPreferencesManager;
    /**
     * Supplies the list of available cities and the spot id that onBtnConfirmationClick and
     * onCitySelected rely on.
     */
    @Inject
    Constants mConstants;
    @Inject
    FirebaseMessaging mFirebaseMessaging;
    @Inject
    APIInterfacePoster apiPosterObservers;

    /**
     * Collects every subscription started here so unbindView can cancel them together. It is
     * created after injection, in the constructor.
     */
    private RxCompositeDisposable mDisposables;
    /**
     * Set only by setView. Every other method reads it without a null check.
     */
    private SendConfirmationCodeFragment sendConfirmationCodeFragment;

    public SendConfirmationCodePresenter() {
        // Injection runs first, so all @Inject fields are already set when the constructor
        // returns.
        App.getComponent().inject(this);

        mDisposables = new RxCompositeDisposable();
    }

    @Override
    public void setView(@NonNull SendConfirmationCodeFragment view) {
        // The view is stored as given and never cleared, including by unbindView.
        sendConfirmationCodeFragment = view;
    }

    @Override
    public void unbindView() {
        // Disposing cancels pending isUserExists and getUser subscriptions, so their callbacks
        // stop driving the view. The view field itself is kept.
        mDisposables.dispose();
    }

    /**
     * Returns true only when stringIn exactly equals one of fifteen fixed two-character strings.
     * Otherwise it shows the number_is_not_valid snackbar on the fragment and returns false.
     * Matching is whole-string: "96" passes, but " 96", "096" and "9" fail. A null stringIn throws
     * on the first equals call.
     */
    public boolean checkNumberValid(String stringIn) {
        boolean isValid = true;

        boolean is1 = stringIn.equals("67");
        boolean is2 = stringIn.equals("96");
        boolean is3 = stringIn.equals("97");
        boolean is4 = stringIn.equals("98");
        boolean is5 = stringIn.equals("68");
        boolean is6 = stringIn.equals("50");
        boolean is7 = stringIn.equals("66");
        boolean is8 = stringIn.equals("95");
        boolean is9 = stringIn.equals("99");
        boolean is10 = stringIn.equals("63");
        boolean is11 = stringIn.equals("93");
        boolean is12 = stringIn.equals("73");
        boolean is13 = stringIn.equals("94");
        boolean is14 = stringIn.equals("92");
        boolean is15 = stringIn.equals("91");

        // The non-short-circuit & evaluates every flag. The last flag is left out of this chain
        // and joined in the if below, so the condition is the same as requiring all fifteen to be
        // false.
        boolean allFlagsFalse = !is1 & !is2 & !is3 & !is4 & !is5 & !is6 & !is7 & !is8 & !is9 &
                !is10 & !is11 & !is12 & !is13 & !is14;

        // Example: "12" matches nothing, so allFlagsFalse and !is15 are both true and the snackbar
        // is shown. "91" sets is15, so the condition is false and true is returned. getActivity()
        // is wrapped in requireNonNull, so calling this while the fragment has no activity throws
        // instead of showing the message.
        if (allFlagsFalse & !is15) {
            sendConfirmationCodeFragment.showSnackBar(sendConfirmationCodeFragment.getView(),
                    ResourcesHelper.getStr(Objects.requireNonNull(sendConfirmationCodeFragment.getActivity()), R.string.number_is_not_valid));
            isValid = false;
        }

        return isValid;
    }


    /**
     * Same check as checkNumberValid, but against 180 fixed three-character strings: an exact
     * match returns true, anything else shows the number_is_not_valid snackbar and returns false.
     * Only whole-string equality counts, so "9001" and "90" fail even though they start with, or
     * are part of, a listed entry. Null input throws.
     */
    public boolean checkNumberValidRussia(String stringIn) {
        boolean isValid = true;

        boolean is1 = stringIn.equals("900");
        boolean is2 = stringIn.equals("901");
        boolean is3 = stringIn.equals("902");
        boolean is4 = stringIn.equals("903");
        boolean is5 = stringIn.equals("904");
        boolean is6 = stringIn.equals("905");
        boolean is7 = stringIn.equals("906");
        boolean is8 = stringIn.equals("908");
        boolean is9 = stringIn.equals("909");
        boolean is10 = stringIn.equals("910");
        boolean is11 = stringIn.equals("911");
        boolean is12 = stringIn.equals("912");
        boolean is13 = stringIn.equals("913");
        boolean is14 = stringIn.equals("914");
        boolean is15 = stringIn.equals("915");
        boolean is16 = stringIn.equals("916");
        boolean is17 = stringIn.equals("917");
        boolean is18 = stringIn.equals("918");
        boolean is19 = stringIn.equals("919");
        boolean is20 = stringIn.equals("920");
        boolean is21 = stringIn.equals("921");
        boolean is22 = stringIn.equals("922");
        boolean is23 = stringIn.equals("923");
        boolean is24 = stringIn.equals("924");
        boolean is25 = stringIn.equals("925");
        boolean is26 = stringIn.equals("926");
        boolean is27 = stringIn.equals("927");
        boolean is28 = stringIn.equals("928");
        boolean is29 = stringIn.equals("929");
        boolean is30 = stringIn.equals("930");
        boolean is31 = stringIn.equals("931");
        boolean is32 = stringIn.equals("932");
        boolean is33 = stringIn.equals("933");
        boolean is34 = stringIn.equals("934");
        boolean is35 = stringIn.equals("936");
        boolean is36 = stringIn.equals("937");
        boolean is37 = stringIn.equals("938");
        boolean is38 = stringIn.equals("939");
        boolean is39 = stringIn.equals("941");
        boolean is40 = stringIn.equals("950");
        boolean is41 = stringIn.equals("951");
        boolean is42 = stringIn.equals("952");
        boolean is43 = stringIn.equals("953");
        boolean is44 = stringIn.equals("954");
        boolean is45 = stringIn.equals("955");
        boolean is46 = stringIn.equals("956");
        boolean is47 = stringIn.equals("958");
        boolean is48 = stringIn.equals("960");
        boolean is49 = stringIn.equals("961");
        boolean is50 = stringIn.equals("962");
        boolean is51 = stringIn.equals("963");
        boolean is52 = stringIn.equals("964");
        boolean is53 = stringIn.equals("965");
        boolean is54 = stringIn.equals("966");
        boolean is55 = stringIn.equals("967");
        boolean is56 = stringIn.equals("968");
        boolean is57 = stringIn.equals("969");
        boolean is58 = stringIn.equals("970");
        boolean is59 = stringIn.equals("971");
        boolean is60 = stringIn.equals("977");
        boolean is61 = stringIn.equals("978");
        boolean is62 = stringIn.equals("980");
        boolean is63 = stringIn.equals("981");
        boolean is64 = stringIn.equals("982");
        boolean is65 = stringIn.equals("983");
        boolean is66 = stringIn.equals("984");
        boolean is67 = stringIn.equals("985");
        boolean is68 = stringIn.equals("986");
        boolean is69 = stringIn.equals("987");
        boolean is70 = stringIn.equals("988");
        boolean is71 = stringIn.equals("989");
        boolean is72 = stringIn.equals("991");
        boolean is73 = stringIn.equals("992");
        boolean is74 = stringIn.equals("993");
        boolean is75 = stringIn.equals("994");
        boolean is76 = stringIn.equals("995");
        boolean is77 = stringIn.equals("996");
        boolean is78 = stringIn.equals("997");
        boolean is79 = stringIn.equals("999");
        boolean is80 = stringIn.equals("301");
        boolean is81 = stringIn.equals("302");
        boolean is82 = stringIn.equals("336");
        boolean is83 = stringIn.equals("341");
        boolean is84 = stringIn.equals("342");
        boolean is85 = stringIn.equals("343");
        boolean is86 = stringIn.equals("345");
        boolean is87 = stringIn.equals("346");
        boolean is88 = stringIn.equals("347");
        boolean is89 = stringIn.equals("349");
        boolean is90 = stringIn.equals("351");
        boolean is91 = stringIn.equals("352");
        boolean is92 = stringIn.equals("353");
        boolean is93 = stringIn.equals("365");
        boolean is94 = stringIn.equals("381");
        boolean is95 = stringIn.equals("382");
        boolean is96 = stringIn.equals("383");
        boolean is97 = stringIn.equals("384");
        boolean is98 = stringIn.equals("385");
        boolean is99 = stringIn.equals("388");
        boolean is100 = stringIn.equals("390");
        boolean is101 = stringIn.equals("391");
        boolean is102 = stringIn.equals("394");
        boolean is103 = stringIn.equals("395");
        boolean is104 = stringIn.equals("401");
        boolean is105 = stringIn.equals("413");
        boolean is106 = stringIn.equals("415");
        boolean is107 = stringIn.equals("416");
        boolean is108 = stringIn.equals("421");
        boolean is109 = stringIn.equals("423");
        boolean is110 = stringIn.equals("424");
        boolean is111 = stringIn.equals("426");
        boolean is112 = stringIn.equals("427");
        boolean is113 = stringIn.equals("471");
        boolean is114 = stringIn.equals("472");
        boolean is115 = stringIn.equals("473");
        boolean is116 = stringIn.equals("474");
        boolean is117 = stringIn.equals("475");
        boolean is118 = stringIn.equals("481");
        boolean is119 = stringIn.equals("482");
        boolean is120 = stringIn.equals("483");
        boolean is121 = stringIn.equals("484");
        boolean is122 = stringIn.equals("485");
        boolean is123 = stringIn.equals("486");
        boolean is124 = stringIn.equals("487");
        boolean is125 = stringIn.equals("491");
        boolean is126 = stringIn.equals("492");
        boolean is127 = stringIn.equals("493");
        boolean is128 = stringIn.equals("494");
        boolean is129 = stringIn.equals("495");
        boolean is130 = stringIn.equals("496");
        boolean is131 = stringIn.equals("498");
        boolean is132 = stringIn.equals("499");
        boolean is133 = stringIn.equals("800");
        boolean is134 = stringIn.equals("801");
        boolean is135 = stringIn.equals("802");
        boolean is136 = stringIn.equals("803");
        boolean is137 = stringIn.equals("804");
        boolean is138 = stringIn.equals("805");
        boolean is139 = stringIn.equals("806");
        boolean is140 = stringIn.equals("807");
        boolean is141 = stringIn.equals("808");
        boolean is142 = stringIn.equals("809");
        boolean is143 = stringIn.equals("811");
        boolean is144 = stringIn.equals("812");
        boolean is145 = stringIn.equals("813");
        boolean is146 = stringIn.equals("814");
        boolean is147 = stringIn.equals("815");
        boolean is148 = stringIn.equals("816");
        boolean is149 = stringIn.equals("817");
        boolean is150 = stringIn.equals("818");
        boolean is151 = stringIn.equals("820");
        boolean is152 = stringIn.equals("821");
        boolean is153 = stringIn.equals("831");
        boolean is154 = stringIn.equals("833");
        boolean is155 = stringIn.equals("834");
        boolean is156 = stringIn.equals("835");
        boolean is157 = stringIn.equals("836");
        boolean is158 = stringIn.equals("841");
        boolean is159 = stringIn.equals("842");
        boolean is160 = stringIn.equals("843");
        boolean is161 = stringIn.equals("844");
        boolean is162 = stringIn.equals("845");
        boolean is163 = stringIn.equals("846");
        boolean is164 = stringIn.equals("847");
        boolean is165 = stringIn.equals("848");
        boolean is166 = stringIn.equals("851");
        boolean is167 = stringIn.equals("855");
        boolean is168 = stringIn.equals("861");
        boolean is169 = stringIn.equals("862");
        boolean is170 = stringIn.equals("863");
        boolean is171 = stringIn.equals("865");
        boolean is172 = stringIn.equals("866");
        boolean is173 = stringIn.equals("867");
        boolean is174 = stringIn.equals("869");
        boolean is175 = stringIn.equals("871");
        boolean is176 = stringIn.equals("872");
        boolean is177 = stringIn.equals("873");
        boolean is178 = stringIn.equals("877");
        boolean is179 = stringIn.equals("878");
        boolean is180 = stringIn.equals("879");

        // As in the shorter method, the last flag (is180) is kept out of this chain and joined in
        // the if. A new entry needs its own flag included in one of those two places; otherwise a
        // match on it is still rejected.
        boolean allFlagsFalse = !is1 & !is2 & !is3 & !is4 & !is5 & !is6 & !is7 & !is8 & !is9 &
                !is10 & !is11 & !is12 & !is13 & !is14 & !is15 & !is16 & !is17 & !is18 & !is19 &
                !is20 & !is21 & !is22 & !is23 & !is24 & !is25 & !is26 & !is27 & !is28 & !is29 &
                !is30 & !is31 & !is32 & !is33 & !is34 & !is35 & !is36 & !is37 & !is38 & !is39 &
                !is40 & !is41 & !is42 & !is43 & !is44 & !is45 & !is46 & !is47 & !is48 & !is49 &
                !is50 & !is51 & !is52 & !is53 & !is54 & !is55 & !is56 & !is57 & !is58 & !is59 &
                !is60 & !is61 & !is62 & !is63 & !is64 & !is65 & !is66 & !is67 & !is68 & !is69 &
                !is70 & !is71 & !is72 & !is73 & !is74 & !is75 & !is76 & !is77 & !is78 & !is79 &
                !is80 & !is81 & !is82 & !is83 & !is84 & !is85 & !is86 & !is87 & !is88 & !is89 &
                !is90 & !is91 & !is92 & !is93 & !is94 & !is95 & !is96 & !is97 & !is98 & !is99 &
                !is100 & !is101 & !is102 & !is103 & !is104 & !is105 & !is106 & !is107 & !is108 &
                !is109 & !is110 & !is111 & !is112 & !is113 & !is114 & !is115 & !is116 & !is117 &
                !is118 & !is119 & !is120 & !is121 & !is122 & !is123 & !is124 & !is125 & !is126 &
                !is127 & !is128 & !is129 & !is130 & !is131 & !is132 & !is133 & !is134 & !is135 &
                !is136 & !is137 & !is138 & !is139 & !is140 & !is141 & !is142 & !is143 & !is144 &
                !is145 & !is146 & !is147 & !is148 & !is149 & !is150 & !is151 & !is152 & !is153 &
                !is154 & !is155 & !is156 & !is157 & !is158 & !is159 & !is160 & !is161 & !is162 &
                !is163 & !is164 & !is165 & !is166 & !is167 & !is168 & !is169 & !is170 & !is171 &
                !is172 & !is173 & !is174 & !is175 & !is176 & !is177 & !is178 & !is179;

        // Example: "915" sets is15, which makes allFlagsFalse false, so there is no snackbar and
        // true is returned. "907" matches nothing and returns false after the snackbar.
        if (allFlagsFalse & !is180) {
            sendConfirmationCodeFragment.showSnackBar(sendConfirmationCodeFragment.getView(),
                    ResourcesHelper.getStr(Objects.requireNonNull(sendConfirmationCodeFragment.getActivity()),
                            R.string.number_is_not_valid));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Reads the phone number from the view once, shows progress and asks the repository whether a
     * user with that number exists. Both callbacks use this final local, not a fresh read from the
     * view.
     */
    public void onBtnConfirmationClick() {
        final String phoneNumber = sendConfirmationCodeFragment.getPhoneNumber();

        sendConfirmationCodeFragment.showProgress();

        mDisposables.add(
                mDataRepository.isUserExists(phoneNumber)
                        .subscribe(aBoolean -> {
                            sendConfirmationCodeFragment.hideProgress();
                            // For an existing user with exactly one available city, the picker is
                            // skipped and login proceeds with that city's name. With zero cities
                            // or several, the spinner is shown instead.
                            if (aBoolean) {
                                if (mConstants.getCitiesAvailable().size() == 1) {
                                    onCitySelected(mConstants.getCitiesAvailable().get(0).getCityName());
                                } else {
                                    sendConfirmationCodeFragment.showCitiesSpinner();
                                }
                            } else {
                                // An unknown number goes to registration, carrying the entered
                                // phone.
                                sendConfirmationCodeFragment.registrationFragment(phoneNumber);
                            }
                        }, throwable -> {
                            // A failed lookup is handled like an unknown user: progress is hidden
                            // and registration opens, and nothing is logged.
                            sendConfirmationCodeFragment.hideProgress();
                            sendConfirmationCodeFragment.registrationFragment(phoneNumber);
                        }));
    }

    /**
     * Logs in the user for the named city. It clears cached products and categories, then fetches
     * the user by the view's current phone number. On success it subscribes to push topics, saves
     * user data to preferences and closes the view. On failure the error is logged and sent to
     * Crashlytics, and the view switches to registration.
     */
    public void onCitySelected(String city) {
        sendConfirmationCodeFragment.showProgress();
        final String phoneNumber = sendConfirmationCodeFragment.getPhoneNumber();
        // Both cached lists are set to null before the fetch, so no product or category list held
        // in ProductListSingleton from before this login remains.
        ProductListSingleton.getInstance().setProductList(null);
        ProductListSingleton.getInstance().setCategoriesList(null);

        mDisposables.add(
                mDataRepository.getUser(phoneNumber)
                        .subscribe(user -> {

                            sendConfirmationCodeFragment.hideProgress();

                            //Subscribe to topic for push`s sending.
                            mFirebaseMessaging.subscribeToTopic("/topics/" + TextHelper.formatPhoneNumber(user.getmPhone()));
                            // Only the first city whose name equals the argument gets a topic
                            // subscription, keyed by its getCityIdIiko(). If no name matches, only
                            // the phone topic is subscribed. Example: with cities [A, B] and city
                            // "A", only A's id topic is added and the loop stops.
                            for (CitiesAvailable citiesAvailable : mConstants.getCitiesAvailable()) {
                                if (city.equals(citiesAvailable.getCityName())) {
                                    mFirebaseMessaging.subscribeToTopic("/topics/" + citiesAvailable.getCityIdIiko());
                                    break;
                                }
                            }
                            // setCity receives the spot id from mConstants, not the id of the
                            // matched city. The chosen city's name is stored separately by
                            // setUserCityName.
                            mPreferencesManager.setCity(mConstants.getSpotId());
                            mPreferencesManager.setUser(user);
                            mPreferencesManager.setUserCityName(city);
                            // Appending "" turns the numeric discount into text; for example, 5 is
                            // stored as "5".
                            mPreferencesManager.setBonusUser(user.getDiscountPercent() + "");

                            // The view is closed only after all preferences are written, so
                            // anything that reads them afterwards sees the logged-in user.
                            sendConfirmationCodeFragment.close();

                        }, e -> {
                            // Unlike the existence check in onBtnConfirmationClick, a failed fetch
                            // here is logged locally and reported to Crashlytics before falling
                            // back to registration.
                            AppLogger.e(e);
                            AppLogger.toCrashlytics(e);
                            sendConfirmationCodeFragment.hideProgress();
                            sendConfirmationCodeFragment.registrationFragment(phoneNumber);
                        }));
    }
}
