package com.galmevio.shifu.data.repository;

import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.preference.IPreferencesManager;

import javax.inject.Inject;

/**
 * Holder of the catalogue and preferences for basket work; filled by Dagger.
 */
public class Basket {

    @Inject
    ProductListSingleton mProductListSingleton;
    @Inject
    IPreferencesManager mPreferencesManager;
}
