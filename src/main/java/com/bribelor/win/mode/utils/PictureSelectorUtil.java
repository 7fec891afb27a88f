package com.bribelor.win.mode.utils;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Opens the system image picker from a fragment; the picked images come back to its
 * onActivityResult under REQUEST_CODE.
 */
public class PictureSelectorUtil {
    public static final int REQUEST_CODE = 188;
    private final Fragment fragment;

    private PictureSelectorUtil(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelectorUtil getInstance(Fragment fragment) {
        return new PictureSelectorUtil(fragment);
    }

    /** localOnly leaves out images that would first have to be downloaded to the device. */
    public void openGallery(int maxCount, boolean localOnly) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
                .putExtra(Intent.EXTRA_LOCAL_ONLY, localOnly);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
