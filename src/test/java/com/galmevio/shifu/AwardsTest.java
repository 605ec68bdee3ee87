/*
 * Checks award counting twice: directly through AwardsUtil.calculateAwards on hand-built orders,
 * and end to end through a splash that reads a temporary JSON database and the awards screen that
 * shows it. feb() and order() build dated one-product orders, and count() reads one award's count
 * from the result. The first test swaps the shared product catalogue and restores it in finally.
 * The second points the shifu.firebase.db property at its file, clears the cached awards in
 * Constants, and waits for the splash to fill them again.
 */
package com.galmevio.shifu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.AwardInfo;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.AwardsInfo;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.UserAwardInfo;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.UserAwardsInfo;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.data.utils.AwardsUtil;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Job "awards": AwardsUtil counts them at splash, the awards screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class AwardsTest {

    static {
        StandIn.server();
    }

    /**
     * Noon local time on the given day of February 2024; cal.clear() zeroes seconds and
     * milliseconds, so equal days give equal stamps.
     */
    private static long feb(int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(2024, Calendar.FEBRUARY, day, 12, 0);
        return cal.getTimeInMillis();
    }

    private static MyOrdersParentModel order(long date, String status, double price, String productId) {
        Product product = new Product();
        product.setIdProduct(productId);
        MyOrdersParentModel order = new MyOrdersParentModel();
        order.setDate(date);
        order.setStatus(status);
        order.setPrice(price);
        order.setProductList(Collections.singletonList(product));
        return order;
    }

    /**
     * Count stored for the award id, or -1 when the id has no entry.
     */
    private static int count(UserAwardsInfo info, String id) {
        for (UserAwardInfo award : info.getCounts()) {
            if (award.getId().equals(id)) {
                return award.getCount();
            }
        }
        return -1;
    }

    @Test
    public void awards_calculateCountsEachTypeOverClosedOrdersSinceStart() {
        // Start is Feb 1; each rule uses its type as its id, and info holds that rule's parameter.
        AwardsInfo awardsInfo = new AwardsInfo();
        awardsInfo.setStartDate(feb(1));
        String[][] rules = {{"min_sum", "300"}, {"frequency", "2"}, {"category", "cat-awards"}, {"multiple", "2"}};
        for (String[] rule : rules) {
            AwardInfo award = new AwardInfo();
            award.setId(rule[0]);
            award.setType(rule[0]);
            award.setInfo(rule[1]);
            awardsInfo.getAvailableAwards().add(award);
        }
        // Mondays: Feb 5, 12, 19. Before the start and not closed: never counted.
        List<MyOrdersParentModel> orders = Arrays.asList(order(feb(1) - 86400000L, "CLOSED", 500, "p1"),
                order(feb(5), "CLOSED", 500, "p1"), order(feb(7), "CLOSED", 100, "p2"),
                order(feb(8), "NEW", 500, "p1"), order(feb(14), "CLOSED", 100, "p2"), order(feb(19), "CLOSED", 100, "p2"));
        // Of the six orders four count: the 500 on Feb 5 and the 100s on Feb 7, 14 and 19.
        ProductListSingleton products = ProductListSingleton.getInstance();
        // The shared catalogue is saved and swapped for one whose cat-awards category holds the
        // Feb 5 order's product p1; finally puts it back for later tests.
        HashMap<String, ArrayList<Product>> saved = products.getProductList();
        HashMap<String, ArrayList<Product>> catalog = new HashMap<>();
        catalog.put("cat-awards", new ArrayList<>(Collections.singletonList(orders.get(1).getProductList().get(0))));
        products.setProductList(catalog);
        try {
            UserAwardsInfo info = AwardsUtil.Companion.calculateAwards(awardsInfo, new UserAwardsInfo(), orders);
            // Only the Feb 5 order reaches 300 and holds the cat-awards product, giving min_sum 1
            // and category 1.
            assertEquals(1, count(info, "min_sum"));
            assertEquals(1, count(info, "frequency"));
            assertEquals(1, count(info, "category"));
            assertEquals(2, count(info, "multiple"));
            // Balance 5 equals the four counts added, 1 + 1 + 1 + 2.
            assertEquals(5, info.getBalance());

            // Running again over the same orders with this result keeps counts and balance, so
            // orders are not counted twice.
            AwardsUtil.Companion.calculateAwards(awardsInfo, info, orders);
            assertEquals(1, count(info, "min_sum"));
            assertEquals(5, info.getBalance());
        } finally {
            products.setProductList(saved);
        }
    }

    @Test
    public void awards_splashCountsUserOrdersAndScreenShowsDatabaseAwards() throws Exception {
        // The seeded customer: closed orders of 210 and 380.
        String phone = "+380501234567";
        // A temporary JSON database: rules min_sum 300 and multiple 2 from startDate 0, and the
        // customer's balance 3 with a category count of 3.
        File db = File.createTempFile("awards", ".json");
        Files.write(db.toPath(), ("{\"awards\":{\"startDate\":0,\"availableAwards\":["
                + "{\"id\":\"min_sum\",\"type\":\"min_sum\",\"info\":\"300\"},{\"id\":\"multiple\",\"type\":\"multiple\",\"info\":\"2\"}]},"
                + "\"users_awards\":{\"" + phone + "\":{\"balance\":3,\"counts\":[{\"id\":\"category\",\"type\":\"category\",\"count\":3}]}}}")
                .getBytes("UTF-8"));
        // The shifu.firebase.db property names this file; finally clears it and deletes the file.
        System.setProperty("shifu.firebase.db", db.getPath());
        // Clearing the cached info lets the await below wait for the splash's own count.
        Constants.Companion.getInstance().setUserAwardsInfo(null);
        PreferencesManager.getInstance().setUserNumber(phone);
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            StandIn.await(() -> Constants.Companion.getInstance().getUserAwardsInfo() != null);
            // The file's balance goes from 3 to 5: 3 plus min_sum ×1 for the 380 order and
            // multiple ×1, as the rows below show.
            assertEquals(5, JsonParser.parseString(new String(Files.readAllBytes(db.toPath()), "UTF-8")).getAsJsonObject()
                    .getAsJsonObject("users_awards").getAsJsonObject(phone).get("balance").getAsInt());

            ViewGroup menu = activity.findViewById(R.id.main_drawer_menu);
            StandIn.await(() -> menu.getChildCount() > 3);
            // The fourth drawer item opens the awards screen.
            menu.getChildAt(3).performClick();
            StandIn.await(() -> activity.findViewById(R.id.awards_list) != null
                    && ((ViewGroup) activity.findViewById(R.id.awards_list)).getChildCount() == 3);
            ViewGroup list = activity.findViewById(R.id.awards_list);
            assertEquals(activity.getString(R.string.awards_available, 5),
                    ((TextView) activity.findViewById(R.id.awards_available)).getText().toString());
            // Rows show category, then min_sum, then multiple; the category count 3 comes from the
            // database, since no category rule is seeded.
            String[] rows = {activity.getString(R.string.award_category_description) + " ×3",
                    activity.getString(R.string.award_min_sum_description) + " ×1",
                    activity.getString(R.string.award_multiple_description) + " ×1"};
            for (int i = 0; i < 3; i++) {
                assertEquals(rows[i], ((TextView) list.getChildAt(i).findViewById(R.id.award_description)).getText()
                        + " " + ((TextView) list.getChildAt(i).findViewById(R.id.award_count)).getText());
            }
            // Tapping the min_sum row opens a dialog whose message is that award's description.
            list.getChildAt(1).performClick();
            StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(activity.getString(R.string.award_min_sum_description),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        } finally {
            System.clearProperty("shifu.firebase.db");
            db.delete();
        }
    }
}
