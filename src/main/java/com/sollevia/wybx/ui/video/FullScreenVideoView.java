/*
 * VideoView that fits itself to the video's aspect ratio inside the space it is given, once the
 * caller supplies the video's width and height. Until both are positive it keeps the default
 * measured size.
 */
package com.sollevia.wybx.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    private int videoWidth;
    private int videoHeight;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写onMeasure
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = getDefaultSize(videoWidth, widthMeasureSpec);//Gets the default size for your view.
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // Compares the two aspect ratios by cross-multiplying and shrinks one side. For a
        // 1920x1080 video in 1080x1920 space, 1920*1920 > 1080*1080, so height becomes
        // 1080*1080/1920 = 607.
        if (videoWidth > 0 && videoHeight > 0) {

            if (videoWidth * height > width * videoHeight) {//源视频宽比高更大，表示横屏
                height = width * videoHeight / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {//源视频高比宽更大，表示竖屏
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);

    }

    /**
     * The setters do not request layout; the new size applies at the next measure pass.
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

}
