// Stand-in for Google Analytics (play-services-analytics): an analytics service that needs Google Play services,
// which the Robolectric host here lacks.
// The app only injects it; one instance per process.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }
}
