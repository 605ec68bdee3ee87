/*
 * Dagger module exposing the Context passed to its constructor as a singleton binding;
 * ComponentFactory passes the application itself.
 */
package com.galmevio.shifu.di.module;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }
}
