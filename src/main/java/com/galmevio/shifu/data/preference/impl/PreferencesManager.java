/*
 * Keeps the user's login state and app flags in one private SharedPreferences file as typed
 * values, with the User object stored as Gson JSON. The single instance comes from getInstance(),
 * initialize() binds the file, and each getter returns a fixed default when its key is absent.
 * Setters write through apply(), so a change is visible in memory at once and reaches disk in the
 * background. setUser writes the derived phone, id and name keys in the same edit as the user
 * JSON, so they stay in step with it.
 */
package com.galmevio.shifu.data.preference.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.domain.model.shifu.User;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * IPreferencesManager over SharedPreferences. {@link #initialize(Context)} must run (App.onCreate)
 * before any getter or setter.
 */
public class PreferencesManager implements IPreferencesManager {

    /**
     * Renaming the file or any key below leaves data already stored under the old name unread, and
     * the getters fall back to their defaults.
     */
    private static final String PREFS_NAME = "shifu_preferences";

    private static final String KEY_FIRST_INIT = "isFirstInit";
    private static final String KEY_USER_NUMBER = "userNumber";
    private static final String KEY_BONUS_USER = "bonusUser";
    private static final String KEY_CITY = "city";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_CITY_NAME = "userCityName";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TOKEN_IIKO = "tokenIiko";
    private static final String KEY_RATE_APP_ORDERS_COUNT = "rateAppOrdersCount";
    private static final String KEY_COUNT_ORDERS = "countOrders";
    private static final String KEY_USER_ID_IIKO = "userIdIiko";
    private static final String KEY_USER_NAME = "userName";

    /**
     * Created at class load; the private constructor makes it the only instance, but it is
     * unusable until initialize() sets mPrefs.
     */
    private static final PreferencesManager INSTANCE = new PreferencesManager();

    private final Gson mGson = new Gson();
    /**
     * Null until initialize(); every getter and setter dereferences it and throws
     * NullPointerException before that.
     */
    private SharedPreferences mPrefs;

    private PreferencesManager() {
    }

    public static PreferencesManager getInstance() {
        return INSTANCE;
    }

    /**
     * A repeated call rebinds to the same named file; MODE_PRIVATE restricts the file to this app.
     */
    public void initialize(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isFirstInit() {
        // Defaults to true, so a fresh install or cleared data counts as a first launch until
        // setFirstInit(false) is stored.
        return mPrefs.getBoolean(KEY_FIRST_INIT, true);
    }

    @Override
    public void setFirstInit(boolean firstInit) {
        mPrefs.edit().putBoolean(KEY_FIRST_INIT, firstInit).apply();
    }

    @Override
    public String getUserNumber() {
        return mPrefs.getString(KEY_USER_NUMBER, "");
    }

    @Override
    public void setUserNumber(String userNumber) {
        putString(KEY_USER_NUMBER, userNumber);
    }

    @Override
    public String getBonusUser() {
        return mPrefs.getString(KEY_BONUS_USER, "0");
    }

    @Override
    public void setBonusUser(String bonusUser) {
        putString(KEY_BONUS_USER, bonusUser);
    }

    @Override
    public String getCity() {
        return mPrefs.getString(KEY_CITY, "");
    }

    @Override
    public void setCity(String city) {
        putString(KEY_CITY, city);
    }

    @Override
    public User getUser() {
        // The null default separates a user that was never stored from stored JSON.
        String json = mPrefs.getString(KEY_USER, null);
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, User.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Stores the user and, from it, the login state: phone (userNumber), id (userIdIiko, and
     * userId when numeric) and first name. Empty values leave the stored ones. A null user logs
     * out: the user, phone, ids and name are removed.
     */
    @Override
    public void setUser(User user) {
        // One editor gathers all the puts, so the user JSON and the derived keys are applied
        // together.
        SharedPreferences.Editor editor = mPrefs.edit();
        if (user == null) {
            // Bonus, city, city name, token and the counters survive logout; only the login-bound
            // keys are removed.
            editor.remove(KEY_USER).remove(KEY_USER_NUMBER).remove(KEY_USER_ID_IIKO)
                    .remove(KEY_USER_ID).remove(KEY_USER_NAME).apply();
            return;
        }
        editor.putString(KEY_USER, mGson.toJson(user));
        // An empty phone keeps the previously stored number instead of clearing it.
        if (!TextUtils.isEmpty(user.getPhone())) {
            editor.putString(KEY_USER_NUMBER, user.getPhone());
        }
        if (!TextUtils.isEmpty(user.getId())) {
            editor.putString(KEY_USER_ID_IIKO, user.getId());
            // For example id " 123 " stores userIdIiko " 123 " and userId 123; an id with letters
            // stores only userIdIiko and leaves any earlier userId in place.
            try {
                editor.putInt(KEY_USER_ID, Integer.parseInt(user.getId().trim()));
            } catch (NumberFormatException ignored) {
                // non-numeric ids (iiko, FastOperator) have no numeric user id
            }
        }
        if (!TextUtils.isEmpty(user.getFirstName())) {
            editor.putString(KEY_USER_NAME, user.getFirstName());
        }
        editor.apply();
    }

    @Override
    public String getUserCityName() {
        return mPrefs.getString(KEY_USER_CITY_NAME, "");
    }

    @Override
    public void setUserCityName(String userCityName) {
        putString(KEY_USER_CITY_NAME, userCityName);
    }

    @Override
    public int getUserId() {
        return mPrefs.getInt(KEY_USER_ID, 0);
    }

    @Override
    public String getTokenIiko() {
        return mPrefs.getString(KEY_TOKEN_IIKO, "");
    }

    @Override
    public void setTokenIiko(String tokenIiko) {
        putString(KEY_TOKEN_IIKO, tokenIiko);
    }

    @Override
    public int getRateAppOrdersCount() {
        return mPrefs.getInt(KEY_RATE_APP_ORDERS_COUNT, 0);
    }

    @Override
    public void setRateAppOrdersCount(int count) {
        mPrefs.edit().putInt(KEY_RATE_APP_ORDERS_COUNT, count).apply();
    }

    @Override
    public void setCountOrders() {
        // The new value is the stored count plus one, starting from 0, so the first call stores 1.
        mPrefs.edit().putInt(KEY_COUNT_ORDERS, mPrefs.getInt(KEY_COUNT_ORDERS, 0) + 1).apply();
    }

    @Override
    public String getUserIdIiko() {
        return mPrefs.getString(KEY_USER_ID_IIKO, "");
    }

    @Override
    public void setUserIdIiko(String userIdIiko) {
        putString(KEY_USER_ID_IIKO, userIdIiko);
    }

    @Override
    public void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    /** A null value removes the key, so the getter's default applies again. */
    private void putString(String key, String value) {
        // For example setCity(null) removes "city", after which getCity() returns "" rather than
        // null.
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
    }
}
