package com.galmevio.shifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.fragment.impl.AdditionalSalesFragment;
import com.galmevio.shifu.view.fragment.impl.MainDrawerFragment;
import com.galmevio.shifu.view.fragment.impl.OrdersBasketFragment;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs "catalog" (main screen), "product options" and "sauce upsell", run in MainActivity as the
 * host launches it, against the stand-in server's menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MainScreenJobsTest {

    static {
        StandIn.server();
    }

    private MainActivity mActivity;

    @Test
    public void catalog_splashLoadsMenuWithFlavorIconsAndAddsPlainProduct() {
        launch();
        // The sauce category пп.соус gets its own icon, while Десерти falls back to the default
        // one.
        assertEquals(R.drawable.c_checkbox_pp_sauce, icon("пп.соус"));
        assertEquals(R.drawable.c_category_default, icon("Десерти"));
        click(row("Десерти"));
        click(row("Тірамісу").findViewById(R.id.product_add));
        assertEquals(1, basket().size());
        assertEquals("ds-tiramisu", basket().get(0).getIdProduct());
        assertEquals(1, basket().get(0).getAmount());
        assertEquals("Кошик: 1", text(R.id.main_drawer_basket));
    }

    @Test
    public void productOptions_groupChoicePlusSumAddMergeAndVariant() {
        launch();
        click(row("пп.піца-30"));
        click(row("Маргарита").findViewById(R.id.product_add));
        // Choosing Борт з сосисками unchecks Сирний борт: the two form one group with a single
        // choice.
        click(find("Сирний борт"));
        click(find("Борт з сосисками"));
        assertFalse(((CheckBox) find("Сирний борт")).isChecked());
        click(view(R.id.modifier_plus));
        click(view(R.id.modifier_plus));
        assertEquals("3", text(R.id.modifier_quantity));
        // Two plus clicks make 3 pieces, so 570,00 is 190,00 per Маргарита with this border.
        assertEquals("Сума: 570,00 грн", text(R.id.modifier_sum));
        click(view(R.id.modifier_add));
        assertEquals(1, basket().size());
        assertEquals(3, basket().get(0).getAmount());

        // Adding Маргарита again with the same border joins the first line: still one line, amount
        // 3 + 1 = 4.
        click(row("Маргарита").findViewById(R.id.product_add));
        click(view(R.id.modifier_minus));
        assertEquals("1", text(R.id.modifier_quantity));
        click(find("Борт з сосисками"));
        click(view(R.id.modifier_add));
        assertEquals(1, basket().size());
        assertEquals(4, basket().get(0).getAmount());

        mActivity.onBackPressed();
        click(row("пп.холодні-напої"));
        click(row("Кока-кола").findViewById(R.id.product_add));
        // Choosing the 1 л variant stores product d-cola-1 as its own second line at 45,00.
        click(find("Кока-кола 1 л"));
        assertEquals("Сума: 45,00 грн", text(R.id.modifier_sum));
        click(view(R.id.modifier_add));
        assertEquals("d-cola-1", basket().get(1).getIdProduct());
    }

    @Test
    public void sauceUpsell_offersMissingSaucesOnceThenGoesOnToLogin() {
        launch();
        click(row("пп.піца-30"));
        click(row("Чотири сири").findViewById(R.id.product_add));
        click(view(R.id.main_drawer_basket));
        click(view(R.id.basket_checkout));
        // A pizza without sauce sends checkout to the sauce offer.
        assertTrue(current() instanceof SousSalesFragment);
        click(row("Соус томатний").findViewById(R.id.additional_add));
        assertEquals("s-tomato", basket().get(1).getIdProduct());
        // The added sauce leaves the offer; the rest, such as Соус барбекю, stay.
        assertNull(find("Соус томатний"));
        assertNotNull(find("Соус барбекю"));

        click(view(R.id.btn_proceedtoPayment));
        assertTrue(current() instanceof OrdersBasketFragment);
        assertAuthDialog();
        // A second checkout skips the sauce offer, so the offer is not repeated.
        click(view(R.id.basket_checkout));
        assertTrue(current() instanceof OrdersBasketFragment);
        assertAuthDialog();
    }

    @Test
    public void sauceUpsell_everySauceInBasketShowsAdditionalProducts_allOfThemInBasketGoesOnAtOnce() {
        launch();
        // With every offered sauce and additional product already in the basket, checkout goes
        // straight to the basket screen.
        addFrom("пп.соус", "Соус томатний", "Соус часниковий", "Соус барбекю");
        addFrom("пп.додатки-до-піци", "Халапеньо", "Оливки");
        addFrom("пп.піца-30", "Чотири сири");
        click(view(R.id.main_drawer_basket));
        click(view(R.id.basket_checkout));
        assertTrue(current() instanceof OrdersBasketFragment);
        assertAuthDialog();

        // Dropping the a- lines from the list returned by the use case makes the next checkout
        // offer the additional products again.
        basket().removeIf(line -> line.getIdProduct().startsWith("a-"));
        click(view(R.id.basket_checkout));
        assertTrue(current() instanceof AdditionalSalesFragment);
        assertNotNull(find("Халапеньо"));
        assertNotNull(find("Оливки"));
        click(view(R.id.btn_proceedtoPayment));
        assertTrue(current() instanceof OrdersBasketFragment);
        assertAuthDialog();
    }

    /** Adds the products from the category's list, then goes back to the menu. */
    private void addFrom(String category, String... products) {
        click(row(category));
        for (String product : products) {
            click(row(product).findViewById(R.id.product_add));
        }
        // onBackPressed returns to the category menu so the next addFrom can open another
        // category.
        mActivity.onBackPressed();
    }

    private void launch() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> current() instanceof MainDrawerFragment);
    }

    private Fragment current() {
        // Idling before the lookup lets pending fragment transactions finish.
        shadowOf(Looper.getMainLooper()).idle();
        return mActivity.getSupportFragmentManager().findFragmentById(mActivity.getContainerId());
    }

    private List<Product> basket() {
        return new BasketUseCase(mActivity).getProductList();
    }

    private void assertAuthDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
    }

    private int icon(String category) {
        ImageView icon = row(category).findViewById(R.id.category_icon);
        // getCreatedFromResId gives the drawable resource the icon was loaded from.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private void click(View view) {
        view.performClick();
        // Idles after each click so handlers and fragment changes run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return mActivity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private View row(String text) {
        current();
        // Calls current() first so the list has settled before StandIn.row searches it.
        return StandIn.row(mActivity, text);
    }

    private View find(String text) {
        current();
        return StandIn.find(mActivity.getWindow().getDecorView(), text);
    }
}
