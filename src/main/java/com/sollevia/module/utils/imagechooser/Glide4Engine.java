/*
 * Implements the image-loading engine used by the Matisse picker on top of Glide 4, with one
 * request per load type. Full views are fitted to the requested size with high priority, while
 * grid thumbnails are square, center-cropped and show the picker's placeholder while loading.
 */
package com.sollevia.module.utils.imagechooser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * GlideEngine, use Glide to achieve image loading
 */
public class Glide4Engine implements ImageEngine {


    /**
     * Loads as a GIF so animation plays, scaled to fit within resizeX by resizeY.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter())
            .into(imageView);
    }

    /**
     * asBitmap decodes a single still frame, so GIF thumbnails in the grid do not animate; they
     * are cropped to a resize-by-resize square.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop())
            .into(imageView);
    }

    /**
     * Same as loadGifImage but without forcing GIF decoding, so Glide picks the decoder from the
     * data.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter())
            .into(imageView);
    }


    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop())
            .into(imageView);
    }

    /**
     * Returning true lets the picker treat GIFs as animated and route them to loadGifImage.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
