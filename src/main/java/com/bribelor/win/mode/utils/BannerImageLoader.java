/*
 * Feeds banner images to ImageUtil: each path object is turned into its string form and loaded
 * with square corners.
 */
package com.bribelor.win.mode.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtil.getInstance().load(String.valueOf(path), imageView, false);
    }
}
