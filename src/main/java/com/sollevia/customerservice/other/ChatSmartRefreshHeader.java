/*
 * Refresh header for SmartRefreshLayout built on the same layout and image view as the
 * PtrFrameLayout header, so both refresh widgets show the same loading visuals. The work sits in
 * two callbacks: onReleased starts the animated GIF through Glide when the user lets go, and
 * onStateChanged clears that request and restores the static image when the layout returns to idle
 * or a new pull starts. Drag progress, horizontal drag, colours and the finish step are left
 * unhandled.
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
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.sollevia.customerservice.R;
import com.sollevia.view.utils.DensityUtils;

public class ChatSmartRefreshHeader extends FrameLayout implements RefreshHeader {

    private ImageView loadingView;

    public ChatSmartRefreshHeader(Context context) {
        super(context);
        inflateHeader(context);
    }

    public ChatSmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHeader(context);
    }

    public ChatSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateHeader(context);
    }

    private void inflateHeader(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_new, this);
        loadingView = rootView.findViewById(R.id.iv_load);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        // This is the same 55 dp, disk-cached, memory-skipping GIF request as the other header,
        // but it starts at release instead of at a refresh-begin callback.
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ptr_loading)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .override(DensityUtils.dp2px(getContext(), 55.0F)
                                , DensityUtils.dp2px(getContext(), 55.0F))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true))
                .into(loadingView);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returning 0 gives the finish step no extra time, so the header can close as soon as
        // refreshing ends.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only None and PullDownToRefresh reset the image; in every other state the GIF started at
        // release keeps playing.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                Glide.with(getContext()).clear(loadingView);
                loadingView.setImageResource(R.mipmap.ptr_laoding_default);
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        // The refresh layout hosts this FrameLayout itself as the header view.
        return this;
    }
}
