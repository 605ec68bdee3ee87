package com.galmevio.shifu.notification.pushToTopic;

import android.content.Context;

import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * City push topics ("/topics/" + the city's iiko id, as the login and profile screens subscribe).
 */
public class TopicsForCity {

    private final IPreferencesManager mPreferencesManager;

    /** The context is the application's; preferences must be initialized with it already. */
    public TopicsForCity(Context context) {
        mPreferencesManager = PreferencesManager.getInstance();
    }

    /** Leaves the topic of every available city except the user's stored city. */
    public void setUnsubscribe() {
        String userCity = mPreferencesManager.getCity();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        for (CitiesAvailable city : Constants.Companion.getInstance().getCitiesAvailable()) {
            String cityId = city.getCityIdIiko();
            if (cityId == null || cityId.isEmpty() || cityId.equals(userCity)) {
                continue;
            }
            messaging.unsubscribeFromTopic("/topics/" + cityId);
        }
    }
}
