/*
 * Pull-to-refresh header for PtrFrameLayout that shows a static image while idle or being pulled,
 * and an animated GIF loaded through Glide once refreshing begins. All three constructors inflate
 * the same layout into this view and keep its image view, which the callbacks share:
 * onUIRefreshBegin starts the GIF, and onUIReset cancels it and puts back the static image.
 * Completion and position changes are ignored.
 */
package com.sollevia.customerservice.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollevia.customerservice.R;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrUIHandler;
import com.sollevia.view.utils.DensityUtils;

public class ChatPtrHeader extends FrameLayout implements PtrUIHandler {
    private ImageView loadingView;

    public ChatPtrHeader(Context context) {
        super(context);
        inflateHeader();
    }

    public ChatPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHeader();
    }

    public ChatPtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateHeader();
    }

    /**
     * Inflating with this as parent makes the layout's views children of the header; the image
     * view found here must be set before any refresh callback runs.
     */
    private void inflateHeader() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header_new, this);
        loadingView = rootView.findViewById(R.id.iv_load);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Clearing cancels any GIF request still in flight, so a late load cannot overwrite the
        // static image set on the next line.
        Glide.with(getContext()).clear(loadingView);
        loadingView.setImageResource(R.mipmap.ptr_laoding_default);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        loadingView.setImageResource(R.mipmap.ptr_laoding_default);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // The GIF is decoded at a fixed 55 dp square, with its source bytes cached on disk and the
        // memory cache bypassed.
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ptr_loading)
                .apply(new RequestOptions()
                        .override(DensityUtils.dp2px(getContext(), 55.0F)
                                , DensityUtils.dp2px(getContext(), 55.0F))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true))
                .into(loadingView);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, com.sollevia.view.pulltorefresh.indicator.PtrIndicator ptrIndicator) {

    }
}
