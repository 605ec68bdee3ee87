/*
 * Backs the basket screen: it reads basket lines through BasketUseCase, formats sums for the view,
 * picks where the checkout button leads, rewrites a line after its modifiers change, and computes
 * the payable sum with the user's bonus percent and a configured rounding mode. Fields are
 * injected in the constructor, but setView must run before any method that calls the fragment. The
 * Subscribe methods receive EventBus events on the main thread.
 */
package com.galmevio.shifu.presenter.impl;

import androidx.annotation.NonNull;

import com.galmevio.shifu.App;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.event_manager.callback.EventPositiveButtonClick;
import com.galmevio.shifu.view.event_manager.callback.EventTotalSumHasChanged;
import com.galmevio.shifu.view.fragment.impl.OrdersBasketFragment;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersBasketPresenter implements BasePresenter<OrdersBasketFragment> {
	@Inject
	ProductListSingleton mProductListSingleton;
	@Inject
	BasketUseCase basketUseCase;
	@Inject
	Constants mConstants;
	@Inject
	EventManager mEventManager;
	@Inject
	IPreferencesManager mPreferencesManager;
	/**
	 * Set by the first checkout press that shows the extra-products offer and never reset here, so
	 * the offer appears at most once per presenter.
	 */
	protected boolean mAdditionalClose;
	private OrdersBasketFragment ordersBasketFragment;
	/**
	 * Copy of the line as it was when its change button was pressed; onProductChanged uses it to
	 * find the line and its old amount.
	 */
	private Product mChooseProduct;

	private static String mapPrice(BigDecimal value){
		return TextHelper.getInstance()
				.formatBigDecimalToString(value);
	}

	public IPreferencesManager getPreferencesManager() {
		return mPreferencesManager;
	}

	public OrdersBasketPresenter() {
		App.getComponent().inject(this);
	}

	public List<Product> getPurchases(){
		return basketUseCase.getProductList();
	}

	/**
	 * Returns up to four distinct products picked at random from the candidates whose product id no
	 * basket line has. With fewer than four candidates it returns them all in random order. An empty input
	 * gives an empty list.
	 */
	public List<Product> getAdditionalProducts(List<Product> additionalProducts){
		Random random = new Random();
		List<Product> physicalAdditionalProducts = SousSalesPresenter.notInBasket(basketUseCase, additionalProducts);
		List<Product> resultList = new ArrayList<>();
		int maxCountAdditionalProducts = 4;
		// Draws until min(4, candidates) distinct products are picked, and a repeated pick
		// decrements i so the same slot is drawn again. With 6 candidates it stops at 4; with 2,
		// the slots i = 2 and 3 draw nothing.
		for (int i = 0; i < maxCountAdditionalProducts; i++) {
			if(i<physicalAdditionalProducts.size()){
				int rand = random.nextInt(physicalAdditionalProducts.size());
				if(resultList.contains(physicalAdditionalProducts.get(rand))){
					i--;
				}else{
					resultList.add(physicalAdditionalProducts.get(rand));
				}
			}
		}

		return resultList;
	}

	private String calculateTotalSum() {
		return mapPrice(basketUseCase.getTotalSum());
	}

	public String getProductsPrice() {
		return mapPrice(basketUseCase.getProductsPrice());
	}

	public BasketUseCase getBasketUseCase() {
		return basketUseCase;
	}

	public String getTotalSum() {
		return basketUseCase.getTotalSum().toString();
	}

	public Double getTotalSumDouble() {
		return Double.parseDouble(String.valueOf(basketUseCase.getTotalSum()));
	}

	public void clearBasket() {
		basketUseCase.removeAllPurchases();
		basketUseCase.clearBasketDB();
		for (int i = 0; i < basketUseCase.getProductList().size(); i++) {
			basketUseCase.getProductList().get(i).setCheck(false);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAdditionalProductSelected(EventTotalSumHasChanged event) {
		if (ordersBasketFragment != null) {
			ordersBasketFragment.setTotalSum(calculateTotalSum());
			ordersBasketFragment.setProductsSum(getProductsPrice());
		}
	}

	// Перед передачей в LoginActivity
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventListening(EventPositiveButtonClick event) {
		// Stores ORDERS_BASKET as the first fragment id before starting LogInActivity;
		// requireNonNull throws if the fragment is no longer attached to an activity.
		MainActivity.FirstFragmentIdHolder.setFirstFragmentId(FragmentFactory.ORDERS_BASKET);
		((BaseActivity) Objects.requireNonNull(ordersBasketFragment.getActivity())).runActivity(LogInActivity.class, false);
	}

	@Override
	public void setView(@NonNull OrdersBasketFragment ordersBasketFragment) {
		this.ordersBasketFragment = ordersBasketFragment;
	}

	@Override
	public void unbindView() {

	}

	public boolean isAdditionalClose() {
		return mAdditionalClose;
	}

	/**
	 * Checks run in order, and the first one that fails decides: empty basket, ordering switched
	 * off, sum below the limit, then the extra-products offer. Example: a basket summing to 450
	 * with a limit of 500 shows the min-sum alert with "500".
	 */
	public void onBtnCheckoutClick() {
		if (basketUseCase.getAmount() == 0) {
			ordersBasketFragment.showBasketIsEmptyMsg();
		} else if (!mConstants.getOrderAvailable()) {
			ordersBasketFragment.showOrderUnavailableMsg();
		} else if (getSum() < mConstants.getOrderLimit()) {
			ordersBasketFragment.showAlertMinSum(String.valueOf(mConstants.getOrderLimit()));
		} else if (mAdditionalClose
				|| getAdditionalProducts(mProductListSingleton.getAdditionalProducts()).size() == 0) {
			// Reached when the offer was already shown or no candidate is left; an empty stored
			// user number opens the auth dialog instead of the ordering fragment.
			if (mPreferencesManager.getUserNumber().isEmpty()) {
				ordersBasketFragment.showAuthDialog();
			} else {
				ordersBasketFragment.openOrderingFragment();
			}
		} else {
			// The first press with candidates only shows the offer; the next press takes the
			// branch above.
			mAdditionalClose = true;
			ordersBasketFragment.showAdditionalProducts();
		}
	}

	public void onBtnChangeClick(Product product) {
		mChooseProduct = new Product(product);
		ordersBasketFragment.showModifierChooser(product);
	}

	public void onProductChanged() {
		Product product = basketUseCase.findSameProduct(mChooseProduct);
		if (product != null) {
			// The old amount is subtracted from the basket line. A line of 5 with a copy of 2
			// leaves 3 and updates the stored line; a line of 3 with a copy of 3 gives 0, which
			// clears the check flag and removes the line. If findSameProduct returns null, nothing
			// changes and no event is sent.
			int amount = product.getAmount() - mChooseProduct.getAmount();
			if (amount <= 0) {
				product.setCheck(false);
				product.setAmount(0);
				basketUseCase.removeOnceProduct(product);
				mEventManager.notifyTotalSumHasChanged();
				mEventManager.notifyThatProductAdded();
			} else {
				product.setAmount(amount);
				basketUseCase.updateProductDB(product);
				mEventManager.notifyTotalSumHasChanged();
				mEventManager.notifyThatProductAdded();
			}
		}
	}

	public double getSum() {
		return getSumOrDiscounts(false);
	}

	public double getDiscount() {
		return getSumOrDiscounts(true);
	}

	private double getSumOrDiscounts(boolean isDiscount) {
		double sumAllWithoutDiscount = 0;
		double sumAllWithDiscount = 0;
		double sumUserDiscount;

		for (Product activeProduct : basketUseCase.getProductList()) {
			if (activeProduct.isDiscount()) {
				sumAllWithDiscount = sumAllWithDiscount + ((activeProduct.getPrice() * activeProduct.getAmount()) / activeProduct.getQuantityForPrice());
			} else {
				sumAllWithoutDiscount = sumAllWithoutDiscount + ((activeProduct.getPrice() * activeProduct.getAmount()) / activeProduct.getQuantityForPrice());
			}
		}

		sumUserDiscount = Double.parseDouble(mPreferencesManager.getBonusUser()) * sumAllWithoutDiscount / 100d;

		if (mConstants.isDiscounts()) {
			sumAllWithoutDiscount = sumAllWithoutDiscount - sumUserDiscount;
		}

		double sumAll = sumAllWithDiscount + sumAllWithoutDiscount;

		// Mode 1 ends at the ceiling, since floor and round of a whole number change nothing; mode
		// 2 ends at the floor; mode 3 rounds to the nearest whole with halves going up. So 290.2
		// gives 291, 290 and 290. Mode 0 and any unlisted value leave the sum as it is.
		switch (mConstants.getSumRounding()) {
			case 0:
				break;
			case 1:
				sumAll = Math.ceil(sumAll);
				sumAll = Math.floor(sumAll);
				sumAll = Math.round(sumAll);
				break;
			case 2:
				sumAll = Math.floor(sumAll);
				sumAll = Math.round(sumAll);
				break;
			case 3:
				sumAll = Math.round(sumAll);
				break;
		}

		return isDiscount ? sumUserDiscount : sumAll;
	}
}
