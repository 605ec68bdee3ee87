/*
 * Handles the order-accepted screen: setView counts accepted orders toward the rate-app prompt on
 * each bind, and cleanBasket empties the stored basket when called.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.App;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.fragment.impl.OrderAcceptedFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

public class OrderAcceptedPresenter implements BasePresenter<OrderAcceptedFragment> {

    private BasketUseCase mBasketUseCase;
    private IPreferencesManager mPreferencesManager;
    /**
     * Injected in the constructor; setView reads the rate-app frequency from it.
     */
    @Inject
    Constants mConstants;

    public OrderAcceptedPresenter(IPreferencesManager preferencesManager,
                                  BasketUseCase basketUseCase) {
        App.getComponent().inject(this);

        mPreferencesManager = preferencesManager;
        mBasketUseCase = basketUseCase;
    }

    public void cleanBasket() {
        mBasketUseCase.clearBasketDB();
    }

    public IPreferencesManager getPreferencesManager() {
        return mPreferencesManager;
    }

    @Override
    public void setView(OrderAcceptedFragment view) {
        int count = mPreferencesManager.getRateAppOrdersCount();

        // every (frequency + 1)-th order marks the order count for the rate-app prompt
        if (count % (mConstants.getRateAppFrequency() + 1) == 0) {
            setCountOrders();

        }
        // The counter is always incremented after the check, so a stored count of 0 already marks;
        // with a frequency of 2, marking happens at counts 0, 3 and 6.
        mPreferencesManager.setRateAppOrdersCount(count + 1);

    }

    @Override
    public void unbindView() {

    }

    public void setCountOrders() {
        mPreferencesManager.setCountOrders();
    }

}
