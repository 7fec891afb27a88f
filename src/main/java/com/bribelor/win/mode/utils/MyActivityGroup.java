/*
 * Tracks each live BaseActivity, added in onCreate and removed in onDestroy. exitLogin clears the
 * saved user and finishes every other activity. It loops over a copy so that changes to the list
 * cannot break the loop.
 */
package com.bribelor.win.mode.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MyActivityGroup {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void add(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static void exitLogin(Activity current) {
        PreferencesHelper.getInstance().clearUserInfo();
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity != current) {
                activity.finish();
            }
        }
    }
}
