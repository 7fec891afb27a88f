/*
 * Hands an APK download to the system DownloadManager. The download runs in the background into
 * this app's external Downloads folder as update.apk, and its notification stays after it
 * completes.
 */
package com.bribelor.win.mode.downapk;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class InstallUtils {
    public static void updateApk(Activity activity, String uri) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
