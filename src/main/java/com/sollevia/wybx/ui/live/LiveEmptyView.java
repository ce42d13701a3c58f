/*
 * Placeholder shown in place of a live video. After inflation it binds its views, starts two
 * rotating loading images and wires the back button to an optional listener. setError swaps the
 * loading group for an end image with a message, and loadImage draws a blurred picture into
 * ivImage. Each of setLoading and setError shows one of rlLoading and ivLoadEnd and hides the
 * other.
 */
package com.sollevia.wybx.ui.live;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveEmptyView extends RelativeLayout {

    @BindView(R.id.iv_loading_big)
    ImageView ivLoadingBig;
    @BindView(R.id.iv_loading_small)
    ImageView ivLoadingSmall;
    @BindView(R.id.iv_load_end)
    ImageView ivLoadEnd;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_to_back)
    RelativeLayout ivToBack;
    private OnBackClickListener onBackClickListener;
    @BindView(R.id.tv_loading_content)
    TextView tvLoadingContent;

    /**
     * Nothing is bound here; the fields are set in onFinishInflate, so the public methods need the
     * view to have been inflated from XML first.
     */
    public LiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setLoading() {
        ivLoadEnd.setVisibility(GONE);
        rlLoading.setVisibility(VISIBLE);
        // Each spinner gets its own instance of the same rotation resource, and the cast requires
        // that resource to be a RotateAnimation.
        RotateAnimation operatingAnim = (RotateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_video_loading);
        ivLoadingSmall.startAnimation(operatingAnim);
        RotateAnimation operatingAnim1 = (RotateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_video_loading);
        ivLoadingBig.startAnimation(operatingAnim1);
        tvLoadingContent.setText(R.string.live_loading);

    }

    public void loadImage(String url) {
        // BlurTransformation(25) blurs the loaded image with radius 25.
        WYImageLoader.getInstance().display(getContext(),
                url,
                ivImage,
                WYImageOptions.NONE,
                new BlurTransformation(25));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setLoading();
        ivToBack.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The analytics agent records the click before the back callback runs; with a null
                // listener, the click has no other effect.
                VdsAgent.onClick(this, v);
                if (onBackClickListener != null) {
                    onBackClickListener.onBack();
                }
            }
        });
    }

    public void setError(String errMsg) {
        ivLoadEnd.setVisibility(VISIBLE);
        rlLoading.setVisibility(GONE);
        // DiskCacheStrategy.DATA caches the raw resource data on disk, and the message reuses the
        // text view that showed the loading text.
        Glide.with(getContext()).load(R.mipmap.video_loading_start).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivLoadEnd);
        tvLoadingContent.setText(errMsg);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public interface OnBackClickListener {
        void onBack();
    }
}
