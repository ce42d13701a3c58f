/*
 * Full-area placeholder for a live screen that enters its loading state as soon as it is inflated.
 * It can show a blurred backdrop from a URL and can switch to an error state with a message. Taps
 * on the back area go to an optional OnBackListener, which is read at click time and so may be set
 * whenever.
 */
package com.sollevia.live.view;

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
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveEmptyView extends RelativeLayout {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_load_end)
    ImageView ivLoadEnd;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_loading_small)
    ImageView ivLoadingSmall;
    @BindView(R.id.iv_loading_big)
    ImageView ivLoadingBig;
    @BindView(R.id.tv_loading_content)
    TextView tvLoadingContent;
    @BindView(R.id.iv_to_back)
    RelativeLayout ivToBack;

    private OnBackListener backListener;

    public LiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding must come before showLoading and the click setup, because both use the bound views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(LiveEmptyView.this);
        showLoading();
        ivToBack.setOnClickListener((View v) -> {
            if (backListener != null)
                backListener.onBack();
        });
    }

    public void setOnBackClickListener(OnBackListener onBackListener) {
        this.backListener = onBackListener;
    }

    public interface OnBackListener {
        void onBack();
    }

    /**
     * Each spinner gets its own animation instance loaded from the same resource; the cast
     * requires that resource to be a rotate animation, or ClassCastException is thrown.
     */
    private void showLoading() {
        ivLoadEnd.setVisibility(GONE);
        rlLoading.setVisibility(VISIBLE);
        RotateAnimation small = (RotateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_video_loading);
        ivLoadingSmall.startAnimation(small);
        RotateAnimation big = (RotateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_video_loading);
        ivLoadingBig.startAnimation(big);
        tvLoadingContent.setText(R.string.live_loading);
    }

    /**
     * Loads the URL as a bitmap and blurs it with radius 25 into the background image; this works
     * the same in the loading and error states.
     */
    public void loadImage(String url) {
        GlideApp.with(getContext()).
                asBitmap()
                .load(url)
                .downsample(DownsampleStrategy.f)
                .transform(new BlurTransformation(25))
                .into(ivImage);
    }

    /**
     * Hides the spinner group, shows the end image and replaces the loading text with the given
     * message. showLoading is called only from onFinishInflate, so nothing shown here goes back to
     * the loading state.
     */
    public void setError(String s) {
        ivLoadEnd.setVisibility(VISIBLE);
        rlLoading.setVisibility(GONE);
        GlideApp.with(getContext())
                .load(Integer.valueOf(R.mipmap.video_loading_start))
                .diskCacheStrategy(DiskCacheStrategy.c)
                .into(ivLoadEnd);
        tvLoadingContent.setText(s);
    }

}
