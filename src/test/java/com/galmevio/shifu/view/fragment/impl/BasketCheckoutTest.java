/*
 * Drives the basket and ordering screens end to end under Robolectric. It covers the checkout
 * outcomes in turn, changing a basket line through the modifier chooser, the basket sums with a
 * bonus and discounts, and sending an order from OrderingActivity. Products are copied from the
 * catalog the splash loads into ProductListSingleton, which is loaded by building MainActivity on
 * first use. Baskets are filled through BasketUseCase, and its contents show on the screens. The
 * first fragment is chosen through MainActivity.FirstFragmentIdHolder before each build, and
 * clicks idle the main looper so their work finishes before each assertion.
 */
package com.galmevio.shifu.view.fragment.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.StandIn;
import com.galmevio.shifu.data.dbSQL.impl.BasketDataBase;
import com.galmevio.shifu.data.dbSQL.impl.DBHelper;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.impl.OrdersBasketPresenter;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.activity.impl.OrderingActivity;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs "basket and checkout" and "ordering" on the app's screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasketCheckoutTest {

    static {
        StandIn.server();
    }

    /** A copy of a catalog product (the splash loads the catalog once per JVM). */
    private static Product catalog(String id) {
        // When the catalog is still null, MainActivity is built once and the test waits for the
        // splash load to fill the list; later calls reuse that list.
        if (ProductListSingleton.getInstance().getProductList() == null) {
            Robolectric.buildActivity(MainActivity.class).setup();
            StandIn.await(() -> ProductListSingleton.getInstance().getProductList() != null);
        }
        for (Product p : ProductListSingleton.getInstance().getDefaultProducts()) {
            if (id.equals(p.getIdProduct())) {
                // A copy is returned so that changing its amount or discount does not alter the
                // shared catalog product.
                return new Product(p);
            }
        }
        // Fails with the id as the message when the catalog has no such product.
        throw new AssertionError(id);
    }

    private static BasketUseCase basket() {
        // A new use case is made on each call, and it still sees the same basket contents as the
        // screens do.
        return new BasketUseCase(RuntimeEnvironment.getApplication());
    }

    private static MainActivity openBasket() {
        // The first fragment is set before the build, so MainActivity opens on the basket.
        MainActivity.FirstFragmentIdHolder.setFirstFragmentId(FragmentFactory.ORDERS_BASKET);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity main) {
        // Returns the fragment currently placed in MainActivity's container.
        return main.getSupportFragmentManager().findFragmentById(main.getContainerId());
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling runs the work the click posted, such as toasts and fragment changes, before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(MainActivity main) {
        // Robolectric's getNextStartedActivity also removes that intent from its queue, so each
        // call sees a newer start.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void basketCheckout_outcomesInPresenterOrder() {
        Product margherita = catalog("p-margherita"); // 145 < the limit 150
        Product pepperoni = catalog("p-pepperoni");
        MainActivity main = openBasket();
        click(main, R.id.basket_checkout);
        // With an empty basket, checkout stops and shows the empty-basket toast.
        assertEquals(main.getString(R.string.basket_is_empty), ShadowToast.getTextOfLatestToast());

        basket().addProduct(margherita, true);
        click(main, R.id.basket_checkout);
        // With only the margherita in the basket, the minimum-sum toast names 150.
        assertEquals(main.getString(R.string.min_sum, "150"), ShadowToast.getTextOfLatestToast());

        basket().addProduct(pepperoni, true);
        click(main, R.id.basket_checkout);
        // Once the minimum is reached, checkout first shows the SousSalesFragment upsell.
        assertTrue(shown(main) instanceof SousSalesFragment);
        click(main, R.id.btn_proceedtoPayment); // to the basket with isClose: no upsell again
        assertTrue(shown(main) instanceof OrdersBasketFragment);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog while no user is saved starts LogInActivity.
        assertEquals(LogInActivity.class.getName(), started(main));

        // The login ends on a new MainActivity: the basket; with a user, checkout orders.
        PreferencesManager.getInstance().setUserNumber("+380671117001");
        // This activity is built after the user number is saved; it opens on the basket, and
        // checkout now starts OrderingActivity.
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(back) instanceof OrdersBasketFragment);
        click(back, R.id.basket_checkout);
        assertEquals(OrderingActivity.class.getName(), started(back));
    }

    @Test
    public void basketChange_chooserResultReplacesTheLineAmount() {
        basket().addProduct(catalog("p-pepperoni"), true);
        MainActivity main = openBasket();
        RecyclerView lines = main.findViewById(R.id.basket_products_list);
        // Opens the chooser for the first line in the basket.
        lines.getChildAt(0).findViewById(R.id.basket_product_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Plus raises the amount and add applies it, so the existing line changes to 2 and the
        // basket still holds a single line.
        click(main, R.id.modifier_plus);
        click(main, R.id.modifier_add);
        assertEquals(1, basket().getAmount());
        assertEquals(2, basket().getProductList().get(0).getAmount());
        // The total shows a comma and two decimals, as 350,00.
        assertEquals(main.getString(R.string.basket_total_sum, "350,00"),
                ((TextView) main.findViewById(R.id.basket_total_sum)).getText().toString());
    }

    @Test
    public void basketSum_userBonusBesideDiscountedProduct() {
        Product tiramisu = catalog("ds-tiramisu"); // 85, 15 % off: 72.25
        tiramisu.setDiscount(true);
        tiramisu.setDiscountValue(15.0);
        Product cookies = catalog("ds-cookies"); // weighed: 32 per 100 g
        cookies.setAmount(299);
        Product pepperoni = catalog("p-pepperoni");
        pepperoni.setAmount(1);
        basket().addProduct(tiramisu, true);
        basket().addProduct(cookies, true);
        basket().addProduct(pepperoni, true);
        PreferencesManager.getInstance().setBonusUser("10");
        OrdersBasketPresenter presenter = new OrdersBasketPresenter();
        // This flavor's bonus (iiko card) is not taken off the sum; rounding 0 keeps fractions.
        assertEquals(72.25 + 96 + 350, presenter.getSum(), 1e-9);
        assertEquals(44.6, presenter.getDiscount(), 1e-9);
    }

    @Test
    public void ordering_orderReachesStandInAndAcceptedScreenOpensWithBasketEmptied() {
        String phone = "+380671117003";
        PreferencesManager.getInstance().setUserNumber(phone);
        // The city is saved before the activity starts, and the street suggestions checked below
        // are for Київ.
        PreferencesManager.getInstance().setUserCityName("Київ");
        basket().addProduct(catalog("p-pepperoni"), true);
        OrderingActivity ordering = Robolectric.buildActivity(OrderingActivity.class).setup().get();
        AutoCompleteTextView street = ordering.findViewById(R.id.ordering_street);
        // The street suggestions arrive asynchronously, and the adapter is set only once they do.
        StandIn.await(() -> street.getAdapter() != null);
        assertEquals("Хрещатик", street.getAdapter().getItem(0));

        street.setText("Хрещатик");
        ((TextView) ordering.findViewById(R.id.ordering_house)).setText("5");
        ordering.findViewById(R.id.ordering_send).performClick();
        // The accepted screen is a fragment that is placed in ordering_container after the server
        // answers.
        StandIn.await(() -> ordering.getSupportFragmentManager().findFragmentById(R.id.ordering_container) != null);
        String number = ((TextView) ordering.findViewById(R.id.order_accepted_id)).getText().toString();
        // After the order is sent, the basket is empty both in the use case and in the SQL table,
        // and one order counts toward the rate-app prompt.
        assertEquals(0, basket().getAmount());
        assertTrue(new BasketDataBase(new DBHelper(ordering)).getProducts().isEmpty());
        assertEquals(1, PreferencesManager.getInstance().getRateAppOrdersCount());

        List<MyOrdersParentModel> history = new ArrayList<>();
        // An error from the history call is rethrown as an AssertionError from the subscriber.
        new IikoDataRepository().getMyOrders(phone).subscribe(list -> history.addAll(list), e -> { throw new AssertionError(e); });
        StandIn.await(() -> !history.isEmpty());
        // The number on the accepted screen is the backend's order id, formatted through
        // ordering_order_number.
        assertEquals(ordering.getString(R.string.ordering_order_number, history.get(0).getOrderId()), number);
        // The single pepperoni order totals 175.0.
        assertEquals(175.0, history.get(0).getPrice(), 1e-9);
    }
}
