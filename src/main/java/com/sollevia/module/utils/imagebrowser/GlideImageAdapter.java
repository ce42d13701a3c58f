/*
 * Loads each image path as a bitmap through Glide for the ImageAdapter base class. On success it
 * puts the bitmap into the holder's target view and passes it to updateCurrentBitmap with the same
 * position the view was bound for.
 */
package com.sollevia.module.utils.imagebrowser;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

import java.util.List;

public class GlideImageAdapter extends ImageAdapter {

    public GlideImageAdapter(Context mContext, List<String> mData) {
        super(mContext, mData);
    }

    @Override
    protected void displayImage(final ImageAdapter.ViewHolder viewHolder, final int position, String imgPath) {
        Glide.with(mContext)
                .asBitmap()
                .load(imgPath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Glide calls this only after a bitmap is decoded, so a failed load leaves
                        // both the view and updateCurrentBitmap untouched for that position.
                        viewHolder.getTargetView().setImageBitmap(resource);
                        updateCurrentBitmap(position, resource);
                    }
                });
    }
}
