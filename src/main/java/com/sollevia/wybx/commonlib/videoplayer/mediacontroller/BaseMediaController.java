/*
 * Abstract FrameLayout base that media controller views extend while implementing
 * IMediaController. Its constructors only forward to FrameLayout, leaving inflation and behaviour
 * to subclasses such as MediaController and PlayBackMediaController.
 */
package com.sollevia.wybx.commonlib.videoplayer.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * function:视频媒体控制器基类
 */
public abstract class BaseMediaController extends FrameLayout implements IMediaController
{

	public BaseMediaController(Context context)
	{
		super(context);

	}

	public BaseMediaController(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public BaseMediaController(Context context, AttributeSet attrs,
                               int defaultStyle)
	{
		super(context, attrs, defaultStyle);
	}
}
