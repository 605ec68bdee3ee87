/*
 * Dagger module that injects ProductListSingleton.getInstance() instead of constructing the class,
 * so callers receive whatever getInstance returns.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.Singleton.ProductListSingleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListSingletonModule {

    @Provides
    ProductListSingleton provideProductListSingleton() {
        return ProductListSingleton.getInstance();
    }
}
