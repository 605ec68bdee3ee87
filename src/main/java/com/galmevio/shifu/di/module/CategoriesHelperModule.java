/*
 * Dagger module binding CategoriesHelper to a new CategoriesHelperFlavor, so consumers ask for the
 * base type and receive that implementation.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.view.utils.CategoriesHelper;
import com.galmevio.shifu.view.utils.CategoriesHelperFlavor;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoriesHelperModule {

    @Provides
    CategoriesHelper provideCategoriesHelper() {
        return new CategoriesHelperFlavor();
    }
}
