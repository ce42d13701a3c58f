/*
 * Loads each image URL of a nine-image grid into its holder's image view through WYImageLoader,
 * using the context given at construction.
 */
package com.sollevia.bigcontent.study.adapter;

import android.content.Context;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.nineimage.NineImageDelegate;
import com.sollevia.view.nineimage.NineImageViewHolder;

/**
 * @Description 九宫格图片的ViewHolder的适配器
 */

public class StudyNineImageAdapter extends NineImageDelegate {
    private Context context;

    public StudyNineImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindImage(NineImageViewHolder holder, int position, String urlStr) {
        WYImageLoader.getInstance().display(context, urlStr, holder.imageView);
    }
}
