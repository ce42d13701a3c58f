/*
 * Short-video player built on BxsVideoPlayer. setUp stores the video id, sets looping and no touch
 * widget, and plays through a caching proxy URL. loadCoverImage shows a cover, and onPrepared
 * fades it out. pauseBxsVideoPlayer and resumeBxsVideoPlayer share the paused and wasPlaying
 * flags, so resume restarts only video that was playing; the same flags decide when the pause and
 * playing callbacks toggle the controls. A gesture detector, fed by dispatchTouchEvent, turns
 * single taps off the start button into delayed start-icon clicks.
 */
package com.sollevia.sign.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.videokit.BxsVideoPlayer;

public class ShortVideoPlayer extends BxsVideoPlayer {

  /**
   * Set by setUp and used in playTag and in the play/pause click statistic.
   */
  private Long videoId;
  private ImageView coverImage;
  /**
   * True at construction and after each setUp, so the first switch to playing toggles the controls
   * once. A pause then overwrites it with whether video was actually playing.
   */
  private boolean wasPlaying = true;
  // 手势检测器
  private GestureDetector gestureDetector;

  public ShortVideoPlayer(Context context) {
    super(context);
    initViews();
  }

  public ShortVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    coverImage = findViewById(R.id.iv_cover);
    gestureDetector = new GestureDetector(getContext(), new GestureListener());
  }

  @Override
  public int getLayoutId() {
    return R.layout.sign_layout_video_view;
  }

  public boolean setUp(String url, boolean cacheWithPlay, String title, Long videoId) {
    this.videoId = videoId;
    wasPlaying = true;
    // For example, videoId 42 gives the tag "sv-42", and a null id gives "sv-null".
    playTag = "sv-" + videoId;
    optionBuilder.setIsTouchWiget(false);
    optionBuilder.setLooping(true);
    // The options are applied to this player before the inner setUp, so looping and touch settings
    // are in place for the new source.
    optionBuilder.build(this);
    // The URL is replaced with ProxyCacheManager's proxy URL, so playback reads through its cache;
    // null goes in the third argument.
    return setUp(ProxyCacheManager.getProxy(getContext(), null).getProxyUrl(url), cacheWithPlay, null, title);
  }

  @Override
  protected void changeUiToPauseShow() {
    super.changeUiToPauseShow();
    // Only a pause that went through pauseBxsVideoPlayer toggles the controls here.
    if (paused) onClickUiToggle();
  }

  @Override
  protected void changeUiToPlayingBufferingShow() {
    // mHadPlay is true while buffering and reset to false once playing; onStopTrackingTouch
    // restores whatever these leave.
    mHadPlay = true;
    super.changeUiToPlayingBufferingShow();
  }

  @Override
  protected void changeUiToPlayingShow() {
    mHadPlay = false;
    super.changeUiToPlayingShow();
    // Toggles the controls once after setUp or a pause, then clears wasPlaying so later playing
    // transitions leave them alone.
    if (paused || wasPlaying) {
      onClickUiToggle();
      wasPlaying = false;
    }
  }

  @Override
  public void pauseBxsVideoPlayer() {
    paused = true;
    // Read before super pauses, while the manager still reports the real playing state.
    wasPlaying = getGSYVideoManager().isPlaying();
    super.pauseBxsVideoPlayer();
  }

  @Override
  public void resumeBxsVideoPlayer() {
    // Video that was not playing when pauseBxsVideoPlayer ran stays paused.
    if (wasPlaying) {
      super.resumeBxsVideoPlayer();
    }
    // Cleared after the resume call, so UI callbacks run inside super still see paused as true.
    paused = false;
  }

  @Override
  public void loadCoverImage(String url, int placeHodlerId) {
    // Visibility and alpha are restored because onPrepared fades the cover to 0 and sets it GONE.
    coverImage.setVisibility(View.VISIBLE);
    coverImage.setAlpha(1f);
    RequestOptions options = new RequestOptions()
        .error(placeHodlerId)
        .diskCacheStrategy(DiskCacheStrategy.DATA);
    Glide.with(getContext())
        .load(url)
        .apply(options)
        .into(coverImage);
  }

  @Override
  public void onError(int what, int extra) {
    super.onError(what, extra);
    BxsToastUtils.showShortToast("无法播放此视频");
  }

  @Override
  public void onPrepared() {
    super.onPrepared();
    // Fades the cover over 500 ms and removes it from the layout only when the fade ends.
    coverImage.animate()
        .alpha(0f)
        .setDuration(500L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animator) {
            coverImage.setVisibility(View.GONE);
          }
        })
        .start();
  }

  @Override
  public void clickStartIcon() {
    super.clickStartIcon();
    // Checked after super has changed the state, so a click is counted only when it leaves the
    // player playing or paused.
    if (mCurrentState == CURRENT_STATE_PLAYING
        || mCurrentState == CURRENT_STATE_PAUSE){
      BxsStatsUtils.recordClickEvent("ShortVideoFragment", "btn_bf_zt",
          String.valueOf(videoId));
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // super sees mHadPlay as true during its call; the saved value is put back afterwards, so the
    // flag kept by the buffering and playing callbacks is unchanged.
    boolean hadPlay = mHadPlay;
    mHadPlay = true;
    super.onStopTrackingTouch(seekBar);
    mHadPlay = hadPlay;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The detector is fed after super and whatever super returns, so taps consumed by child views
    // still reach GestureListener; only super's result is returned.
    boolean result = super.dispatchTouchEvent(ev);

    if (gestureDetector != null) {
      gestureDetector.onTouchEvent(ev);
    }
    return result;
  }

  public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      // While playing, a tap is ignored if the start button is already visible; otherwise a tap
      // inside the start view is ignored. Any other tap posts clickStartIcon after 400 ms.
      if (mCurrentState == CURRENT_STATE_PLAYING) {
        if (mStartButton.getVisibility() == VISIBLE) {
          return false;
        }
        postDelayed(ShortVideoPlayer.this::clickStartIcon, 400);
      } else {
        if (isEventInView(findViewById(R.id.start), e)) {
          return false;
        }
        postDelayed(ShortVideoPlayer.this::clickStartIcon, 400);
      }
      // Always false, and dispatchTouchEvent ignores the detector's result anyway, so no event is
      // consumed here.
      return false;
    }
  }

  private boolean isEventInView(View view, MotionEvent event) {

    int[] viewLoc = new int[2];
    // Screen coordinates are compared with getRawX and getRawY, which are screen-based too. Bounds
    // are exclusive: for a 50×40 view at (100, 200), a tap at raw (120, 220) is inside, but one at
    // raw x 100 is not.
    view.getLocationOnScreen(viewLoc);
    int iw = viewLoc[0];
    int ih = viewLoc[1];

    if (event.getRawX() > iw && event.getRawX() < (iw + view.getWidth()) &&
        event.getRawY() > ih && event.getRawY() < (ih + view.getHeight())) {
      return true;
    }
    return false;
  }
}
