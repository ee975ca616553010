/*
 * Stand-in for Banner 1.4.x's loader.ImageLoader: makes the view for one banner element and loads
 * the element (a url, a resource id, ...) into it. Subclasses say how the image is loaded.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
