// Stand-in for the banner library's carousel (not served): a ViewFlipper that shows each image
// in its own ImageView through the ImageLoader, moves on by itself and reports taps by position.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Each image becomes a direct child ImageView, whereas the library Banner pages its images through
 * a ViewPager.
 */
public class Banner extends ViewFlipper {
    private List<?> images;
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws if no listener was set, whereas the library Banner wires clicks only
                    // when a listener is set.
                    listener.OnBannerClick(position);
                }
            });
            addView(imageView);
            imageLoader.displayImage(getContext(), images.get(i), imageView);
        }
        startFlipping();
        return this;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }
}
