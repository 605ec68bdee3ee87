package com.galmevio.shifu.data.preference;

import com.galmevio.shifu.domain.model.shifu.User;

/**
 * Stored user state and app flags.
 */
public interface IPreferencesManager {

    /** True until the first launch has been handled. */
    boolean isFirstInit();

    void setFirstInit(boolean firstInit);

    /** Phone of the logged-in user; empty when nobody is logged in. */
    String getUserNumber();

    void setUserNumber(String userNumber);

    /** User's discount percent as text, "0" by default. */
    String getBonusUser();

    void setBonusUser(String bonusUser);

    /** Stored city id (spot id or the city's iiko id); empty by default. */
    String getCity();

    void setCity(String city);

    /** The stored user, or null when none is stored. */
    User getUser();

    void setUser(User user);

    String getUserCityName();

    void setUserCityName(String userCityName);

    /** Numeric user id (Poster client id), 0 when unknown. */
    int getUserId();

    String getTokenIiko();

    void setTokenIiko(String tokenIiko);

    int getRateAppOrdersCount();

    void setRateAppOrdersCount(int count);

    /** Adds one to the stored order counter. */
    void setCountOrders();

    String getUserIdIiko();

    void setUserIdIiko(String userIdIiko);

    void setUserName(String userName);
}
