package com.galmevio.shifu.data.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Logging helpers: objects as JSON, errors to the log and to Crashlytics.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .serializeSpecialFloatingPointValues()
            .create();

    private AppLogger() {
    }

    /** Logs obj as JSON under title; an object Gson can't write is logged with toString(). */
    public static void asJson(String title, Object obj) {
        String json;
        try {
            json = GSON.toJson(obj);
        } catch (RuntimeException e) {
            json = String.valueOf(obj);
        }
        Log.d(TAG, title + ": " + json);
    }

    public static void logErr(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void toCrashlytics(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
