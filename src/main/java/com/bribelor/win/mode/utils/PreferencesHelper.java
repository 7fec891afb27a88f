/*
 * Reads and writes one private SharedPreferences file named app, storing the user as Gson JSON.
 * Every getInstance makes a new helper over that same file, so all helpers see the same data.
 * MyApplication.onCreate must have run first, because the constructor reads its static context.
 */
package com.bribelor.win.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribelor.win.MyApplication;
import com.bribelor.win.mode.bean.UserInfo;
import com.google.gson.Gson;

/**
 * The saved user and the shopping cart, which is kept under NO_LOGIN_SHOP_CAR until a user is
 * known and under SHOP_CAR plus the user id after that.
 */
public class PreferencesHelper {
    private static final String USER_INFO = "user_info";
    private static final String NO_LOGIN_SHOP_CAR = "shop_car_no_login";
    private static final String SHOP_CAR = "shop_car_";
    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;

    private PreferencesHelper() {
        preferences = MyApplication.getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance() {
        return new PreferencesHelper();
    }

    public void saveUserInfo(UserInfo userInfo) {
        preferences.edit().putString(USER_INFO, GSON.toJson(userInfo)).apply();
    }

    public UserInfo getUserInfo() {
        // Gson returns null for a null string, so this gives null when no user is saved.
        return GSON.fromJson(preferences.getString(USER_INFO, null), UserInfo.class);
    }

    public void clearUserInfo() {
        preferences.edit().remove(USER_INFO).apply();
    }

    /**
     * Moves the guest cart under the user's key in a single edit. For example, user_id 42 gives
     * the key shop_car_42, and the guest key is removed. Any cart already under that key is
     * overwritten. Nothing happens unless both a user and a guest cart exist.
     */
    public void saveNoLoginShopCarDataToLogin() {
        UserInfo userInfo = getUserInfo();
        String shopCar = preferences.getString(NO_LOGIN_SHOP_CAR, null);
        if (userInfo != null && shopCar != null) {
            preferences.edit().putString(SHOP_CAR + userInfo.getUser_id(), shopCar).remove(NO_LOGIN_SHOP_CAR).apply();
        }
    }
}
