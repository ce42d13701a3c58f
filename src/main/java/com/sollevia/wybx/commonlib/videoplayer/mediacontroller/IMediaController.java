package com.sollevia.wybx.commonlib.videoplayer.mediacontroller;

/**
 * function:媒体控制器接口
 */
public interface IMediaController
{
	/**
	 * 播放页面回调接口
	 */
	public abstract interface MediaControlImpl
	{
		/**
		 * Sent when the play/pause button is tapped.
		 */
		public abstract void onPlayTurn();

		/**
		 * Sent by both the expand and the shrink button.
		 */
		public abstract void onPageTurn();

		/**
		 * actionStatus as the controllers send it: 0 when a drag starts, 1 with the new progress
		 * while dragging, 2 with progress 0 when the drag ends.
		 */
		public abstract void onProgressTurn(int actionStatus, int progress);
	}

	/**
	 * 播放结束UI重置
	 *
	 * @param totalTime
	 */
	public void playFinish(long totalTime);

	/**
	 * 初始化缩略图模式
	 */
	public void initTrimmedMode();

	/**
	 * 强制全屏播放
	 */
	public void forceLandscapeMode();

	/**
	 * 设置页面类型
	 *
	 * @param pageType
	 */
	public void setPageType(int pageType);

	/**
	 * 设置播放进度条
	 *
	 * @param progress
	 * @param bufferProgress
	 */
	public void setProgressBar(long progress, int bufferProgress);

	/**
	 * 设置播放进度文字
	 *
	 * @param currentPosition
	 * @param totalTime
	 */
	public void setPlayProgressTxt(long currentPosition, long totalTime);

	/**
	 * 设置播放按钮状态
	 *
	 * @param isPlayOrPause
	 */
	public void setPlayState(int isPlayOrPause);

	/**
	 * 绑定当前回调接口
	 *
	 * @param mediaControl
	 */
	public void setMediaControl(MediaControlImpl mediaControl);
}
