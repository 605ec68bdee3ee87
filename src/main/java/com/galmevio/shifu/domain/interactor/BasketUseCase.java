package com.galmevio.shifu.domain.interactor;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.galmevio.shifu.App;
import com.galmevio.shifu.data.dbSQL.impl.BasketDataBase;
import com.galmevio.shifu.data.dbSQL.impl.DBHelper;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.domain.model.shifu.ProductGroupModifier;
import com.galmevio.shifu.domain.model.shifu.ProductModifier;
import com.galmevio.shifu.notification.notification.AlarmScheduler;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * The basket: a list of lines (products with their amount and chosen modifiers) kept in memory
 * and in {@link BasketDataBase}. The state is shared by every BasketUseCase of the application,
 * so presenters that got different instances see the same basket; it is read back from the
 * database the first time the application uses it.
 */
public class BasketUseCase {

    @Inject
    Context mContext;
    @Inject
    Constants mConstants;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    AppEventsLogger mAppEventsLogger;
    @Inject
    GoogleAnalytics mGoogleAnalytics;

    /** Application whose basket is loaded in the static state below. */
    private static Context sOwner;
    private static BasketDataBase sDataBase;
    private static final List<Product> sProducts = new ArrayList<>();
    /** Database row of each line (by identity); a line without a row gets one when stored. */
    private static final Map<Product, Long> sRowIds = new IdentityHashMap<>();

    public BasketUseCase(Context context) {
        App.getComponent().inject(this);
        load(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static synchronized void load(Context appContext) {
        if (sOwner == appContext) {
            return;
        }
        sOwner = appContext;
        sDataBase = new BasketDataBase(new DBHelper(appContext));
        sProducts.clear();
        sRowIds.clear();
        for (Map.Entry<Long, Product> row : sDataBase.getProducts().entrySet()) {
            Product product = row.getValue();
            product.setCheck(true);
            sProducts.add(product);
            sRowIds.put(product, row.getKey());
        }
    }

    /** The live list of basket lines. */
    public List<Product> getProductList() {
        return sProducts;
    }

    /**
     * The basket line with the same product (or variant) id and the same chosen modifiers
     * (modifier id to amount, ignoring modifiers at 0), or null.
     */
    public Product findSameProduct(Product product) {
        Map<String, Integer> modifiers = chosenModifiers(product);
        for (Product line : sProducts) {
            if (Objects.equals(line.getIdProduct(), product.getIdProduct())
                    && chosenModifiers(line).equals(modifiers)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Adds one to product's amount (callers lower it by one first) and puts it in the basket as a
     * line, or stores its new amount when it already is one. saveToDb false keeps the change in
     * memory only. Like updateProductDB, it sets the basket reminder anew.
     */
    public void addProduct(Product product, boolean saveToDb) {
        product.setAmount(product.getAmount() + 1);
        product.setCheck(true);
        if (!containsLine(product)) {
            sProducts.add(product);
        }
        if (saveToDb) {
            store(product);
        }
        mFirebaseAnalytics.logEvent("add_to_cart", null);
        AlarmScheduler.schedule(mContext, "basket", null, AlarmScheduler.BASKET_DELAY);
    }

    /** Stores the line's current amount (a product that is not a line yet becomes one). */
    public void updateProductDB(Product product) {
        if (!containsLine(product)) {
            product.setCheck(true);
            sProducts.add(product);
        }
        store(product);
        AlarmScheduler.schedule(mContext, "basket", null, AlarmScheduler.BASKET_DELAY);
    }

    /** Removes the line (the object itself, else the same product with the same modifiers). */
    public void removeOnceProduct(Product product) {
        Product line = containsLine(product) ? product : findSameProduct(product);
        if (line == null) {
            return;
        }
        removeLine(line);
        Long rowId = sRowIds.remove(line);
        if (rowId != null) {
            sDataBase.deleteProduct(rowId);
        }
    }

    /** Empties the in-memory basket; each removed line is reset to amount 0, unchecked. */
    public void removeAllPurchases() {
        for (Product line : sProducts) {
            line.setAmount(0);
            line.setCheck(false);
        }
        sProducts.clear();
        sRowIds.clear();
    }

    /** Empties the basket table. */
    public void clearBasketDB() {
        sDataBase.clearBasket();
        sRowIds.clear();
    }

    /** Number of lines in the basket. */
    public int getAmount() {
        return sProducts.size();
    }

    /** Sum of the lines: price (with modifiers and discount) × amount / quantityForPrice. */
    public BigDecimal getProductsPrice() {
        BigDecimal sum = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        for (Product line : sProducts) {
            sum = sum.add(BigDecimal.valueOf(line.getPrice())
                    .multiply(BigDecimal.valueOf(line.getAmount()))
                    .divide(BigDecimal.valueOf(line.getQuantityForPrice()), 2, RoundingMode.HALF_UP));
        }
        return sum;
    }

    /** The basket total; bonus and rounding are applied by the basket presenter. */
    public BigDecimal getTotalSum() {
        return getProductsPrice();
    }

    private static void store(Product line) {
        Long rowId = sRowIds.get(line);
        if (rowId == null || !sDataBase.updateProduct(rowId, line)) {
            long newRow = sDataBase.insertProduct(line);
            if (newRow != -1) {
                sRowIds.put(line, newRow);
            }
        }
    }

    private static boolean containsLine(Product product) {
        for (Product line : sProducts) {
            if (line == product) {
                return true;
            }
        }
        return false;
    }

    private static void removeLine(Product product) {
        for (int i = 0; i < sProducts.size(); i++) {
            if (sProducts.get(i) == product) {
                sProducts.remove(i);
                return;
            }
        }
    }

    private static Map<String, Integer> chosenModifiers(Product product) {
        Map<String, Integer> chosen = new TreeMap<>();
        for (ProductGroupModifier group : product.getGroupModifiers()) {
            for (ProductModifier modifier : group.getModifiers()) {
                if (modifier.getAmount() > 0) {
                    chosen.put(group.getModifierId() + "/" + modifier.getModifierId(), modifier.getAmount());
                }
            }
        }
        for (ProductModifier modifier : product.getModifiers()) {
            if (modifier.getAmount() > 0) {
                chosen.put(modifier.getModifierId(), modifier.getAmount());
            }
        }
        return chosen;
    }
}
