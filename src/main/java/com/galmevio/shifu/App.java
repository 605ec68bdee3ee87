/*
 * Starts the app process: onCreate sets up the Branch, Fabric/Crashlytics and Firebase SDKs,
 * builds the static component factory that the rest of the app reaches through getComponent, and
 * logs a one-time first-launch analytics event. A LocalizationApplicationDelegate wraps the base
 * context and handles configuration changes, but only when Constants reports a non-null default
 * language; otherwise each override falls back to plain Application behavior. The static getters
 * need onCreate to have assigned sDagger first.
 */
package com.galmevio.shifu;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.di.ComponentFactory;
import com.galmevio.shifu.di.component.MainComponent;
import com.galmevio.shifu.di.component.base.BaseComponent;
import com.galmevio.shifu.di.exception.ComponentNotInitializedException;
import com.galmevio.shifu.notification.pushToTopic.TopicsForCity;
import com.galmevio.shifu.view.utils.constants.Constants;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

public class App extends MultiDexApplication{

    /**
     * Static so the static getComponent can reach it; it stays null until onCreate assigns it.
     */
    private static ComponentFactory sDagger;

    private LocalizationApplicationDelegate mDelegate = new LocalizationApplicationDelegate();
    /**
     * Assigned at construction, so it is already usable in attachBaseContext, which runs before
     * onCreate.
     */
    private Constants mConstants = Constants.Companion.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();

        Branch.getAutoInstance(this);

        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).debuggable(true)
                .appIdentifier(BuildConfig.APPLICATION_ID)
                .build());

        MultiDex.install(this);
        // Must come before the App.getComponent call below, which dereferences sDagger.
        sDagger = new ComponentFactory(this);
        PreferencesManager.getInstance().initialize(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        initNotificationTopics();

        // Reads the flag through the component's preferences manager, which relies on the factory
        // and the PreferencesManager set up above.
        IPreferencesManager manager = App.getComponent()
                .getPreferencesManager();
        // The flag is cleared before logging, so the event is sent only on a launch where the
        // stored flag was still true.
        if (manager.isFirstInit()) {
            manager.setFirstInit(false);

            FirebaseAnalytics.getInstance(this).logEvent("firstLogin", null);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        if(mConstants.getDefaultAppLanguage() != null) {
            // The default language is handed to the delegate before it wraps base, so the wrapped
            // context is built with that language.
            mDelegate.setDefaultLanguage(base, mConstants.getDefaultAppLanguage());
            super.attachBaseContext(mDelegate.attachBaseContext(base));
        } else {
            super.attachBaseContext(base);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(mConstants.getDefaultAppLanguage() != null) {
            mDelegate.onConfigurationChanged(this);
        }
    }

    public Context getApplicationContext(Configuration newConfig) {
        if(mConstants.getDefaultAppLanguage() != null) {
            return mDelegate.getApplicationContext(super.getApplicationContext());
        } else {
            return super.getApplicationContext();
        }
    }

    /**
     * Called from onCreate only after FirebaseApp and FirebaseMessaging have been set up.
     */
    private void initNotificationTopics() {
        TopicsForCity topicsForCity = new TopicsForCity(getApplicationContext());
        topicsForCity.setUnsubscribe();
    }

    /**
     * Looks up any component by key; unlike the static getter, it passes the checked exception on
     * to the caller.
     */
    public BaseComponent getComponent(int componentKey)
            throws ComponentNotInitializedException {
        return sDagger.getComponent(componentKey);
    }

    /**
     * Turns the checked ComponentNotInitializedException into a RuntimeException, so callers need
     * no try block but crash if the main component is unavailable.
     */
    public static MainComponent getComponent() {
        try {
            return (MainComponent) sDagger.getComponent(ComponentFactory.MAIN_COMPONENT);
        } catch (ComponentNotInitializedException e) {
            throw new RuntimeException("Create new dagger");
        }
    }
}
