/*
 * Acts as the basket's view for OrdersBasketPresenter. init wires the checkout and clear buttons,
 * binds the presenter and adds BasketProductsRecyclerFragment as a child only when none is there
 * yet. While started, the presenter is registered on the default EventBus, and onStart asks it to
 * recompute the sums, which come back through setProductsSum and setTotalSum; setTotalSum also
 * redraws the child list. Checkout outcomes come back as toasts, a login dialog, the sauce upsell
 * or OrderingActivity. Line edits go to ProductModifierFragment and return as a fragment result,
 * and the isClose argument starts checkout once on resume.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.impl.OrdersBasketPresenter;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.activity.impl.OrderingActivity;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.event_manager.callback.EventPositiveButtonClick;
import com.galmevio.shifu.view.event_manager.callback.EventTotalSumHasChanged;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The basket (FragmentFactory id 6): its lines (BasketProductsRecyclerFragment), sums, checkout
 * and clearing. The presenter listens on EventBus while this screen is started. Opened with
 * argument "isClose" (the upsell is done), it goes on with the checkout at once.
 */
public class OrdersBasketFragment extends BaseFragment {

    /**
     * Set to true by AdditionalSalesFragment when it sends the user back here.
     */
    public static final String ARG_IS_CLOSE = "isClose";

    @Inject
    OrdersBasketPresenter mPresenter;
    @Inject
    Constants mConstants;

    private TextView mProductsSum;
    private TextView mTotalSum;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    /**
     * The listener is registered in onCreate with this fragment as lifecycle owner, so it outlives
     * view rebuilds and results are delivered only while the fragment is started.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A line changed in the options screen: the presenter replaces the old line.
        getParentFragmentManager().setFragmentResultListener(ProductModifierFragment.RESULT_CHANGED, this,
                (key, result) -> mPresenter.onProductChanged());
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_orders_basket;
    }

    @Override
    public void init(View v) {
        mProductsSum = v.findViewById(R.id.basket_products_sum);
        mTotalSum = v.findViewById(R.id.basket_total_sum);
        v.findViewById(R.id.basket_checkout).setOnClickListener(view -> mPresenter.onBtnCheckoutClick());
        v.findViewById(R.id.basket_clear).setOnClickListener(view -> {
            mPresenter.clearBasket();
            // After the presenter has cleared the basket, EventManager announces the changed
            // total.
            EventManager.getInstance().notifyTotalSumHasChanged();
        });
        mPresenter.setView(this);
        // Skips adding a second list when the child manager has already restored one, for example
        // after a configuration change.
        if (getChildFragmentManager().findFragmentById(R.id.basket_products_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.basket_products_container, new BasketProductsRecyclerFragment())
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated start from registering the presenter twice, which EventBus
        // refuses with an exception.
        if (!EventBus.getDefault().isRegistered(mPresenter)) {
            EventBus.getDefault().register(mPresenter);
        }
        // Called directly with a new event, so the sums are recomputed each time the screen starts
        // and not only when an event is posted.
        mPresenter.onAdditionalProductSelected(new EventTotalSumHasChanged());
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments();
        // Removing the flag stops a later resume, such as returning from OrderingActivity, from
        // starting checkout again.
        if (args != null && args.getBoolean(ARG_IS_CLOSE)) {
            args.remove(ARG_IS_CLOSE);
            mPresenter.onBtnCheckoutClick();
        }
    }

    @Override
    public void onStop() {
        // Matches the register in onStart, so the presenter receives no EventBus events while the
        // screen is stopped.
        EventBus.getDefault().unregister(mPresenter);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mPresenter.unbindView();
        super.onDestroyView();
    }

    /** Also refreshes the lines, as the sum changes whenever they do. */
    public void setTotalSum(String sum) {
        // The field is null until init has run.
        if (mTotalSum != null) {
            mTotalSum.setText(getString(R.string.basket_total_sum, sum));
        }
        // The child is found by container id each time instead of being kept in a field, so a
        // restored child is found too.
        Fragment products = getChildFragmentManager().findFragmentById(R.id.basket_products_container);
        if (products instanceof BasketProductsRecyclerFragment) {
            ((BasketProductsRecyclerFragment) products).refresh();
        }
    }

    public void setProductsSum(String sum) {
        if (mProductsSum != null) {
            mProductsSum.setText(getString(R.string.basket_products_sum, sum));
        }
    }

    public void showBasketIsEmptyMsg() {
        toast(getString(R.string.basket_is_empty));
    }

    public void showOrderUnavailableMsg() {
        toast(getString(R.string.order_unavailable));
    }

    public void showAlertMinSum(String minSum) {
        toast(getString(R.string.min_sum, minSum));
    }

    /** Asks to log in; "yes" goes through EventBus to the presenter, which opens the login. */
    public void showAuthDialog() {
        // The positive answer is posted as an event instead of calling the presenter, so it only
        // reaches the presenter while this screen is started and the presenter is registered.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.basket_auth_message)
                .setPositiveButton(R.string.basket_auth_login,
                        (dialog, which) -> EventBus.getDefault().post(new EventPositiveButtonClick()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void openOrderingFragment() {
        startActivity(new Intent(requireContext(), OrderingActivity.class));
    }

    /** The sauce upsell, in place of the basket. */
    public void showAdditionalProducts() {
        MainActivity.showInMain(getActivity(), new SousSalesFragment(), null, false);
    }

    /** Opens the options of a basket line; the presenter hears back through RESULT_CHANGED. */
    public void showModifierChooser(Product product) {
        Bundle args = new Bundle();
        args.putParcelable(ProductModifierFragment.ARG_PRODUCT, product);
        // Unlike the menu's addProduct, which opens the same screen without it, this call sets
        // ARG_CHANGE. The answer returns through the listener set in onCreate.
        args.putBoolean(ProductModifierFragment.ARG_CHANGE, true);
        MainActivity.showInMain(getActivity(), new ProductModifierFragment(), args, true);
    }

    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
