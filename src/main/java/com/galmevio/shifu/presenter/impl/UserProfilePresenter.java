/*
 * Presenter for the user profile screen. Binding a view immediately loads the stored user's data,
 * and the screen can then save edits or sign out. Saving sends an updated User to mDataRepository,
 * moves the city push subscription to the selected city, and empties the basket and the cached
 * product list. Signing out wipes the wishlist, basket storage, cached lists and basket purchases,
 * drops the phone and spot-id push topics, and tells the view to log out. The basket, preferences
 * and both databases come through the constructor; the other dependencies are field-injected, and
 * unbindView cancels all subscriptions.
 */
package com.galmevio.shifu.presenter.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.galmevio.shifu.App;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.dbSQL.impl.BasketDataBase;
import com.galmevio.shifu.data.dbSQL.impl.WishListDataBase;
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.net.rxjava.RxCompositeDisposable;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.event_manager.callback.EventRemoveProduct;
import com.galmevio.shifu.view.fragment.impl.UserProfileFragment;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

public class UserProfilePresenter implements BasePresenter<UserProfileFragment> {

    private WishListDataBase wishListDataBase;
    private BasketDataBase mBasketDataBase;

    @Inject
    IDataRepository mDataRepository;
    @Inject
    FirebaseMessaging mFirebaseMessaging;
    @Inject
    Constants mConstants;
    @Inject
    APIInterfacePoster apiPosterObservers;

    private BasketUseCase mBasket;
    private IPreferencesManager preferencesManager;
    private RxCompositeDisposable mDisposables;
    private UserProfileFragment userProfileFragment;

    /**
     * Injected fields are set first, then the constructor arguments are stored, so every
     * dependency is ready before setView starts loading.
     */
    public UserProfilePresenter(BasketUseCase basket, APIIikoObservers apiObservers, IPreferencesManager preferencesManager, WishListDataBase wishListDataBase, BasketDataBase basketDataBase) {
        App.getComponent().inject(this);
        mDisposables = new RxCompositeDisposable();

        this.mBasket = basket;
        this.preferencesManager = preferencesManager;
        this.wishListDataBase = wishListDataBase;
        this.mBasketDataBase = basketDataBase;
    }

    @Override
    public void setView(@NonNull UserProfileFragment view) {
        userProfileFragment = view;
        // Binding the view starts a request at once, so the view passed in must already be able to
        // show progress and display the user.
        getUserData();
    }

    @Override
    public void unbindView() {
        mDisposables.dispose();
    }

    public IPreferencesManager getPreferencesManager() {
        return preferencesManager;
    }

    public void clearBasket() {
        //clear basket
        mBasket.removeAllPurchases();
    }

    /**
     * Local data is cleared before the topics are dropped and logout is called, so the view logs
     * out only after the wishlist, basket and cached lists are empty.
     */
    public void signOut() {
        //clear wishlist
        wishListDataBase.clearSignOutWishList();
        mBasketDataBase.clearBasket();
        ProductListSingleton.getInstance().setProductList(null);
        ProductListSingleton.getInstance().setCategoriesList(null);
        //clear shopping list
        clearBasket();
        //unsubscribe from firebase topics for the user phone and the city
        String formattedPhone = TextHelper.formatPhoneNumber(preferencesManager.getUserNumber());
        String cityId = mConstants.getSpotId();
        // Both topics are dropped only when the formatted phone is non-empty; otherwise no
        // subscription changes. The city topic here uses the spot id.
        if (!"".equals(formattedPhone)) {
            mFirebaseMessaging.unsubscribeFromTopic("/topics/" + formattedPhone);
            mFirebaseMessaging.unsubscribeFromTopic("/topics/" + cityId);
        }
        userProfileFragment.logout();
    }

    /**
     * Publishes the current basket product list through EventRemoveProduct. onSaveButtonClick
     * calls this before clearBasket, so the event still carries the products that are about to be
     * removed.
     */
    public void removeAllPurchases() {
        EventRemoveProduct.Companion.getInstance().eventRemoveAllProduct(mBasket.getProductList());
    }

    /**
     * Loads the user for the phone number saved in preferences. On success, the user and its
     * discount as text (5 becomes "5") are saved to preferences before the view is filled. On
     * failure, the error is logged and reported, and an error message is shown.
     */
    private void getUserData() {
        userProfileFragment.showProgress();
        mDisposables.add(mDataRepository.getUser(preferencesManager.getUserNumber())
                .subscribe(user -> {
                    userProfileFragment.hideProgress();
                    preferencesManager.setUser(user);
                    preferencesManager.setBonusUser(String.valueOf(user.getDiscountPercent()));
                    userProfileFragment.setUser(user);
                }, e -> {
                    AppLogger.e(e);
                    AppLogger.toCrashlytics(e);
                    userProfileFragment.hideProgress();
                    userProfileFragment.showErrorLoadingDataMsg();
                }));
    }

    public void onSaveButtonClick() {
        // Date of birth and name are both required. Email may be empty, but if given it must pass
        // TextHelper.isEmail. Either failure shows a message and returns before any progress or
        // request starts.
        if (TextUtils.isEmpty(userProfileFragment.getDateOfBirth()) || TextUtils.isEmpty(userProfileFragment.getUserName())) {
            userProfileFragment.showFillDataMsg();
            return;
        }
        String email = userProfileFragment.getEmail();
        if (!TextUtils.isEmpty(email) && !TextHelper.isEmail(email)) {
            userProfileFragment.showIncorrectEmailMsg();
            return;
        }

        userProfileFragment.showProgress();

        final User user = new User();

        // The id comes from preferences; every other field is read from the view's current inputs.
        user.setId(preferencesManager.getUserIdIiko());
        user.setmPhone(userProfileFragment.getPhoneNumber());
        user.setmFirstName(userProfileFragment.getUserName());
        user.setEmail(userProfileFragment.getEmail());
        user.setDbo(userProfileFragment.getDateOfBirth());
        mDisposables.add(mDataRepository.updateUser(user)
                .subscribe(result -> {
                    userProfileFragment.hideProgress();
                    //Update the city topic for push sending
                    String cityId = mConstants.getSpotId();
                    // The old subscription is dropped by spot id. The new one uses the id of the
                    // first city whose name equals the view's city; if none matches, no city topic
                    // is subscribed.
                    mFirebaseMessaging.unsubscribeFromTopic("/topics/" + cityId);
                    preferencesManager.setUserCityName(userProfileFragment.getCity());
                    for (CitiesAvailable citiesAvailable : mConstants.getCitiesAvailable()) {
                        if (userProfileFragment.getCity().equals(citiesAvailable.getCityName())) {
                            mFirebaseMessaging.subscribeToTopic("/topics/" + citiesAvailable.getCityIdIiko());
                            break;
                        }
                    }
                    // Only the product list is reset here; categories are kept. removeAllPurchases
                    // must run before clearBasket so the event sees the products still in the
                    // basket.
                    ProductListSingleton.getInstance().setProductList(null);
                    removeAllPurchases();
                    clearBasket();
                    EventManager.Companion.getInstance().notifyThatProductAdded();

                    userProfileFragment.showSuccessMessage();
                }, e -> {
                    userProfileFragment.hideProgress();
                    userProfileFragment.showErrorUpdatingMsg();
                }));

    }

}
