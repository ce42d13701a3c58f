/*
 * Single entry point for image loads. Each overload fills in missing arguments with
 * WYImageOptions.NONE and null, then hands everything to a new GlideBuilder. Because each call
 * gets a fresh builder, no settings carry over from one load to the next, and the shared instance
 * holds no state. NONE maps to no GlideOptions, so the shorter overloads load without placeholder,
 * error or fallback images.
 */
package com.sollevia.wybx.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public class WYImageLoader {

    private static WYImageLoader instance;

    /**
     * Created on the first call and returned on every later call.
     */
    public static WYImageLoader getInstance() {
        if (instance == null) {
            instance = new WYImageLoader();
        }
        return instance;
    }

    public void display(Context context, String url, ImageView imageView) {
        display(context, url, imageView, WYImageOptions.NONE);
    }

    public void display(Context context, String url, ImageView imageView, WYImageOptions options) {
        display(context, url, imageView, options, null, null);
    }

    public void display(Context context, String url, ImageView imageView, WYImageOptions options, Object transform) {
        display(context, url, imageView, options, transform, null);
    }

    public void display(Context context, String url, ImageView imageView, WYImageOptions options, Object transform, WyImageLoadListener listener) {
        new GlideBuilder().context(context).imageUrl(url).options(options).transform(transform).listen(listener).display(imageView);
    }

    /**
     * download loads a Bitmap into the Target; a null target starts no load at all.
     */
    public void download(Context context, String imageUrl, Target target) {
        download(context, imageUrl, target, WYImageOptions.NONE);
    }

    public void download(Context context, String imageUrl, Target target, WYImageOptions options) {
        download(context, imageUrl, target, options, null);
    }

    public void download(Context context, String imageUrl, Target target, WYImageOptions options, Object transform) {
        new GlideBuilder().context(context).imageUrl(imageUrl).options(options).transform(transform).download(target);
    }

}
