/*
 * Pager adapter that loads each page's image with Glide and optionally shows a per-page caption.
 * Loaded bitmaps are recorded by position so the hosting browser can later save the image on
 * screen. When captions exist, tapping a page toggles the caption's visibility.
 */
package com.sollevia.order.compensate.submitinfo.imagebrowser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览 适配器
 */
public class SampleImageAdapter extends ImageAdapter {

    /**
     * Filled by copying in the constructor, so later changes to the caller's list are not seen;
     * empty when no descriptions were given.
     */
    private final List<String> descriptions = new ArrayList<>();

    SampleImageAdapter(Context context, List<String> imageUrls, List<String> descriptions) {
        super(context, imageUrls);
        if (descriptions != null) this.descriptions.addAll(descriptions);
    }

    /**
     * Glide loads asynchronously, so the caption is set up right away while the bitmap arrives
     * later in onResourceReady.
     */
    @Override
    protected void displayImage(ViewHolder holder, int position, String url) {
        // 加载大图
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.getTargetView().setImageBitmap(resource);
                        // Storing the bitmap by position is what lets
                        // UBrowserWithUpload.saveCurrentImage fetch it through getCurrentBitmap.
                        updateCurrentBitmap(position, resource);
                    }
                });

        holder.getDescriptionView().setVisibility(View.VISIBLE);
        // With no captions the view is hidden; otherwise a tap listener is installed that toggles
        // the caption, and the text for this position is set.
        if (descriptions == null || descriptions.isEmpty()) {
            holder.getDescriptionView().setVisibility(View.GONE);
        } else {
            // 照片说明: 点击显示/隐藏
            setOnViewTapListener((view, v, v1) -> toggleDescription(holder, view, v, v1));

            // Pages beyond the caption list get an empty caption instead of an index error, e.g.
            // position 2 with only two descriptions.
            String description = position < descriptions.size() ? descriptions.get(position) : "";
            holder.getDescriptionView().setText(description);
        }
    }

    /**
     * Tap coordinates are ignored; GONE becomes VISIBLE and any other state, including INVISIBLE,
     * becomes GONE.
     */
    private static void toggleDescription(ViewHolder holder, View view, float x, float y) {
        int visibility = holder.getDescriptionView().getVisibility();
        TextView descriptionView = holder.getDescriptionView();
        if (View.GONE == visibility) {
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }
}
