/*
 * Turns the ordering form, the basket and the stored user into a PostOrderData, posts it on an IO
 * thread and hands the result back to the bound OrderingActivity on the main thread. The
 * constructor runs Dagger injection before anything else, so the injected fields are set by the
 * time any method runs. setView must come before onBtnOrderClick, whose early checks call the view
 * directly. Every request joins one CompositeDisposable that unbindView clears, and each reply
 * checks mView for null before touching the screen.
 */
package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.galmevio.shifu.App;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.PostOrderData;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.notification.notification.AlarmScheduler;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.activity.impl.OrderingActivity;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.galmevio.shifu.view.utils.constants.PaymentMethods;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the order from the ordering form, the basket and the stored user, and posts it through
 * the data repository.
 */
public class OrderingActivityPresenter implements BasePresenter<OrderingActivity> {

    @Inject
    Constants mConstants;
    @Inject
    ProductListSingleton mProductListSingleton;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    AppEventsLogger mAppEventsLogger;
    @Inject
    APIInterfacePoster mApiPosterObservers;
    @Inject
    IDataRepository mDataRepository;

    private final BasketUseCase mBasketUseCase;
    private final IPreferencesManager mPreferencesManager;
    private OrderingActivity mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public OrderingActivityPresenter(Context context) {
        App.getComponent().inject(this);
        mBasketUseCase = new BasketUseCase(context);
        // Taken from the component rather than field-injected; it supplies the stored user, phone
        // number and city.
        mPreferencesManager = App.getComponent().getPreferencesManager();
    }

    @Override
    public void setView(OrderingActivity view) {
        mView = view;
    }

    @Override
    public void unbindView() {
        mView = null;
        // clear disposes the pending requests but keeps the container usable, so a later setView
        // can load again.
        mDisposables.clear();
    }

    /** The streets of the city (getStreets) go to the view as suggestions. */
    public void loadStreets(String city) {
        mDisposables.add(mDataRepository.getStreets(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<String> streets) -> {
                    if (mView != null) {
                        mView.setStreets(streets);
                    }
                }, AppLogger::e));
    }

    /** The basket sum, formatted. */
    public String getOrderSum() {
        return TextHelper.getInstance().formatBigDecimalToString(mBasketUseCase.getTotalSum());
    }

    /**
     * Posts the order: delivery to address or pickup, persons, card or cash, comment, the basket's
     * lines and the stored user. An empty basket or a delivery without street and house is not
     * sent. On success the basket is emptied, the thank-you alarm replaces a pending basket reminder and
     * the view shows the accepted order.
     */
    public void onBtnOrderClick(boolean delivery, PostOrderData.Address address, int persons,
                                boolean card, String comment) {
        // An empty basket stops here, before anything is built or sent.
        if (mBasketUseCase.getAmount() == 0) {
            mView.showBasketIsEmpty();
            return;
        }
        // The && short-circuits, so address is dereferenced only for delivery, and pickup callers
        // may pass null.
        if (delivery && (address.getStreet().isEmpty() || address.getHome().isEmpty())) {
            mView.showFillAddress();
            return;
        }
        PostOrderData data = new PostOrderData();
        User user = mPreferencesManager.getUser();
        if (user == null) {
            user = new User();
        }
        // A null or empty phone on the user falls back to the separately stored number.
        if (user.getPhone() == null || user.getPhone().isEmpty()) {
            user.setPhone(mPreferencesManager.getUserNumber());
        }
        data.setUser(user);
        String city = mPreferencesManager.getCity();
        // A null or empty stored city falls back to the spot id from Constants.
        data.setCity(city == null || city.isEmpty() ? mConstants.getSpotId() : city);
        data.setDelivery(delivery);
        data.setAddress(delivery ? address : null);
        // Clamped to at least one person: 0 or -2 becomes 1, while 3 stays 3.
        data.setQtyPerson(Math.max(1, persons));
        data.setBrandId(mConstants.getBrandId());
        // Posted as unpaid, whichever method is chosen.
        data.setPayState(false);
        data.setComment(comment);
        data.setMoney(mBasketUseCase.getTotalSum().doubleValue());
        data.setDate(new Date());
        // A new list, so removing basket lines after success does not change the products held
        // here.
        data.setProducts(new ArrayList<>(mBasketUseCase.getProductList()));
        data.setPayMethod(card ? PaymentMethods.CARD : PaymentMethods.CASH);

        mView.showProgress();
        mDisposables.add(mDataRepository.postOrder(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        // Runs even when the view is already gone, so an accepted order always
                        // empties the basket and updates the total-sum listeners.
                        mBasketUseCase.removeAllPurchases();
                        EventManager.getInstance().notifyTotalSumHasChanged();
                        // The application context is passed because the alarm fires long after
                        // this screen may have closed.
                        AlarmScheduler.schedule(App.getComponent().getContext(), "ordering",
                                response.getOrderId(), AlarmScheduler.ORDERING_DELAY);
                        if (mView != null) {
                            mView.showOrderAccepted(response.getOrderId());
                        }
                    } else if (mView != null) {
                        // A reply with status false is shown the same way as a failed request.
                        mView.showOrderError();
                    }
                }, e -> {
                    // Any stream error is logged, then reported like a rejected order.
                    AppLogger.e(e);
                    if (mView != null) {
                        mView.showOrderError();
                    }
                }));
    }
}
