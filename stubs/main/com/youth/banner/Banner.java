// Stand-in for the youth banner library (not served by a registry): a ViewFlipper of one image per path.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends ViewFlipper {
    private ImageLoader imageLoader;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void update(List<?> imageUrls) {
        // Here the pages become direct children. The library's Banner keeps them in an inner
        // ViewPager instead.
        removeAllViews();
        for (Object path : imageUrls) {
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), path, imageView);
            addView(imageView);
        }
    }

    public Banner start() {
        setFlipInterval(3000);
        startFlipping();
        return this;
    }
}
