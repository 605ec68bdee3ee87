package com.galmevio.shifu.di.module;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import dagger.Module;
import dagger.Provides;

@Module
public class FacebookAppEventsLoggerModule {

    /**
     * The SDK's init provider comes with facebook-core's library manifest, which is not merged here,
     * so the SDK is initialised on first use.
     */
    @Provides
    @SuppressWarnings("deprecation")
    AppEventsLogger provideEventManager(Context context) {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context);
        }
        return AppEventsLogger.newLogger(context);
    }
}
