/*
 * Exercises PosterDataRepository against the shared server in four areas: menu conversion,
 * customer creation with a bonus, the order payload for card payment and promotions, and listing a
 * customer's orders. The helpers client, order and product build minimal requests. Results are
 * read through StandIn.result. The order test also reads the raw JSON bodies that the server
 * recorded, so it can check the exact payload sent.
 */
package com.galmevio.shifu.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmevio.shifu.StandIn;
import com.galmevio.shifu.data.repository.impl.PosterDataRepository;
import com.galmevio.shifu.domain.model.shifu.PostOrderData;
import com.galmevio.shifu.domain.model.shifu.PostOrderResponse;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.domain.model.shifu.ProductModifier;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;
import com.galmevio.shifu.view.utils.constants.PaymentMethods;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job "Poster backend": PosterDataRepository as the app builds it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PosterBackendTest {

    @BeforeClass
    public static void standIn() {
        StandIn.server();
    }

    /**
     * Only a phone and a fixed first name are set.
     */
    public static User client(String phone) {
        User user = new User();
        user.setPhone(phone);
        user.setFirstName("Тарас");
        return user;
    }

    /**
     * The spot id goes into the order's city field, and the products keep the order in which they
     * are given.
     */
    public static PostOrderData order(User user, String spot, Product... products) {
        PostOrderData order = new PostOrderData();
        order.setUser(user);
        order.setCity(spot);
        order.setProducts(Arrays.asList(products));
        return order;
    }

    /**
     * Only the id and the amount are set; the tests below expect the menu's name and price to come
     * back from the backend.
     */
    public static Product product(String id, int amount) {
        Product product = new Product();
        product.setIdProduct(id);
        product.setAmount(amount);
        return product;
    }

    @Test
    public void posterProducts_hiddenCategoryAndInvisibleDropped_pricesFromHundredths_modificationsOneGroup() {
        List<Product> products = StandIn.result(new PosterDataRepository().getProducts().toList());
        // Only two products remain, because items in a hidden category and invisible items are
        // dropped.
        assertEquals(2, products.size());
        assertEquals("11", products.get(0).getIdProduct());
        // Prices arrive in hundredths and are divided by 100, so the first product costs 145.0.
        assertEquals(145.0, products.get(0).getPrice(), 0);
        Product cola = products.get(1);
        // The cola's own price is zero; its modifications form one modifier group whose prices are
        // 40.0 and 65.0, read in list order.
        assertEquals(0.0, cola.getPrice(), 0);
        assertEquals(1, cola.getGroupModifiers().size());
        List<ProductModifier> modifiers = cola.getGroupModifiers().get(0).getModifiers();
        assertEquals("142", modifiers.get(1).getModifierId());
        assertEquals(40.0, modifiers.get(0).getPrice(), 0);
        assertEquals(65.0, modifiers.get(1).getPrice(), 0);
    }

    @Test
    public void posterClient_createdReadsBackBonusAndTotalInUnits() {
        PosterDataRepository repository = new PosterDataRepository();
        // The customer must exist before the paid order is posted, so that the payment counts
        // toward their totals.
        assertTrue(StandIn.result(repository.createUser(client("+380931000001"))));
        PostOrderData paid = order(client("+380931000001"), "1", product("11", 1));
        paid.setPayState(true);
        paid.setMoney(145.0);
        StandIn.result(repository.postOrder(paid));
        User back = StandIn.result(repository.getUser("+380931000001"));
        assertEquals("Тарас", back.getFirstName());
        // The total paid reads back in units as 145.0, and the bonus comes back as the string
        // 7.25, which equals 5 % of that 145.
        assertEquals(145.0, back.getTotalPayedSum(), 1e-9);
        assertEquals("7.25", back.getBonus());
    }

    @Test
    public void posterOrder_cardPaymentInHundredthsAndOnePromotionForTheDiscountedProduct() {
        // Two pizzas with a 10.0 discount under promotion 7, plus one product 14 with no
        // promotion.
        Product pizza = product("11", 2);
        pizza.setDiscountValue(10.0);
        pizza.setDiscount(true);
        pizza.setPromotionId(7);
        PostOrderData data = order(client("+380931000002"), "1", pizza, product("14", 1));
        data.setPayState(true);
        data.setPayMethod(PaymentMethods.CARD);
        data.setMoney(261.0);
        PostOrderResponse response = StandIn.result(new PosterDataRepository().postOrder(data));
        List<JsonObject> received = StandIn.server().posterOrders();
        assertTrue(response.getStatus());
        // The order id equals the number of orders the server has recorded, so it matches the list
        // size read right after the post.
        assertEquals(String.valueOf(received.size()), response.getOrderId());
        // The response sum is 290.0, which is different from the 261.0 that was paid.
        assertEquals(290.0, response.getSum(), 0);
        JsonObject sent = received.get(received.size() - 1);
        // Card payment goes out as type 1 with the sum in hundredths, 261.0 × 100 = 26100.0, and
        // currency 0.
        assertEquals("{\"type\":1,\"sum\":26100.0,\"currency\":0}", sent.get("payment").toString());
        // Only the discounted product is listed under promotion 7, with its id and count sent as
        // strings.
        assertEquals("[{\"id\":\"7\",\"involved_products\":[{\"id\":\"11\",\"count\":\"2\"}]}]", sent.get("promotion").toString());
    }

    @Test
    public void posterMyOrders_listsTheSpotsTransactionsWithProducts() {
        PosterDataRepository repository = new PosterDataRepository();
        User user = client("+380931000003");
        assertTrue(StandIn.result(repository.createUser(user)));
        // The backend's copy of the customer is saved in the repository's preferences before
        // orders are posted and listed.
        repository.mPreferencesManager.setUser(StandIn.result(repository.getUser(user.getPhone())));
        StandIn.result(repository.postOrder(order(user, "1", product("11", 1))));
        // The second order goes to spot 2, and only one order is expected back, so the listing
        // holds only the spot 1 transaction.
        StandIn.result(repository.postOrder(order(user, "2", product("11", 1))));
        List<MyOrdersParentModel> orders = StandIn.result(repository.getMyOrders(user.getPhone()));
        assertEquals(1, orders.size());
        assertEquals(145.0, orders.get(0).getPrice(), 0);
        Product line = orders.get(0).getProductList().get(0);
        // The line's name and price are filled in from the menu: product 11 is Маргарита at 145.0.
        assertEquals("Маргарита", line.getName());
        assertEquals(145.0, line.getPrice(), 0);
    }
}
