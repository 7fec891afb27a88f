/*
 * Static platform helpers. The version lookups query this app's own package through the
 * application context. Calling and WebView setup act only on what the caller passes in.
 */
package com.bribelor.win.mode.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bribelor.win.MyApplication;

public class Tools {
    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // This app's own package is always installed, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String getCurrentVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getCurrentVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static void startCall(Context context, String phone) {
        // ACTION_CALL places the call at once, with no dialer screen to confirm it first.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public static void initWebView(WebView webView, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes clicked links load inside this WebView instead of opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
