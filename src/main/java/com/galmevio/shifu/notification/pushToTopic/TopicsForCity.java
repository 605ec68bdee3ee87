package com.galmevio.shifu.notification.pushToTopic;

import android.content.Context;

import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * City push topics ("/topics/" + the city's iiko id, as the login and profile screens subscribe).
 */
public class TopicsForCity {

    /** The context is the application's; preferences must be initialized with it already. */
    public TopicsForCity(Context context) {
    }

    /**
     * Leaves the topic of every available city except the user's: the screens subscribe the city
     * whose name the user chose, and store that name.
     */
    public void setUnsubscribe() {
        String userCity = PreferencesManager.getInstance().getUserCityName();
        for (CitiesAvailable city : Constants.Companion.getInstance().getCitiesAvailable()) {
            if (!city.getCityIdIiko().isEmpty() && !city.getCityName().equals(userCity)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/" + city.getCityIdIiko());
            }
        }
    }
}
