package com.sollevia.wybx.module.imagebrowser;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

import java.util.List;

/**
 * Shows each browser image as a bitmap once it has loaded. A failed load sets nothing, so the view
 * keeps its previous content.
 */
public class GlideImageAdapter extends ImageAdapter {
    public GlideImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void displayImage(final ImageAdapter.ViewHolder holder, int p, String curItem) {

        i.with(context).load(curItem).asBitmap().into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The holder is captured when the request starts. The bitmap goes to that
                        // holder even if it has since been bound to another position.
                        holder.imageView.setImageBitmap(resource);
                        updateCurrentBitmap(resource);
                    }
                }
        );
    }
}
