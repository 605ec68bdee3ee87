/*
 * Exercises FastOperatorRepository directly against the shared server in three flows: creating and
 * reading back a customer, loading the menu, and posting orders and then listing them. Every
 * Single is resolved with StandIn.result, which idles the main looper until a value or an error
 * arrives and fails the test on an error. The server is started once in BeforeClass, so the API
 * URL property is set before any repository is built. Each test uses its own phone numbers so
 * customers and orders from different tests do not mix.
 */
package com.galmevio.shifu.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmevio.shifu.StandIn;
import com.galmevio.shifu.data.repository.impl.FastOperatorRepository;
import com.galmevio.shifu.domain.model.shifu.PostOrderData;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** Job "FastOperator backend": FastOperatorRepository as the app builds it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FastOperatorBackendTest {

    @BeforeClass
    public static void standIn() {
        StandIn.server();
    }

    /**
     * The first name is fixed, and dbo is passed through unchanged so a test can send both a
     * parseable and an unparseable birth date.
     */
    private static User user(String phone, String dbo) {
        User user = new User();
        user.setPhone(phone);
        user.setFirstName("Олена");
        user.setDbo(dbo);
        return user;
    }

    @Test
    public void fastOperatorCustomer_createdReadsBackBirthDate_unparsableDateSentEmpty() {
        FastOperatorRepository repository = new FastOperatorRepository();
        // Creating the customer must report true before the existence check and the read-back.
        assertTrue(StandIn.result(repository.createUser(user("+380671000001", "1990-05-17"))));
        assertTrue(StandIn.result(repository.isUserExists("+380671000001")));
        User back = StandIn.result(repository.getUser("+380671000001"));
        assertEquals("Олена", back.getFirstName());
        // The birth date is sent as year-month-day and read back as day.month.year, so 1990-05-17
        // comes back as 17.05.1990.
        assertEquals("17.05.1990", back.getDbo());
        assertTrue(StandIn.result(repository.createUser(user("+380671000002", "17/05/1990"))));
        // A slash-separated date is not in the accepted form, so it is sent empty and reads back
        // as an empty string.
        assertEquals("", StandIn.result(repository.getUser("+380671000002")).getDbo());
    }

    @Test
    public void fastOperatorMenu_productsNamedNameWeightUnit_photoFromPath() {
        // As the splash reads it: off the main thread, as getProducts waits for the menu.
        List<Product> products = StandIn.result(Observable.defer(new FastOperatorRepository()::getProducts)
                .subscribeOn(Schedulers.io()).toList());
        // The menu holds one dish; its name joins the name, weight and unit, as in "Борщ 300 г",
        // and its photo is a full URL built from the path.
        assertEquals(1, products.size());
        assertEquals("Борщ 300 г", products.get(0).getName());
        assertEquals("https://fo.example/img/501.jpg", products.get(0).getPhoto());
        assertEquals(85.0, products.get(0).getPrice(), 0);
    }

    @Test
    public void fastOperatorOrders_deliveryAndPickupShowInMyOrdersWithProductsAndStatus() {
        FastOperatorRepository repository = new FastOperatorRepository();
        // The same order is posted twice, once for delivery and once for pickup, and both must
        // then appear in the history.
        for (boolean delivery : new boolean[]{true, false}) {
            Product borshch = new Product();
            borshch.setIdProduct("501");
            borshch.setName("Борщ");
            borshch.setAmount(2);
            borshch.setPrice(85.0);
            PostOrderData order = new PostOrderData();
            order.setUser(user("+380671000003", ""));
            order.setDelivery(delivery);
            order.setAddress(new PostOrderData.Address("Київ", "Хрещатик", "1", "2", "3", "1"));
            order.setProducts(Collections.singletonList(borshch));
            assertTrue(StandIn.result(repository.postOrder(order)).getStatus());
        }
        List<MyOrdersParentModel> orders = StandIn.result(repository.getMyOrders("+380671000003"));
        assertEquals(2, orders.size());
        for (MyOrdersParentModel order : orders) {
            // Newly posted orders come back with the status UNCONFIRMED.
            assertEquals("UNCONFIRMED", order.getStatus());
            // The order price is the amount times the unit price: 2 × 85.0 = 170.0.
            assertEquals(170.0, order.getPrice(), 0);
            Product line = order.getProductList().get(0);
            assertEquals("Борщ", line.getName());
            assertEquals(2, line.getAmount());
        }
    }
}
