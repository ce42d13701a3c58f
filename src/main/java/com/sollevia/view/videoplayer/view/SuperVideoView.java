/*
 * VideoView subclass that adds no behaviour: each of its three constructors hands its arguments
 * straight to the matching VideoView constructor.
 */
package com.sollevia.view.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SuperVideoView  extends VideoView{
    public SuperVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperVideoView(Context context) {
        super(context);
    }
}
