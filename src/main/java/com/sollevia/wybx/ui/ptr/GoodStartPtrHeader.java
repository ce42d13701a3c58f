/*
 * Pull-to-refresh header that reports drag progress to an optional PtrPositionListener and plays
 * loading animations in its refresh icon. While the header is pulled, onUIPositionChange turns the
 * offset into a fraction of 140dp, decides whether the pull is deep enough to count as a jump, and
 * signals when the header leaves or returns to rest. onUIRefreshBegin and onUIRefreshComplete load
 * GIFs with Glide only when no jump was flagged. onUIRefreshPrepare and onUIReset clear the
 * refreshing flag and restore the default icon; isJump keeps its last value until a later pull
 * sets it again.
 */
package com.sollevia.wybx.ui.ptr;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrPositionListener;
import com.sollevia.view.pulltorefresh.PtrUIHandler;
import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;
import com.sollevia.wybx.R;

public class GoodStartPtrHeader extends FrameLayout implements PtrUIHandler {

    private ImageView ivSlogan;
    private ImageView ivRefresh;

    //是否进入刷新状态
    private boolean isRefresh = false;

    //是否需要大跳转
    private boolean isJump = false;
    /**
     * Percent from the previous position callback, compared with the new one to detect leaving or
     * returning to zero offset.
     */
    private float lastPercent;

    public GoodStartPtrHeader(Context context) {
        this(context, null);
    }

    public GoodStartPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_good_start_header, this);
        ivSlogan = (ImageView) header.findViewById(R.id.iv_slogan);
        ivRefresh = (ImageView) header.findViewById(R.id.iv_load);
    }

    /**
     * 跳转标志
     */
    public boolean isJump() {
        return isJump;
    }

    /**
     * 下拉过程中
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

        int offsetY = ptrIndicator.getCurrentPosY();
        // Fraction of a 140dp pull: 70dp gives 0.5, and the value passes 1 when pulled further.
        float percent = offsetY * 1.0f / SizeUtils.dp2px(140);

        // The jump state is only re-evaluated before refreshing starts and once the offset reaches
        // 65dp; below 65dp the previous isJump stays. The listener is told on every such callback,
        // not only when the state changes.
        if (!isRefresh) {
            if (offsetY >= SizeUtils.dp2px(65)) {
                // At 140dp or more the pull counts as a jump; from 65dp up to 140dp it does not.
                if (offsetY >= SizeUtils.dp2px(140)) {
                    isJump = true;
                } else {
                    isJump = false;
                }
                if (positionListener != null) {
                    positionListener.onJumpStateChanged(isJump);
                }
            }
        }
        // Reports true once when the header moves off zero and false once when it comes back to
        // exactly zero; positions in between report nothing.
        if (lastPercent == 0 && percent > lastPercent) {
            if (positionListener != null) {
                positionListener.onUiPositionStatusChanged(true);
            }
        } else if (lastPercent != 0 && percent == 0) {
            if (positionListener != null) {
                positionListener.onUiPositionStatusChanged(false);
            }
        }
        lastPercent = percent;
    }

    /**
     * 下拉至刷新状态，加载播放gif。
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // In jump mode no loading GIF is shown, but isRefresh is still set, so later position
        // changes stop updating isJump.
        if (!isJump) {
            // The GIF is decoded at 55dp square, its source data is kept in Glide's disk cache,
            // and the memory cache is skipped.
            Glide.with(getContext())
                    .asGif()
                    .load(R.drawable.ptr_loading)
                    .apply(new RequestOptions()
                            .override(DensityUtils.dp2px(getContext(), 55), DensityUtils.dp2px(getContext(), 55))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(true))
                    .into(ivRefresh);
        }
        isRefresh = true;
    }

    /**
     * 刷新完成
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout layout) {
        if (!isJump) {
            /** 播放完成gif后最后一帧图片的截取，手动复位 */
            Glide.with(getContext())
                    .asGif()
                    .load(R.drawable.ptr_loading_complete)
                    .apply(new RequestOptions()
                            .override(DensityUtils.dp2px(getContext(), 55), DensityUtils.dp2px(getContext(), 55))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(true))
                    .into(new CustomViewTarget<ImageView, GifDrawable>(ivRefresh) {

                        // A failed load leaves whatever image ivRefresh already shows.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                            // The completion GIF plays once instead of looping, so it stops on its
                            // last frame.
                            resource.setLoopCount(1);
                            this.getView().setImageDrawable(resource);
                            resource.start();
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                            // When Glide clears this target, the placeholder replaces the GIF.
                            this.getView().setImageDrawable(placeholder);
                        }
                    });
        }
    }

    /**
     * 重置动画状态和view的UI
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout layout) {
        isRefresh = false;
        ivRefresh.setImageResource(R.mipmap.ptr_laoding_default);
    }

    /**
     * reset的时候，重置view的UI
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        isRefresh = false;
        // Cancels any Glide load still pending on ivRefresh before the default icon is set, so a
        // late GIF cannot overwrite it.
        Glide.with(getContext()).clear(ivRefresh);
        ivRefresh.setImageResource(R.mipmap.ptr_laoding_default);
    }

    public void setImageUrl(String imageUrl) {
        WYImageLoader.getInstance().display(getContext(), imageUrl, ivSlogan, WYImageOptions.NONE);
    }

    /**
     * Optional; every callback checks it for null, so the header works without a listener.
     */
    private PtrPositionListener positionListener;

    public void setPositionChangedListener(PtrPositionListener positionListener) {
        this.positionListener = positionListener;
    }
}
