// Stand-in for Banner 1.4.x (com.youth.banner): the app's image loader for banner pages. The
// banner asks it for one ImageView per image and to load each image into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
