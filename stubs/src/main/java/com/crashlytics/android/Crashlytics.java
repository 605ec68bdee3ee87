// Stand-in for Crashlytics (com.crashlytics.sdk.android): not served by the registries here.
// Exceptions go to the Android log instead of a crash-report service.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception", throwable);
    }
}
