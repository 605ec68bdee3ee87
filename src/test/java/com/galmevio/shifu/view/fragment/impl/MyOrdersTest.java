package com.galmevio.shifu.view.fragment.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.StandIn;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.data.repository.PosterBackendTest;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.data.repository.impl.PosterDataRepository;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.presenter.impl.MyOrdersPresenter;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.event_manager.callback.EventGetProduct;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Job "my orders and reorder" (FragmentFactory id 3), seed customer's closed orders: 917 (16.03.2024: 2
 * pepperoni, 2 tomato sauces), 901 (02.03.2024: margherita with cheese crust, 0.5 l cola).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    static {
        // The static block runs once when the class loads, so this setup comes before every test
        // and every call to open.
        StandIn.server();
    }

    /**
     * Set by each call to open; the helpers below read the activity and list, so a test must call
     * open before using them.
     */
    private MainActivity mActivity;
    private RecyclerView mList;

    /** The catalogue as the splash loads it, the customer logged in, then my orders. */
    private void open(boolean loggedIn) {
        // The product list lives in a process-wide singleton, so only the first test in the
        // process builds a MainActivity to load it and waits for it. Later tests reuse that list.
        if (ProductListSingleton.getInstance().getProductList() == null) {
            Robolectric.buildActivity(MainActivity.class).setup();
            StandIn.await(() -> ProductListSingleton.getInstance().getProductList() != null);
        }
        // With loggedIn false no user is stored here, so the preferences keep whatever user
        // earlier code set.
        if (loggedIn) {
            User user = new User();
            user.setId("c-olena");
            user.setPhone("+380501234567");
            PreferencesManager.getInstance().setUser(user);
        }
        // The first-fragment id must be set before the activity is built, so that the new activity
        // opens on FragmentFactory.MY_ORDERS.
        MainActivity.FirstFragmentIdHolder.setFirstFragmentId(FragmentFactory.MY_ORDERS);
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mList = mActivity.findViewById(R.id.my_orders_list);
        // Logged in, this waits for the list to get an adapter; logged out, the condition is true
        // at once and nothing is awaited.
        StandIn.await(() -> !loggedIn || mList.getAdapter() != null);
    }

    /**
     * Finds the fragment in the activity's container and returns its presenter, so tests can start
     * loaders directly.
     */
    private MyOrdersPresenter presenter() {
        return ((MyOrdersFragment) mActivity.getSupportFragmentManager().findFragmentById(mActivity.getContainerId()))
                .myOrdersPresenter;
    }

    /**
     * A fixed 1000 by 3000 measure and layout makes the RecyclerView create its child views,
     * without which getChildAt returns null. The position counts attached children, which equals
     * the adapter position only while the list is unscrolled.
     */
    private View row(int position) {
        mList.measure(1000, 3000);
        mList.layout(0, 0, 1000, 3000);
        return mList.getChildAt(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void myOrders_newestFirstWithStatusesAndProductsOnExpand() {
        open(true);
        // The newest order, 917 of 16.03.2024, is row 0 and order 901 is row 1.
        assertEquals("16.03.2024 19:05:00", text(0, R.id.date));
        assertEquals(mActivity.getString(R.string.delivery_history_status,
                mActivity.getString(R.string.order_status_closed)), text(0, R.id.status));
        assertEquals("02.03.2024 18:40:00", text(1, R.id.date));

        // Expanding order 917 inserts its two products below it at positions 1 and 2, so the list
        // grows from 2 to 4 items.
        row(0).performClick();
        assertEquals(4, mList.getAdapter().getItemCount());
        assertEquals("Пепероні 30 см", text(1, R.id.productName));
        assertEquals(mActivity.getString(R.string.counts) + "2", text(1, R.id.productCount));
        assertEquals("Соус томатний", text(2, R.id.productName));
    }

    @Test
    public void myOrders_iikoHistoryLoaderEndsInTheSameList() {
        open(true);
        // Clearing the adapter first means the wait below ends only once the iiko loader sets a
        // new one.
        mList.setAdapter(null);
        presenter().getIikoGetHistoryOrdersUser();
        StandIn.await(() -> mList.getAdapter() != null);
        assertEquals(2, mList.getAdapter().getItemCount());
        assertEquals("16.03.2024 19:05:00", text(0, R.id.date));
    }

    @Test
    public void myOrders_buyAgainAddsAndMergesCappedByLeftovers() {
        open(true);
        // The basket already holds one pepperoni with 2 left in storage. Buying order 917 again
        // adds its 2 pepperoni: 1 + 2 = 3 is held at the 2 leftovers. The tomato sauce comes in at
        // 2.
        BasketUseCase basket = new BasketUseCase(mActivity);
        Product pepperoni = new Product(EventGetProduct.getProduct("p-pepperoni"));
        pepperoni.setAmount(1);
        pepperoni.setStorageLeftovers(2);
        basket.updateProductDB(pepperoni);

        row(0).findViewById(R.id.buy).performClick();
        assertEquals(2, basket.getAmount());
        assertEquals(2, pepperoni.getAmount());
        assertEquals(2, basket.findSameProduct(EventGetProduct.getProduct("s-tomato")).getAmount());
        // No toast is expected, so a merge held at the leftovers is not reported to the user.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void myOrders_buyAgainProductGoneFromMenuIsOutOfStock() {
        open(true);
        ProductListSingleton menu = ProductListSingleton.getInstance();
        HashMap<String, ArrayList<Product>> products = menu.getProductList();
        ArrayList<Product> defaults = menu.getDefaultProducts();
        // The map is copied before the group is removed, and the finally block restores the
        // original map and defaults even if the click throws, so later tests see the full
        // catalogue.
        menu.setProductList(new HashMap<>(products));
        menu.getProductList().remove("g-pizza-30");
        menu.setDefaultProducts(null);
        try {
            // Row 1 is order 901. With g-pizza-30 removed and no default products, only its cola
            // reaches the basket, with amount 1, and the out-of-stock toast shows.
            row(1).findViewById(R.id.buy).performClick();
        } finally {
            menu.setProductList(products);
            menu.setDefaultProducts(defaults);
        }
        assertEquals(mActivity.getString(R.string.product_is_out_of_stock), ShadowToast.getTextOfLatestToast());
        Product cola = new BasketUseCase(mActivity).getProductList().get(0);
        assertEquals("d-cola-05", cola.getIdProduct());
        assertEquals(1, cola.getAmount());
    }

    /** The Poster loader, on a Poster client's closed orders: two in the app's spot 1, one in spot 2. */
    @Test
    public void myOrders_posterLoaderOnTheMainThreadListsTheSpotsOrdersNewestFirst() throws InterruptedException {
        open(false);
        PosterDataRepository poster = new PosterDataRepository();
        User client = PosterBackendTest.client("+380931000011");
        assertTrue(StandIn.result(poster.createUser(client)));
        // Three orders of product 11 with amounts 1, 2 and 3; the amount-2 order goes to spot "2",
        // the rest to spot "1". Only spot 1's two orders are listed, newest first: 3 × 145 =
        // 435,00, then 145,00.
        for (int amount = 1; amount <= 3; amount++) {
            StandIn.result(poster.postOrder(PosterBackendTest.order(client, amount == 2 ? "2" : "1",
                    PosterBackendTest.product("11", amount))));
            Thread.sleep(1000); // closing times a second apart
        }
        // The stored user is the one Poster returns for the phone, not the local client object.
        PreferencesManager.getInstance().setUser(StandIn.result(poster.getUser(client.getPhone())));
        presenter().getDataMyOrders();
        StandIn.await(() -> mList.getAdapter() != null && mList.getAdapter().getItemCount() == 2);
        assertEquals("435,00", text(0, R.id.productPrice));
        assertEquals("145,00", text(1, R.id.productPrice));
    }

    @Test
    public void myOrders_screenLeftWhileLoadingGetsNoOrders() {
        open(true);
        MyOrdersPresenter presenter = presenter();
        mList.setAdapter(null);
        presenter.getMyOrders();
        // The view is unbound right after the request starts, before any answer arrives.
        presenter.unbindView();
        // A later request for the same orders is answered after the dropped one.
        StandIn.result(new IikoDataRepository().getMyOrders("+380501234567"));
        // A null adapter shows the dropped answer never reached the unbound view.
        assertNull(mList.getAdapter());
    }

    @Test
    public void myOrders_withoutUserNothingLoads() {
        open(false);
        assertNull(mList.getAdapter());
        // With no user no request is made, so the progress indicator stays GONE.
        assertEquals(View.GONE, mActivity.findViewById(R.id.my_orders_progress).getVisibility());
    }
}
