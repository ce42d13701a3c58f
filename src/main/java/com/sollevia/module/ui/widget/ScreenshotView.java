/*
 * Inflates the screenshot share layout into itself, binds its image and two buttons through
 * ButterKnife, and forwards taps on the share and feedback areas to an optional listener. The
 * image comes either from a resource or from a path loaded by WYImageLoader.
 */
package com.sollevia.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.R;

/**
 * 截图后分享的view
 */

public class ScreenshotView extends FrameLayout {
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;

    /**
     * Null until setOnScreenshotViewClickListener is called; taps before that do nothing.
     */
    private OnScreenshotViewClickListener listener;

    private Context context;

    public ScreenshotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_screenshot_view, this);
        // Binding must follow inflation, because the bound views come from the layout just added
        // to this frame.
        ButterKnife.bind(this);
        llShare.setOnClickListener(this::onShareClick);
        llFeedback.setOnClickListener(this::onFeedbackClick);
    }

    private void onFeedbackClick(View v) {
        if (listener != null) {
            listener.onFeedback();
        }
    }

    private void onShareClick(View v) {
        if (listener != null) {
            listener.onShare();
        }
    }

    /**
     * A resource image set here can be replaced by a later setImagePath load into the same view.
     */
    public void setDefaultImageResource(int imageResource) {
        ivFeedback.setImageResource(imageResource);
    }


    /**
     * 设置图片地址
     */
    public void setImagePath(String path) {
        // Without a context no load is started, and the current image stays.
        if (context == null) {
            return;
        }
        WYImageLoader.getInstance().display(context, path, ivFeedback, WYImageOptions.OPTION_SKU);
    }

    public interface OnScreenshotViewClickListener {
        void onShare();

        void onFeedback();
    }

    public void setOnScreenshotViewClickListener(OnScreenshotViewClickListener listener) {
        this.listener = listener;
    }
}
