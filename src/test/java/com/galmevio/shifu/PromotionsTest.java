/*
 * Checks that the promotions screen lists promotion products first, then banner products, then the
 * banners read from a JSON database file, and that only promotion rows show an add button. The
 * test writes a temporary JSON file, points the shifu.firebase.db property at it, and swaps in its
 * own ProductListSingleton lists. It then opens MainActivity on the promotions fragment, waits for
 * the list adapter, forces a layout and reads each row's text. The static block starts the shared
 * server and sets the API URL property before the test runs. The singleton lists and the property
 * are restored afterwards, so later tests in the same JVM see the old state.
 */
package com.galmevio.shifu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job "promotions" (FragmentFactory id 2) with the database stand-in's banners. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    static {
        StandIn.server();
    }

    /**
     * Both the id and the name are set to the given text, which is enough for a row to show that
     * name.
     */
    private static Product product(String name) {
        Product product = new Product();
        product.setIdProduct(name);
        product.setName(name);
        return product;
    }

    @Test
    public void promotions_promotionsThenBannerProductsThenBanners() throws Exception {
        File db = File.createTempFile("promotions", ".json");
        // The file holds two banners, keyed a and b, with texts B1 and B2; they are expected as
        // the last two rows in that order.
        Files.write(db.toPath(), "{\"banners\":{\"a\":{\"text\":\"B1\"},\"b\":{\"text\":\"B2\"}}}".getBytes("UTF-8"));
        System.setProperty("shifu.firebase.db", db.getPath());
        // The current lists are saved here so the finally block can put them back on the shared
        // singleton.
        ProductListSingleton menu = ProductListSingleton.getInstance();
        List<Product> promotions = menu.getPromotionsList();
        List<Product> banners = menu.getBanners();
        menu.setPromotionsList(Arrays.asList(product("P1"), product("P2")));
        menu.setBanners(Arrays.asList(product("BP")));
        try {
            // This is set before the activity is built so that setup opens the promotions fragment
            // first.
            MainActivity.FirstFragmentIdHolder.setFirstFragmentId(FragmentFactory.PROMOTIONS);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.promotions_list);
            // The adapter is attached through work on the main looper, so the wait idles the
            // looper until the adapter is set.
            StandIn.await(() -> list.getAdapter() != null);
            // The list is measured and laid out by hand so that it creates its row views; only
            // rows laid out in this area become children and are read below.
            list.measure(1000, 3000);
            list.layout(0, 0, 1000, 3000);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Each row becomes its name plus a marker, for example "P1+" for a promotion and
                // "BP" for a banner product.
                rows.add(((TextView) row.findViewById(R.id.promotion_name)).getText()
                        + (row.findViewById(R.id.promotion_add).getVisibility() == View.VISIBLE ? "+" : ""));
            }
            // "+": has its add button
            assertEquals(Arrays.asList("P1+", "P2+", "BP", "B1", "B2"), rows);
        } finally {
            // Restoring in finally means a failed assertion does not leave the test lists or the
            // database path in place for other tests.
            menu.setPromotionsList(promotions);
            menu.setBanners(banners);
            System.clearProperty("shifu.firebase.db");
        }
    }
}
