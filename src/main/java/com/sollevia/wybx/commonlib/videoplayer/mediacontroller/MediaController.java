/*
 * Inline video controller view with a play/pause button, expand and shrink buttons, a seek bar,
 * and current and total time labels. The constructors inflate the layout into this view and wire
 * the listeners. User actions go out through the MediaControlImpl callback, and the player pushes
 * progress, time and play state back in through the IMediaController setters. setMediaControl must
 * be called before the user touches any control, because every handler calls the callback without
 * a null check.
 */
package com.sollevia.wybx.commonlib.videoplayer.mediacontroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MediaController extends BaseMediaController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
	/**
	 * UI控件
	 */
	private ImageView pauseButton, expandButton, shrinkButton;
	private SeekBar progressBar;
	private TextView currentTimeText, totalTimeText;

	/**
	 * 回调接口
	 */
	private MediaControlImpl mediaControl;

	/**
	 * 是否拖拽标记
	 */
	private boolean seeking = false;

	private String formatTimeOrZero(long time)
	{
		// Zero or negative times show "00:00".
		return time > 0 ? formatTime(time) : "00:00";
	}

	@SuppressLint("SimpleDateFormat")
	private String formatTime(long time)
	{
		// Formatting in UTC renders a millisecond duration as minutes and seconds: 125000 gives
		// "02:05". Hours are dropped, so 3725000 also gives "02:05".
		SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(new Date(time));
	}

	private void bindListeners()
	{
		progressBar.setOnSeekBarChangeListener(this);
		pauseButton.setOnClickListener(this);
		shrinkButton.setOnClickListener(this);
		expandButton.setOnClickListener(this);
		// Initial state: page type 1 shows expand and hides shrink, and play state 1 shows the
		// play icon.
		setPageType(1);
		setPlayState(1);
	}

	private void initView(Context context)
	{
		// Passing this as the root attaches the inflated views directly to the controller.
		View view = View.inflate(context,
				R.layout.vp_video_media_controller, MediaController.this);
		pauseButton = (ImageView) view.findViewById(R.id.pause);
		progressBar = (SeekBar) view.findViewById(R.id.media_controller_progress);
		currentTimeText = (TextView) view.findViewById(R.id.tv_current_time);
		totalTimeText = (TextView) view.findViewById(R.id.tv_total_time);
		expandButton = (ImageView) view.findViewById(R.id.expand);
		shrinkButton = (ImageView) view.findViewById(R.id.shrink);
		bindListeners();
	}

	public MediaController(Context context)
	{
		super(context);
		initView(context);
	}

	public MediaController(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public MediaController(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView(context);
	}

	@Override
	public void initTrimmedMode()
	{
		expandButton.setVisibility(View.INVISIBLE);
		shrinkButton.setVisibility(View.INVISIBLE);
	}

	@Override
	@Instrumented
	public void onClick(View v)
	{
		VdsAgent.onClick(this, v);
		// Expand and shrink both call onPageTurn; the receiver decides the direction and reports
		// it back through setPageType.
		if (v.getId() == R.id.pause)
			mediaControl.onPlayTurn();
		else if (v.getId() == R.id.expand)
			mediaControl.onPageTurn();
		else if (v.getId() == R.id.shrink)
			mediaControl.onPageTurn();
	}

	/**
	 * 手动播放进度条进度变化
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Only drags are forwarded, because setProgress calls made from setProgressBar arrive with
		// fromUser false.
		if (fromUser)
		{
			seeking = true;
			mediaControl.onProgressTurn(1, progress);
			// Each drag step posts its own reset 500 ms later on this view's handler.
			postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					seeking = false;
				}
			}, 500);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		// Action codes sent to onProgressTurn are 0 for drag start, 1 for a progress step and 2
		// for drag end.
		mediaControl.onProgressTurn(0, 0);
	}

	@Override
	@Instrumented
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		VdsAgent.onStopTrackingTouch(this, seekBar);
		mediaControl.onProgressTurn(2, 0);
	}

	@Override
	public void setMediaControl(MediaControlImpl mediaControl)
	{
		this.mediaControl = mediaControl;
	}

	@Override
	public void setPageType(int pageType)
	{
		// Page type 0 shows only shrink, 1 shows only expand, and any other value shows both.
		expandButton.setVisibility(pageType == 0 ? View.GONE : View.VISIBLE);
		shrinkButton.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void setProgressBar(long progress, int bufferProgress)
	{
		// Player updates are ignored while seeking so they don't pull the bar back under the
		// user's finger.
		if (!seeking)
		{
			// Both values are clamped to 0..100: 130 becomes 100 and -5 becomes 0.
			progress = progress < 0 ? 0 : progress;
			progress = progress > 100 ? 100 : progress;

			bufferProgress = bufferProgress < 0 ? 0 : bufferProgress;
			bufferProgress = bufferProgress > 100 ? 100 : bufferProgress;

			progressBar.setProgress((int) progress);
			progressBar.setSecondaryProgress(bufferProgress);
		}
	}

	@Override
	public void setPlayProgressTxt(long currentPosition, long totalTime)
	{
		currentTimeText.setText(formatTimeOrZero(currentPosition));
		totalTimeText.setText(formatTimeOrZero(totalTime));
	}

	@Override
	public void setPlayState(int isPlayOrPause)
	{
		// A value of 0 shows the pause icon; any other value shows the play icon.
		pauseButton.setImageResource(isPlayOrPause == 0 ? R.mipmap.vp_video_pause : R.mipmap.vp_video_play);
	}

	@Override
	public void playFinish(long totalTime)
	{
		progressBar.setProgress(0);
		setPlayProgressTxt(0, totalTime);
		setPlayState(1);
	}

	@Override
	public void forceLandscapeMode()
	{
		// INVISIBLE hides both buttons but keeps their layout space.
		expandButton.setVisibility(View.INVISIBLE);
		shrinkButton.setVisibility(View.INVISIBLE);
	}
}
