/*
 * Loads network images into ImageViews, and turns picker results or comma-joined text into lists
 * of URLs. Downloads use HttpClient's shared OkHttp client and are decoded on its background
 * thread. Only the finished drawable is set through a main-thread Handler, because views may be
 * touched only on that thread.
 */
package com.bribelor.win.mode.utils;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bribelor.win.presenter.net.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ImageUtil {
    private static final ImageUtil INSTANCE = new ImageUtil();

    public static ImageUtil getInstance() {
        return INSTANCE;
    }

    public void loadCircle(String url, ImageView imageView, int placeholder) {
        // The placeholder is set first, so it shows until the image arrives and stays if the
        // download fails or cannot be decoded.
        imageView.setImageResource(placeholder);
        load(url, imageView, true);
    }

    public void load(String url, ImageView imageView, boolean circle) {
        // A null or empty URL skips the network entirely, and the view keeps whatever it already
        // shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        HttpClient.CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // decodeStream gives null for a body that is not an image. Closing the response
                // right after reading it frees the connection before any view work.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(() -> {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                    // With circle false the bitmap is still wrapped, but it is drawn with square
                    // corners.
                    drawable.setCircular(circle);
                    imageView.setImageDrawable(drawable);
                });
            }
        });
    }

    /**
     * Several picked images come through ClipData and a single one through getData. The result is
     * null rather than an empty list when nothing was picked.
     */
    public static List<String> getImageListByIntent(Intent data) {
        if (data == null) {
            return null;
        }
        List<String> images = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                images.add(clipData.getItemAt(i).getUri().toString());
            }
        } else if (data.getData() != null) {
            images.add(data.getData().toString());
        }
        return images.isEmpty() ? null : images;
    }

    public static List<String> getImgListBySplit(String urls) {
        // Example: "a.jpg,b.jpg" gives [a.jpg, b.jpg], and a trailing comma adds no empty entry.
        // Null or empty input gives an empty list.
        return TextUtils.isEmpty(urls) ? new ArrayList<>() : Arrays.asList(urls.split(","));
    }
}
