/*
 * Starts a screen by its class using a plain explicit Intent with no extras. Each call wraps the
 * given Context anew.
 */
package com.bribelor.win.mode.utils;

import android.content.Context;
import android.content.Intent;

public class SkipUtil {
    private final Context context;

    private SkipUtil(Context context) {
        this.context = context;
    }

    public static SkipUtil getInstance(Context context) {
        return new SkipUtil(context);
    }

    public void startNewActivity(Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
