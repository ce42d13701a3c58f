/*
 * Gives the nine-image grid a binder that loads each image URL into its cell's ImageView through
 * the shared image loader, using the context passed to the constructor.
 */
package com.sollevia.bigcontent.peerhelp.image;

import android.content.Context;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.nineimage.NineImageDelegate;
import com.sollevia.view.nineimage.NineImageViewHolder;

public class NineImageDisplayAdapter extends NineImageDelegate {
    private Context context;

    public NineImageDisplayAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindImage(final NineImageViewHolder holder, int position, final String url) {
        WYImageLoader.getInstance().display(context, url, holder.imageView);
    }

}
