/*
 * Draws the pull-down refresh header as a single image whose content moves through three stages
 * driven by SmartRefreshLayout callbacks. While the user pulls, and again once the layout is idle,
 * a static default image is shown. On release, a loading GIF is loaded with Glide. On finish, a
 * completion GIF is played once and the layout is asked to wait 800 ms before closing. Both GIFs
 * are decoded at the same square override size, cached on disk as source data and kept out of the
 * memory cache.
 */
package com.sollevia.module.ui.smartrefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.module.R;

@SuppressWarnings("unused")
public class DefaultSmartRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * Shared by all three stages: each Glide load or setImageResource call replaces whatever the
     * previous stage put there.
     */
    private ImageView loadingImage;

    public DefaultSmartRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public DefaultSmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_new, this);
        loadingImage = contentView.findViewById(R.id.iv_load);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * A CustomViewTarget is used instead of loading straight into the view, so the GifDrawable can
     * be given a loop count before it starts. The returned 800 is the time in milliseconds the
     * layout keeps the header open, which gives the completion animation time to show.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // play the completion gif a single time
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ptr_loading_complete)
                .apply(new RequestOptions()
                        .override(DensityUtils.dp2px(getContext(), 55.0F), DensityUtils.dp2px(getContext(), 55.0F))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true))
                .into(new CustomViewTarget<ImageView, GifDrawable>(loadingImage) {
                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // When Glide clears this request, the image falls back to the placeholder
                        // Glide passes in, which may be null.
                        this.getView().setImageDrawable(placeholder);
                    }

                    // A failed load leaves the image showing whatever it had before, and the
                    // layout still closes after the 800 ms returned above.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        // The loop count is set before start, so the animation stops after one
                        // pass instead of repeating.
                        resource.setLoopCount(1);
                        this.getView().setImageDrawable(resource);
                        resource.start();
                    }
                });
        return 800;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Loaded straight into the view with no loop count set, unlike the completion GIF; it
        // stays until onFinish or a state reset replaces it.
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ptr_loading)
                .apply(new RequestOptions()
                        .override(DensityUtils.dp2px(getContext(), 55.0F), DensityUtils.dp2px(getContext(), 55.0F))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true))
                .into(loadingImage);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // PullDownToRefresh covers a fresh pull and None covers the return to idle after closing,
        // so each new pull starts from the static image rather than from the last GIF frame.
        switch (newState) {
            case PullDownToRefresh:
            case None:
                loadingImage.setImageResource(R.mipmap.ptr_laoding_default);
                break;
        }
    }
}
