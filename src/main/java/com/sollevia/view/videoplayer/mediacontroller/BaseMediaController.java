/*
 * Abstract FrameLayout base for video controllers; it only forwards the three standard view
 * constructors and leaves every MediaControl method to concrete subclasses.
 */
package com.sollevia.view.videoplayer.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 媒体播放器控制器抽象类
 */
public abstract class BaseMediaController extends FrameLayout implements MediaControl {

    public BaseMediaController(Context context) {
        super(context);
    }

    public BaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
