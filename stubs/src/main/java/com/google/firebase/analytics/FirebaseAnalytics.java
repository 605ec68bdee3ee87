// Stand-in for Firebase Analytics (firebase-analytics): an analytics service that needs Google Play services and
// Google's servers, which the Robolectric host here lacks.
// Records the names of the events logged in this process; nothing is sent to a server.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    private final List<String> mEvents = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /** The bundle may be null; only the event name is kept. */
    public synchronized void logEvent(String name, Bundle params) {
        mEvents.add(name);
    }

    /** Names of the events logged in this process, in order. */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(mEvents);
    }
}
