// Stand-in for the banner library's image loader (not served): Banner hands it each image to show.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Has no createImageView, unlike the library class, so this Banner makes each ImageView itself.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
