/*
 * Tests the data repository that SplashLoadingPresenter builds, here an IikoDataRepository,
 * against the shared server, and also tests the TelegramLogger that sends request logs in batches.
 * Calls are resolved with StandIn.result. newPhone gives a random number so a run does not collide
 * with customers left by other tests. The logger tests replace RxJava's computation scheduler with
 * a TestScheduler so the ten-second quiet period passes at once, and they reset the plugins in
 * finally so other tests get the real schedulers back.
 */
package com.galmevio.shifu.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.galmevio.shifu.StandIn;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.data.utils.TelegramLogger;
import com.galmevio.shifu.domain.model.shifu.MeasureUnit;
import com.galmevio.shifu.domain.model.shifu.PostOrderData;
import com.galmevio.shifu.domain.model.shifu.PostOrderResponse;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import io.reactivex.schedulers.TestScheduler;

/** Job "data source": the repository the app injects (IIKO here) over the stand-in, and the Telegram log. */
@RunWith(RobolectricTestRunner.class)
public class IikoDataSourceTest {

    static {
        StandIn.server();
    }

    /**
     * The repository is taken from the presenter, so the test uses the same backend choice the app
     * makes at start.
     */
    private final IDataRepository mRepository = new SplashLoadingPresenter(RuntimeEnvironment.getApplication()).mDataRepository;

    @Test
    public void iikoCustomer_newPhoneIsCreatedThenReadsBack() {
        String phone = newPhone();
        // A fresh random phone must not exist yet; this check runs before the customer is created.
        assertFalse(StandIn.result(mRepository.isUserExists(phone)));

        User user = new User();
        user.setPhone(phone);
        user.setFirstName("Taras");
        assertTrue(StandIn.result(mRepository.createUser(user)));
        // Creating a customer also leaves a non-empty iiko token in preferences.
        assertFalse(PreferencesManager.getInstance().getTokenIiko().isEmpty());

        assertTrue(StandIn.result(mRepository.isUserExists(phone)));
        User back = StandIn.result(mRepository.getUser(phone));
        // Reading the customer back returns the id that the create call set on the user.
        assertEquals(user.getId(), back.getId());
        assertEquals("Taras", back.getFirstName());
    }

    @Test
    public void iikoMenu_productsArriveByCategoryWithModifierGroups() {
        assertTrue(mRepository instanceof IikoDataRepository);
        List<Product> products = StandIn.result(mRepository.getProducts().toList());

        Product pizza = find(products, "Маргарита 30 см");
        assertEquals("пп.піца-30", pizza.getCategoryName());
        // The pizza keeps its modifier groups: the first group is Борт, and its first modifier
        // costs 35.0.
        assertEquals("Борт", pizza.getGroupModifiers().get(0).getName());
        assertEquals(35.0, pizza.getGroupModifiers().get(0).getModifiers().get(0).getPrice(), 0.001);
        // Exactly three products belong to the sauce category.
        assertEquals(3, products.stream().filter(p -> "пп.соус".equals(p.getCategoryName())).count());
        // Modifiers stay in their dishes; a product group is one product with variants; kg is priced per 100 g.
        assertTrue(products.stream().noneMatch(p -> p.getIdProduct().startsWith("mod-")));
        // A product group turns into a single Кока-кола with two variants rather than separate
        // products.
        assertEquals(2, find(products, "Кока-кола").getProductVariants().size());
        Product cookies = find(products, "Печиво вагове");
        assertEquals(32.0, cookies.getPrice(), 0.001);
        // A copy and a parcelled product keep the kilogram unit.
        assertEquals(MeasureUnit.KILOGRAM, new Product(cookies).getMeasureUnit());
        Parcel parcel = Parcel.obtain();
        cookies.writeToParcel(parcel, 0);
        // The data position is rewound to 0 before reading; without that, createFromParcel would
        // start reading at the end of what was written.
        parcel.setDataPosition(0);
        assertEquals(MeasureUnit.KILOGRAM, Product.CREATOR.createFromParcel(parcel).getMeasureUnit());
    }

    @Test
    public void iikoOrder_postedOrderShowsUpInHistory() {
        String phone = newPhone();
        // The menu is loaded first so the order carries a real pizza together with its modifier
        // groups.
        Product pizza = find(StandIn.result(mRepository.getProducts().toList()), "Маргарита 30 см");
        pizza.setAmount(2);
        // One unit of the first modifier is chosen, and it appears in the history as Сирний борт.
        pizza.getGroupModifiers().get(0).getModifiers().get(0).setAmount(1);
        PostOrderData order = new PostOrderData();
        order.getUser().setPhone(phone);
        order.setDelivery(true);
        order.setAddress(new PostOrderData.Address("Київ", "Хрещатик", "1", "", "", ""));
        // The 360 sent here is the value that both the response sum and the history price must
        // equal.
        order.setMoney(360);
        order.setProducts(List.of(pizza));

        PostOrderResponse response = StandIn.result(mRepository.postOrder(order));
        assertTrue(response.getStatus());
        assertEquals(360.0, response.getSum(), 0.001);

        List<MyOrdersParentModel> history = StandIn.result(mRepository.getMyOrders(phone));
        assertEquals(1, history.size());
        MyOrdersParentModel posted = history.get(0);
        // The history entry carries the same order id that the post returned.
        assertEquals(response.getOrderId(), posted.getOrderId());
        assertEquals(360.0, posted.getPrice(), 0.001);
        Product line = posted.getProductList().get(0);
        assertEquals(2, line.getAmount());
        assertEquals("Сирний борт", line.getGroupModifiers().get(0).getModifiers().get(0).getName());
    }

    @Test
    public void telegramLog_iikoCallReachesTheBot() {
        // TelegramLogger sends after 10 s without new lines; virtual time stands in for the wait.
        TestScheduler time = new TestScheduler();
        // Every request for the computation scheduler now gets the virtual clock, so the logger's
        // delay passes only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        try {
            String phone = newPhone();
            StandIn.result(mRepository.isUserExists(phone));
            // Advancing the clock past the ten seconds makes the logger send its collected lines.
            time.advanceTimeBy(10, TimeUnit.SECONDS);
            // The message must name the token request path and contain the phone without its
            // leading plus sign.
            StandIn.await(() -> StandIn.server().telegramMessages().stream()
                    .anyMatch(m -> m.contains("auth/access_token") && m.contains(phone.substring(1))));
        } finally {
            // Resetting in finally keeps the virtual scheduler from leaking into later tests when
            // the wait times out.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void telegramLog_failedSendReachesNoErrorHandler() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // Collects any error that RxJava could not deliver, so the test can assert that none
        // occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The real URL is kept for the request below and for restoring the property afterwards.
        String url = System.getProperty("shifu.api.url");
        System.setProperty("shifu.api.url", "http://127.0.0.1:1/"); // nothing listens there
        try {
            // The request passes through the logger's interceptor to the real server, which gives
            // the logger a line to send later.
            new OkHttpClient.Builder().addInterceptor(new TelegramLogger().getLoggingInterceptor()).build()
                    .newCall(new Request.Builder().url(url).build()).execute().close();
            // Idling before and after the clock moves lets the main-thread work around the send
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            time.advanceTimeBy(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1000); // the refused send
            // The refused send must be handled inside the logger, so nothing reaches RxJava's
            // global error handler.
            assertEquals(List.of(), errors);
        } finally {
            System.setProperty("shifu.api.url", url);
            RxJavaPlugins.reset();
        }
    }

    private static String newPhone() {
        // The number is +38067 followed by seven digits, from 1000000 to 9999999.
        return "+38067" + (1000000 + new Random().nextInt(9000000));
    }

    private static Product find(List<Product> products, String name) {
        // The first product with exactly this name wins; if none has it, the test fails with an
        // AssertionError.
        return products.stream().filter(p -> name.equals(p.getName())).findFirst().orElseThrow(AssertionError::new);
    }
}
