/*
 * VideoView subclass that stretches to whatever space its parent grants instead of sizing itself
 * to the video's own dimensions or aspect ratio. Only measuring differs from the system VideoView.
 */
package com.sollevia.view.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 一个基本的视频播放组建，全屏播放，使用系统自带的VideoView播放
 */
public class FullScreenVideoView  extends VideoView{

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context) {
        super(context);
    }

    /** 重写onMeasure，这是确定视频组建有多大的方法 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing 0 as the desired size makes getDefaultSize return the spec size for EXACTLY and
        // AT_MOST, and 0 only when the spec is UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
