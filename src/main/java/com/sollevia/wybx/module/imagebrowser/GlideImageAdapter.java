/*
 * Shows one image in an image browser by loading its string source as a bitmap with Glide; when it
 * is ready, the bitmap goes into the holder's image view and is handed to the base adapter as the
 * current bitmap.
 */
package com.sollevia.wybx.module.imagebrowser;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

import java.util.List;

public class GlideImageAdapter extends ImageAdapter {
    public GlideImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void displayImage(final ImageAdapter.ViewHolder holder, int p, String curItem) {

        // The image is loaded as a Bitmap rather than a drawable, so the same object can go both
        // to the view and to updateCurrentBitmap.
        Glide.with(context).asBitmap().load(curItem).into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        holder.imageView.setImageBitmap(resource);
                        updateCurrentBitmap(resource);
                    }
                }
        );
    }
}
