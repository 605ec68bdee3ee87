/*
 * Builds the main menu from two sources: a fixed list of screens (MENU_IDS with MENU_TITLES) and
 * the category ids held by ProductListSingleton, shown in one list with the screens first. Picking
 * a category swaps the menu list for that category's product list and records it in
 * mOpenCategoryId. closeCategory clears that field, and init uses it to reopen the category after
 * the view is rebuilt. Tapping a product either opens the options screen or adds one step of it to
 * the basket through BasketUseCase. The header's basket count is refreshed in init and on every
 * resume.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.impl.ProductListPresenter;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.adapter.adapters.AdditionalSalesGridAdapter;
import com.galmevio.shifu.view.adapter.viewHolder.CategoriesHolder;
import com.galmevio.shifu.view.adapter.viewHolder.ProductListViewHolder;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The menu (FragmentFactory id 1): the app's screens, then the catalogue's categories. A category
 * opens its products in this same screen; Back (closeCategory) returns to the menu.
 */
public class MainDrawerFragment extends BaseFragment {

    /**
     * Parallel to MENU_TITLES: row i opens MENU_IDS[i] and is labelled MENU_TITLES[i], so both
     * arrays must keep the same length and order.
     */
    private static final int[] MENU_IDS = {FragmentFactory.ORDERS_BASKET, FragmentFactory.PROMOTIONS,
            FragmentFactory.MY_ORDERS, FragmentFactory.AWARDS, FragmentFactory.USER_PROFILE, FragmentFactory.SETTINGS};
    private static final int[] MENU_TITLES = {R.string.main_menu_basket, R.string.main_menu_promotions,
            R.string.main_menu_my_orders, R.string.main_menu_awards, R.string.main_menu_profile, R.string.main_menu_settings};

    @Inject
    ProductListPresenter mPresenter;
    @Inject
    BasketUseCase mBasketUseCase;
    @Inject
    IPreferencesManager mPreferencesManager;
    @Inject
    GoogleAnalytics mGoogleAnalytics;
    @Inject
    AppEventsLogger mAppEventsLogger;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    Constants mConstants;
    @Inject
    ProductListSingleton mProductListSingleton;

    private TextView mTitle;
    private TextView mBasketCount;
    private RecyclerView mMenu;
    private RecyclerView mProducts;
    /** The open category, kept while the view is rebuilt (e.g. back from the options screen). */
    private String mOpenCategoryId;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_main_drawer;
    }

    @Override
    public void init(View v) {
        mTitle = v.findViewById(R.id.main_drawer_title);
        mBasketCount = v.findViewById(R.id.main_drawer_basket);
        mMenu = v.findViewById(R.id.main_drawer_menu);
        mProducts = v.findViewById(R.id.main_drawer_products);
        mBasketCount.setOnClickListener(view -> openScreen(FragmentFactory.ORDERS_BASKET));
        mMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        mMenu.setAdapter(new MenuAdapter());
        // After a rebuild the saved category is shown instead of the menu. The view fields above
        // must be set first, because showCategory uses mTitle, mProducts and mMenu.
        if (mOpenCategoryId != null) {
            showCategory(mOpenCategoryId);
        }
        updateBasketCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done again on resume, so coming back from another screen shows the current count.
        updateBasketCount();
    }

    /** Shows the number of basket lines. */
    public void updateBasketCount() {
        // Before init, or once the fragment is detached, there is no view to write to or no
        // resources for getString, so the call does nothing.
        if (mBasketCount != null && isAdded()) {
            mBasketCount.setText(getString(R.string.main_basket_count, mBasketUseCase.getAmount()));
        }
    }

    /** Goes back from a category to the menu; false when no category is open. */
    public boolean closeCategory() {
        // false tells the caller that no category was open and nothing changed.
        if (mOpenCategoryId == null) {
            return false;
        }
        mOpenCategoryId = null;
        mProducts.setVisibility(View.GONE);
        mMenu.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.app_name);
        return true;
    }

    private List<String> categories() {
        // A null list counts as no categories, so the menu then shows only the screens.
        List<String> categories = mProductListSingleton.getCategoriesList();
        return categories == null ? Collections.<String>emptyList() : categories;
    }

    private List<Product> products(String categoryId) {
        // A missing product map and a category missing from it both give a new empty list, so this
        // never returns null.
        List<Product> products = mProductListSingleton.getProductList() == null
                ? null : mProductListSingleton.getProductList().get(categoryId);
        return products == null ? new ArrayList<>() : products;
    }

    /** The category's name from its products, else its id. */
    private String categoryName(String categoryId) {
        List<Product> products = products(categoryId);
        // Only the first product's name is used. A category whose first product has a null or
        // empty name shows its id.
        String name = products.isEmpty() ? null : products.get(0).getCategoryName();
        return name == null || name.isEmpty() ? categoryId : name;
    }

    private void showCategory(String categoryId) {
        // Stored first, so closeCategory and a later rebuild know which category is open.
        mOpenCategoryId = categoryId;
        mTitle.setText(categoryName(categoryId));
        mProducts.setAdapter(new ProductsAdapter(products(categoryId)));
        mMenu.setVisibility(View.GONE);
        mProducts.setVisibility(View.VISIBLE);
    }

    private boolean isLoggedIn() {
        // Logged in means the stored user number is not empty.
        return !mPreferencesManager.getUserNumber().isEmpty();
    }

    /** Opens a screen of the menu; the profile asks for a login first when nobody is logged in. */
    private void openScreen(int id) {
        // Only the profile is guarded; every other id goes straight to FragmentFactory.
        if (id == FragmentFactory.USER_PROFILE && !isLoggedIn()) {
            ((BaseActivity) requireActivity()).runActivity(LogInActivity.class, false);
        } else {
            MainActivity.showInMain(getActivity(), FragmentFactory.getInstance().createFragment(id), null, false);
        }
    }

    /**
     * A product with options opens the options screen. Any other goes into the basket by one
     * step: added to the same line when there is one, else as a new line.
     */
    private boolean addProduct(Product product) {
        // Either modifications or a non-empty modifiers list sends the product to
        // ProductModifierFragment. The false result means nothing was added yet.
        if (product.hasModifications() || !product.getModifiers().isEmpty()) {
            Bundle args = new Bundle();
            args.putParcelable(ProductModifierFragment.ARG_PRODUCT, product);
            MainActivity.showInMain(getActivity(), new ProductModifierFragment(), args, true);
            return false;
        }
        // Reuses the step logic of the additional-products grid, so adding from the menu behaves
        // the same as adding from the upsell.
        AdditionalSalesGridAdapter.addOneStep(mBasketUseCase, product);
        Toast.makeText(requireContext(), getString(R.string.main_product_added, product.getName()), Toast.LENGTH_SHORT).show();
        return true;
    }

    private static View inflate(ViewGroup parent, int layout) {
        // With attachToRoot false the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** The screens, then the categories. */
    private class MenuAdapter extends RecyclerView.Adapter<CategoriesHolder> {

        @NonNull
        @Override
        public CategoriesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoriesHolder(inflate(parent, R.layout.item_main_drawer_row));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoriesHolder holder, int position) {
            // Positions below MENU_IDS.length are screens. Later positions are categories, found
            // by subtracting that length; with 6 screens, position 8 is category index 2.
            if (position < MENU_IDS.length) {
                final int id = MENU_IDS[position];
                // While logged out the profile row shows the login title. Its click still goes to
                // openScreen, which opens LogInActivity.
                int title = id == FragmentFactory.USER_PROFILE && !isLoggedIn()
                        ? R.string.main_menu_login : MENU_TITLES[position];
                holder.bindEntry(getString(title), v -> openScreen(id));
            } else {
                // Read again on each bind, from the same list that getItemCount counts.
                final String categoryId = categories().get(position - MENU_IDS.length);
                holder.bindCategory(categoryName(categoryId), v -> showCategory(categoryId));
            }
        }

        @Override
        public int getItemCount() {
            // For example, 6 screens and 4 categories give 10 rows.
            return MENU_IDS.length + categories().size();
        }
    }

    /** Products of a category. */
    private class ProductsAdapter extends RecyclerView.Adapter<ProductListViewHolder> {
        /**
         * The list from products(), kept without copying.
         */
        private final List<Product> mItems;

        ProductsAdapter(List<Product> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductListViewHolder(inflate(parent, R.layout.item_product));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {
            // addProduct becomes the row's callback, and its boolean result goes back to the
            // holder.
            holder.bind(mItems.get(position), MainDrawerFragment.this::addProduct);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
