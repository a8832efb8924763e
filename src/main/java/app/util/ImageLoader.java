/*
 * Loads one image per call, with a default picture set both as the placeholder and as the error
 * image. The request is started through Glide from the target view's own context.
 */
package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltevex.bomi.R;

/**
 * Loads a picture from a URL into an ImageView through Glide, which caches it on disk
 * (GlideConfiguration). Until it arrives, or when it cannot be loaded, the default picture shows.
 */
public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        // Glide.with ties the request to the given context, and into() replaces any earlier
        // request on the same view.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.ic_default_pic)
                .error(R.mipmap.ic_default_pic)
                .into(imageView);
    }
}
