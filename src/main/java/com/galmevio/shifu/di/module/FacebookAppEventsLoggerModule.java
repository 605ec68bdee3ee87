package com.galmevio.shifu.di.module;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.Module;
import dagger.Provides;

@Module
public class FacebookAppEventsLoggerModule {

    @Provides
    AppEventsLogger provideEventManager(Context context) {
        return AppEventsLogger.newLogger(context);
    }
}
