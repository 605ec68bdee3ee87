/*
 * Dagger module providing the GoogleAnalytics instance for the Context that AppModule binds,
 * fetched through getInstance on each injection.
 */
package com.galmevio.shifu.di.module;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.Module;
import dagger.Provides;

@Module
public class GoogleAnalyticsModule {

    @Provides
    GoogleAnalytics provideGoogleAnalytics(Context context) {
        return GoogleAnalytics.getInstance(context);
    }
}
