/*
 * Binds the header row of one past order in the expandable order history and turns its buy button
 * into a reorder action. bind fills in the price, the formatted date and a localized delivery
 * status. It also attaches a click handler that walks the order's products and matches each one
 * against the current menu by id. A match either raises the amount of an existing basket entry or
 * is added as a new entry, capped by storage leftovers. Each addition goes through
 * addProductToBasket, which writes via BasketUseCase and shows a short top dialog, while
 * setExpanded and onExpansionToggled keep the arrow icon in step with expansion.
 */
package com.galmevio.shifu.view.adapter.expandablesMyOrders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.glide.GlideApp;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.ViewHolder.ParentViewHolder;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.utils.DeliveryHistoryStatusHelper;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.event_manager.callback.EventAddProducts;
import com.galmevio.shifu.view.event_manager.callback.EventGetProduct;
import com.galmevio.shifu.view.utils.TextHelper;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class MyOrdersParentViewHolder extends ParentViewHolder {

    /**
     * Arrow rotation angles in degrees, used by onExpansionToggled.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    private TextView date;
    private TextView productPrice;
    private TextView transactionId;
    private BasketUseCase basketUseCase;
    private Context mContext;
    private EventAddProducts eventAddProducts;
    private ImageView ivCollapse;
    private AppCompatImageView appCompatImageView;

    @BindView(R.id.status) TextView mTvStatus;

    /**
     * Filled by the App component injection in the constructor and used to search the default
     * products when an ordered product is missing from the menu.
     */
    @Inject ProductListSingleton mProductListSingleton;

    MyOrdersParentViewHolder(View itemView, BasketUseCase basketUseCase, Context context) {
        super(itemView);
        eventAddProducts = new EventAddProducts();
        // Injection and ButterKnife binding run before anything reads mProductListSingleton or
        // mTvStatus. The remaining views are looked up by hand.
        App.getComponent().inject(this);
        ButterKnife.bind(this, itemView);
        this.basketUseCase = basketUseCase;
        mContext = context;

        date = itemView.findViewById(R.id.date);
        productPrice = itemView.findViewById(R.id.productPrice);
        ivCollapse = itemView.findViewById(R.id.image_view_collapse);
        appCompatImageView = itemView.findViewById(R.id.buy);
        transactionId = itemView.findViewById(R.id.trasactionId);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void bind(final MyOrdersParentModel parentModel) {

        // The status view is made visible only for iiko with order status display enabled, or for
        // a fast operator. No branch here hides it, so otherwise it keeps the visibility the
        // layout or an earlier bind gave it.
        if (Constants.Companion.getInstance().isIiko()) {
            if (Constants.Companion.getInstance().isShowIikoOrderStatus()) {
                mTvStatus.setVisibility(View.VISIBLE);
            }
        }
        else if (Constants.Companion.getInstance().isFastOperator()) {
            mTvStatus.setVisibility(View.VISIBLE);
        }

        productPrice.setText(TextHelper.getInstance().formatDoubleToPriceString(parentModel.getPrice()));

        // getDate holds epoch milliseconds, which DateFormat.format accepts as a Number. It prints
        // day.month.year hours:minutes:seconds in the device time zone.
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        date.setText(simpleDate.format(parentModel.getDate()));

        Context context = itemView.getContext();
        String status = parentModel.getStatus();
        // With a null status the text is cleared, so a recycled row keeps no earlier value.
        if (status != null) {
            // The status code is mapped to a string resource, whose text fills the placeholder of
            // delivery_history_status.
            int textRes = DeliveryHistoryStatusHelper.getTextResForStatus(status);
            mTvStatus.setText(context.getString(R.string.delivery_history_status, context.getString(textRes)));
        } else {
            mTvStatus.setText(null);
        }

        appCompatImageView.setOnClickListener(v -> {
            // If either the product list or the category list is still null, nothing is added and
            // no event fires.
            boolean productAndCategoryListAreNull = ProductListSingleton.getInstance().getProductList() == null |
                    ProductListSingleton.getInstance().getCategoriesList() == null;
            if (productAndCategoryListAreNull) {
                return;
            }

            for (Product product : parentModel.getProductList()) {
                // Each ordered product is looked up in the current menu by id, and a null result
                // sends it to the default-product check below.
                Product eventProduct = EventGetProduct.Companion.getProduct(product.getIdProduct());
                if (eventProduct != null) {
                    // The basket lookup uses a copy that carries the ordered product's modifier
                    // counts, so eventProduct itself is not changed by this step.
                    Product eventProductClone = new Product(eventProduct);
                    eventProductClone = Product.Companion.cloneModifiersCounts(product, eventProductClone);

                    //если есть такой товар в корзине
                    Product menuProduct = basketUseCase.findSameProduct(eventProductClone);
                    if (menuProduct != null) {

                        // The basket amount grows by the ordered amount, and leftovers of
                        // Double.MAX_VALUE mean no limit. Example: basket 2, ordered 3, leftovers
                        // 4 gives 5 > 4, so the entry is set to 4. Leftovers of 0 show the
                        // out-of-stock toast instead.
                        int newAmount = menuProduct.getAmount() + product.getAmount();

                        //если максимальное значение не указано или достаточно складских остатков
                        if (menuProduct.getStorageLeftovers() == Double.MAX_VALUE ||
                                menuProduct.getStorageLeftovers() >= newAmount) {

                            menuProduct.setAmount(newAmount);

                            addProductToBasket(menuProduct, true);
                        } else {
                            if (menuProduct.getStorageLeftovers() > 0) {
                                menuProduct.setAmount((int)menuProduct.getStorageLeftovers());
                                addProductToBasket(menuProduct, true);
                            } else {
                                showProductIsOutOfStockMsg();
                            }
                        }
                    } else {
                        //если этого товара нет в корзине.
                        //если игнорируем остатки, то добавляем в корзину с указанным из аналога количеством
                        //если нет, то добавляем текущее количество на остатке

                        int newAmount = product.getAmount();

                        // Without modifications, the object returned by getProduct is itself
                        // modified below rather than a copy.
                        Product modifiedAndEventProduct = eventProduct;
                        if (modifiedAndEventProduct.hasModifications()) {
                            Product cloneProduct = new Product(eventProduct);
                            modifiedAndEventProduct = Product.Companion.cloneModifiersCounts(product, cloneProduct);
                        }

                        //если максимальное значение не указано или достаточно складских остатков
                        if (modifiedAndEventProduct.getStorageLeftovers() == Double.MAX_VALUE
                                || modifiedAndEventProduct.getStorageLeftovers() >= newAmount) {
                            modifiedAndEventProduct.setCheck(true);
                            // The check flag is set and the stored amount is one less than the
                            // ordered amount before addProduct, so an order of 3 is added with 2.
                            newAmount--;
                            modifiedAndEventProduct.setAmount(newAmount);

                            addProductToBasket(modifiedAndEventProduct, false);
                        } else {
                            if (modifiedAndEventProduct.getStorageLeftovers() > 0) {

                                Product.Companion.cloneModifiersCounts(product, modifiedAndEventProduct);

                                modifiedAndEventProduct.setCheck(true);
                                // The same one-less rule applies against leftovers: leftovers of
                                // 3.0 give 2, and 0.5 passes the > 0 test but casts to 0.
                                modifiedAndEventProduct.setAmount((int) (modifiedAndEventProduct.getStorageLeftovers() - 1));

                                addProductToBasket(modifiedAndEventProduct, false);
                            } else {
                                showProductIsOutOfStockMsg();
                            }
                        }
                    }
                } else {
                    // A product missing from the menu counts as found if any default product has
                    // its id, and the out-of-stock toast is shown only otherwise. Nothing is added
                    // in either case.
                    boolean productHasNotBeenFound = true;
                    for (Product defaultProduct : mProductListSingleton.getDefaultProducts()) {
                        if (defaultProduct.getIdProduct().equals(product.getIdProduct())) {
                            productHasNotBeenFound = false;
                        }
                    }
                    if (productHasNotBeenFound) {
                        showProductIsOutOfStockMsg();
                    }
                }
            }
            // Fires once after the loop, even when no product was added.
            EventManager.Companion.getInstance().notifyThatProductAdded();
        });
    }

    /**
     * Shows a top dialog with the product's photo, name, price with currency and an added label,
     * then dismisses it after 700 ms through a Handler on the current thread's looper. product is
     * null when getProduct finds nothing, and the resulting exception is caught and reported in a
     * toast that uses the separately passed productName.
     */
    @SuppressLint("SetTextI18n")
    private void showAlertAdditionalProduct(Context context, Product product, String productName) {

        ViewHolder viewHolder = new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_header);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(viewHolder)
                .setCancelable(true)
                .setGravity(Gravity.TOP)
                .setExpanded(false)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutMostMargin(0, 0, 0, 0)
                .create();

        ImageView imageView = dialog.getHolderView().findViewById(R.id.productImage);
        try {
            GlideApp.with(context)
                    .load(product.getPhoto())
                    .error(R.drawable.no_image)
                    .into(imageView);
            ((TextView) dialog.getHolderView().findViewById(R.id.productName)).setText(product.getName());
            ((TextView) dialog.getHolderView().findViewById(R.id.productPrice)).setText(TextHelper.getInstance().formatDoubleToPriceString(product.getPrice()) + context.getResources().getString(R.string.currency));

            ((TextView) dialog.getHolderView().findViewById(R.id.tvStatus)).setText(context.getString(R.string.added));

            dialog.show();

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 700);
        } catch (Exception e) {
            Toast.makeText(itemView.getContext(), "Товар " + productName + " не найден", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Swaps the arrow icon to match the state: up when expanded, down when collapsed.
     */
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        if (expanded) {
            ivCollapse.setImageResource(R.drawable.ic_arrowup);
        } else {
            ivCollapse.setImageResource(R.drawable.ic_arrow);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        RotateAnimation rotateAnimation;
        // The arrow turns from 180 or -180 degrees back to 0 around its center, so it spins in
        // opposite directions for the two states.
        if (expanded) {
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        // Keeps the final angle after the 200 ms animation ends.
        rotateAnimation.setFillAfter(true);
        ivCollapse.startAnimation(rotateAnimation);
    }

    /**
     * Used by every branch that cannot add a product, with mContext from the constructor.
     */
    private void showProductIsOutOfStockMsg() {
        String msg = mContext.getString(R.string.product_is_out_of_stock);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * alreadyInBasket true updates the existing basket entry, while false adds the product as new.
     */
    private void addProductToBasket(Product product, boolean alreadyInBasket) {

        if (alreadyInBasket) {
            basketUseCase.updateProductDB(product);
        } else {
            basketUseCase.addProduct(product, true);
        }

        // The dialog gets a fresh menu lookup by id rather than the product just written, while
        // the name comes from the written product.
        String idProduct = product.getIdProduct();
        String name = product.getName();
        showAlertAdditionalProduct(mContext, EventGetProduct.Companion.getProduct(idProduct), name);
    }
}
