// Stand-in for LocalizationActivity's application delegate (com.akexorcist:localization): not served by the
// registries here. Keeps the app language in the app's SharedPreferences and applies it to contexts.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocalizationApplicationDelegate {

    private static final String PREFERENCES = "localization";
    private static final String KEY_LANGUAGE = "language";

    /** Stores the language (a tag such as "ru" or "uk-UA") unless one is stored already. */
    public void setDefaultLanguage(Context context, String language) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.contains(KEY_LANGUAGE)) {
            preferences.edit().putString(KEY_LANGUAGE, language).apply();
        }
    }

    /** A context whose configuration has the stored language as its locale. */
    public Context attachBaseContext(Context context) {
        Locale locale = storedLocale(context);
        if (locale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Puts the stored language back into the context's resources after a configuration change. */
    @SuppressWarnings("deprecation")
    public void onConfigurationChanged(Context context) {
        Locale locale = storedLocale(context);
        if (locale == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public Context getApplicationContext(Context context) {
        return attachBaseContext(context);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Locale storedLocale(Context context) {
        String language = preferences(context).getString(KEY_LANGUAGE, null);
        return language == null ? null : Locale.forLanguageTag(language.replace('_', '-'));
    }
}
