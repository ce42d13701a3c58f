/*
 * A placeholder layout for a live view. It shows two rotating loading spinners and the loading
 * text as soon as it is inflated. It can also show a blurred background image loaded from a URL,
 * and on error it switches to an end image with a message.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.sollevia.live.R;
import com.sollevia.module.utils.imageloader.GlideApp;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveEmptyView extends RelativeLayout {

    @BindView(R.id.iv_image) ImageView ivImage;
    @BindView(R.id.iv_load_end) ImageView ivLoadEnd;
    @BindView(R.id.rl_loading) RelativeLayout rlLoading;
    @BindView(R.id.iv_loading_small) ImageView ivLoadingSmall;
    @BindView(R.id.iv_loading_big) ImageView ivLoadingBig;
    @BindView(R.id.tv_loading_content) TextView tvLoadingContent;

    public LiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Loading starts right after binding, so the view appears in its loading state without any
        // outside call.
        startLoading();

    }

    /**
     * Loads the URL as a bitmap, scales it down to no larger than the target, and blurs it with
     * radius 30 before showing it.
     */
    public void loadImage(String url){
        GlideApp.with(getContext())
                .asBitmap()
                .load(url)
                .downsample(DownsampleStrategy.AT_MOST)
                .transform(new BlurTransformation(30))
                .into(ivImage);
    }

    private void startLoading(){
        this.ivLoadEnd.setVisibility(View.GONE);
        this.rlLoading.setVisibility(View.VISIBLE);
        // Each spinner gets its own animation instance loaded from anim_video_loading, so the two
        // spinners animate separately.
        RotateAnimation rotate= (RotateAnimation) AnimationUtils.loadAnimation(getContext(),R.anim.anim_video_loading);
        ivLoadingSmall.startAnimation(rotate);
        rotate= (RotateAnimation) AnimationUtils.loadAnimation(getContext(),R.anim.anim_video_loading);
        ivLoadingBig.startAnimation(rotate);
        tvLoadingContent.setText(R.string.live_loading);
    }

    /**
     * Hides the spinner container and shows the video_loading_start image. Glide caches that
     * image's source data on disk.
     */
    public void setError(String string){
        this.ivLoadEnd.setVisibility(View.VISIBLE);
        this.rlLoading.setVisibility(View.GONE);
        GlideApp.with(getContext())
                .load(R.mipmap.video_loading_start)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivLoadEnd);
        // The error message goes into the same text view that showed the loading text.
        tvLoadingContent.setText(string);
    }
}
