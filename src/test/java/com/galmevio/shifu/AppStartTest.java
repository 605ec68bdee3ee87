/*
 * Checks App start-up under Robolectric: a first launch logs firstLogin exactly once, and a
 * presenter built with new gets the shared Constants instance.
 */
package com.galmevio.shifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.presenter.impl.AwardsPresenter;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job "app start": the host creates App, which builds the component, preferences and stand-in SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStart_firstLaunchLogsFirstLoginOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        PreferencesManager.getInstance().setFirstInit(true);
        // Counts start from the current total, because Robolectric has already created and started
        // App before the test.
        int before = Collections.frequency(analytics.getLoggedEvents(), "firstLogin");

        app.onCreate();
        assertEquals(before + 1, Collections.frequency(analytics.getLoggedEvents(), "firstLogin"));

        // A second onCreate adds nothing, so the first must have cleared the first-init flag set
        // above.
        app.onCreate();
        assertEquals(before + 1, Collections.frequency(analytics.getLoggedEvents(), "firstLogin"));
    }

    @Test
    public void appStart_componentInjectsARealPresenter() {
        AwardsPresenter presenter = new AwardsPresenter();
        // assertSame requires the singleton object itself in mConstants, not an equal copy.
        assertSame(Constants.Companion.getInstance(), presenter.mConstants);
    }
}
