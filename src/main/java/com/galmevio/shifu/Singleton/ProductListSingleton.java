package com.galmevio.shifu.Singleton;

import com.galmevio.shifu.domain.model.shifu.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Process-wide holder of the catalogue loaded at splash: products by category id, the category
 * ids, and the special lists (sauces, promotions, banners, upsell and default products).
 */
public class ProductListSingleton {

    private static ProductListSingleton sInstance;

    /** Products keyed by category id; null until loaded, and reset to null on login or sign-out. */
    private HashMap<String, ArrayList<Product>> productList;
    /** Category ids; null until loaded. */
    private ArrayList<String> categoriesList;

    private ArrayList<Product> mSousProducts = new ArrayList<>();
    private ArrayList<Product> promotionsList = new ArrayList<>();
    private ArrayList<Product> banners = new ArrayList<>();
    private ArrayList<Product> additionalProducts = new ArrayList<>();
    private ArrayList<Product> defaultProducts = new ArrayList<>();

    private ProductListSingleton() {
    }

    public static synchronized ProductListSingleton getInstance() {
        if (sInstance == null) {
            sInstance = new ProductListSingleton();
        }
        return sInstance;
    }

    public HashMap<String, ArrayList<Product>> getProductList() {
        return productList;
    }

    public void setProductList(HashMap<String, ArrayList<Product>> productList) {
        this.productList = productList;
    }

    public ArrayList<String> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(ArrayList<String> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public ArrayList<Product> getmSousProducts() {
        return mSousProducts;
    }

    public void setmSousProducts(List<Product> sousProducts) {
        mSousProducts = copy(sousProducts);
    }

    public ArrayList<Product> getPromotionsList() {
        return promotionsList;
    }

    public void setPromotionsList(List<Product> promotionsList) {
        this.promotionsList = copy(promotionsList);
    }

    public ArrayList<Product> getBanners() {
        return banners;
    }

    public void setBanners(List<Product> banners) {
        this.banners = copy(banners);
    }

    public ArrayList<Product> getAdditionalProducts() {
        return additionalProducts;
    }

    public void setAdditionalProducts(List<Product> additionalProducts) {
        this.additionalProducts = copy(additionalProducts);
    }

    public ArrayList<Product> getDefaultProducts() {
        return defaultProducts;
    }

    public void setDefaultProducts(List<Product> defaultProducts) {
        this.defaultProducts = copy(defaultProducts);
    }

    /** A null list is stored as an empty one, so the list getters never return null. */
    private static ArrayList<Product> copy(List<Product> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
