/*
 * Reads every product from the data repository off the main thread, then, on the main thread,
 * sorts them into ProductListSingleton's lists, starts the award count for a logged-in user and
 * tells the bound view. setView should come before loadProducts, so the result has a view to
 * reach. unbindView cancels a pending product load through mDisposable, but the award load started
 * after it is not kept and runs on. Calling loadProducts again cancels the earlier load, so only
 * the latest result fills the singleton.
 */
package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.App;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.AwardsApi;
import com.galmevio.shifu.data.net.api.firebaseAPI.review.ReviewApi;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.data.utils.AwardsUtil;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.fragment.impl.SplashLoading;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the catalogue from the data repository into ProductListSingleton.
 */
public class SplashLoadingPresenter implements BasePresenter<SplashLoading> {

    @Inject
    APIInterfacePoster apiPosterInterface;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    ReviewApi mReviewApi;
    @Inject
    AwardsApi mAwardsApi;
    @Inject
    Constants mConstants;
    @Inject
    ProductListSingleton mProductListSingleton;

    private SplashLoading mView;
    private Disposable mDisposable;

    public SplashLoadingPresenter(Context context) {
        // Injection happens in the constructor, so every @Inject field is set before any other
        // method runs.
        App.getComponent().inject(this);
    }

    @Override
    public void setView(SplashLoading view) {
        mView = view;
    }

    @Override
    public void unbindView() {
        mView = null;
        // Disposing drops a pending product load, so neither fillProducts nor the view callbacks
        // run after unbind.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /** Reads every product off the main thread; the view hears of the result on the main thread. */
    public void loadProducts() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // defer calls getProducts only at subscription, which subscribeOn puts on an io thread;
        // toList waits for the stream to complete, so an empty stream still arrives as an empty
        // list and reaches onProductsLoaded.
        mDisposable = Observable.defer(mDataRepository::getProducts)
                .subscribeOn(Schedulers.io())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    // The singleton is filled before the view hears of it, so onProductsLoaded can
                    // read the new lists.
                    fillProducts(products);
                    loadAwards();
                    if (mView != null) {
                        mView.onProductsLoaded();
                    }
                }, e -> {
                    // On failure the singleton keeps what it held before, and the view only shows
                    // the error.
                    AppLogger.e(e);
                    if (mView != null) {
                        mView.showLoadingError();
                    }
                });
    }

    /**
     * For a logged-in user: the awards counted over the user's orders, kept in Constants and
     * written back. It outlives the splash screen.
     */
    private void loadAwards() {
        String phone = PreferencesManager.getInstance().getUserNumber();
        // An empty stored number means no logged-in user, so no award request is made.
        if (phone.isEmpty()) {
            return;
        }
        // zip waits for all three sources and passes their results to calculateAwards; a failure
        // in any one of them goes to AppLogger, and nothing is stored or written back.
        Single.zip(mAwardsApi.getAwardsInfo(), mAwardsApi.getUserAwardsInfo(phone), mDataRepository.getMyOrders(phone),
                AwardsUtil.Companion::calculateAwards)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    mConstants.setUserAwardsInfo(info);
                    mAwardsApi.setUserAwardsInfo(phone, info);
                }, AppLogger::e);
    }

    /**
     * Products by category id (in the order they come), the category ids, sauces and additional
     * products by the flavor's categories, promotions (discounted products); banners come from
     * the promotions screen, so they start empty.
     */
    void fillProducts(List<Product> products) {
        LinkedHashMap<String, ArrayList<Product>> byCategory = new LinkedHashMap<>();
        List<Product> sauces = new ArrayList<>();
        List<Product> additional = new ArrayList<>();
        List<Product> promotions = new ArrayList<>();
        for (Product product : products) {
            // Products without a category id share the empty-string key.
            String categoryId = product.getCategoryId() == null ? "" : product.getCategoryId();
            ArrayList<Product> list = byCategory.get(categoryId);
            if (list == null) {
                list = new ArrayList<>();
                byCategory.put(categoryId, list);
            }
            list.add(product);
            // The three checks are independent, so one product can be a sauce, an additional
            // product and a promotion at once.
            if (inCategory(product, mConstants.getCategorySauce())) {
                sauces.add(product);
            }
            if (inCategory(product, mConstants.getCategoryAdditional())) {
                additional.add(product);
            }
            if (product.isDiscount()) {
                promotions.add(product);
            }
        }
        // LinkedHashMap keeps the categories in the order their first product came: products A
        // (cat 1), B (cat 2), C (cat 1) give {1: [A, C], 2: [B]} and a category list [1, 2].
        mProductListSingleton.setProductList(byCategory);
        mProductListSingleton.setCategoriesList(new ArrayList<>(byCategory.keySet()));
        mProductListSingleton.setmSousProducts(sauces);
        mProductListSingleton.setAdditionalProducts(additional);
        mProductListSingleton.setDefaultProducts(products);
        mProductListSingleton.setPromotionsList(promotions);
        mProductListSingleton.setBanners(new ArrayList<>());
    }

    /** The category is named by its id or by its name. */
    private static boolean inCategory(Product product, String category) {
        // A null category id or name gives false rather than a match.
        return category.equals(product.getCategoryId()) || category.equals(product.getCategoryName());
    }
}
