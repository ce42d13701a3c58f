/*
 * Video player view for the shopping live screen that lays its own bound controls over
 * BxsVideoPlayer and switches their layout by an integer mode. init hides the base title, back,
 * start and progress widgets, and setMode then shows one of four control layouts. The tap, state,
 * pause/resume and fullscreen hooks read the stored mode again, so in mode 1 the overlay is always
 * cleared and a pause followed by a resume reloads videoUrl. cloneParams carries the mode,
 * listeners, URL and stats fields into the player it copies to. The liveId overload of setUp must
 * run first for videoUrl to be set.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class ShopVideoPlayer extends BxsVideoPlayer {

    /**
     * ButterKnife.bind in init fills these fields; each id must exist in the inflated view or
     * binding throws.
     */
    @BindView(R.id.live_back) ImageView liveBack;
    @BindView(R.id.live_share) View liveShare;
    @BindView(R.id.live_title_bar) View liveTitleBar;
    @BindView(R.id.live_fullscreen) ImageView liveFullScreen;
    @BindView(R.id.rl_playback) View playBackContainer;
    @BindView(R.id.live_duration) TextView liveDuration;
    @BindView(R.id.playback) BxsCommonButton playBackBtn;
    @BindView(R.id.live_shop_video_top_bg) View topBg;
    @BindView(R.id.live_shop_video_bottom_bg) View bottomBg;
    @BindView(R.id.state_tip) TextView stateTip;

    private View.OnClickListener shareClickListener;
    private View.OnClickListener playBackClickListener;
    /**
     * Holds the bottom container height saved when a mode-1 fullscreen zeroes it, and put back by
     * later non-mode-1 fullscreen calls on this instance; it stays 0 until a save happens.
     */
    private int savedBottomHeight;
    /**
     * Only the liveId overload of setUp sets this; onVideoResume replays it, so it stays null if
     * only the base setUp was used.
     */
    private String videoUrl;
    private boolean wasPaused;

    /**
     * Each branch changes only the views it names, so state left by an earlier mode stays; for
     * example, topBg and bottomBg hidden by mode 2 stay hidden after setMode(1).
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                showFullscreenLayout();
                break;
            case 2:
                showPlaybackLayout();
                break;
            case 3:
                showPlaybackWithoutControls();
                break;
            default:
                hideLiveControls();
        }
    }

    public int getMode() {
        return mode;
    }

    /**
     * Defaults to 1, so the hooks already keep the overlay clear before setMode is called, though
     * the fullscreen button stays hidden and unwired until setMode(1).
     */
    private int mode = 1;
    /**
     * Page and extra strings passed to every click stat; both are empty until setStatsInfo.
     */
    private String statsPage = "";
    private String statsExtra = "";

    private void showFullscreenLayout() {
        // Rotates through orientationUtils before opening the fullscreen window, then records the
        // btn_qp click; each call replaces this listener.
        liveFullScreen.setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            startWindowFullscreen(getContext(), true, true);
            BxsStatsUtils.recordClickEvent(statsPage, "btn_qp", statsExtra);
        });
        liveFullScreen.setVisibility(VISIBLE);
        playBackContainer.setVisibility(GONE);
    }

    private void showPlaybackLayout() {
        playBackContainer.setVisibility(VISIBLE);
        liveFullScreen.setVisibility(GONE);
        topBg.setVisibility(GONE);
        bottomBg.setVisibility(GONE);
        // Runs the caller's listener first, then hides the container and shows only the top
        // background, while bottomBg stays hidden.
        playBackBtn.setOnClickListener(view -> {
            if (playBackClickListener != null) {
                playBackClickListener.onClick(view);
            }
            playBackContainer.setVisibility(GONE);
            topBg.setVisibility(VISIBLE);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_shop_player;
    }

    private void showPlaybackWithoutControls() {
        playBackContainer.setVisibility(VISIBLE);
        liveFullScreen.setVisibility(GONE);
        // INVISIBLE keeps the button's space in the container while it can't be seen.
        playBackBtn.setVisibility(View.INVISIBLE);
        mStartButton.setVisibility(View.GONE);
    }

    private void hideLiveControls() {
        playBackContainer.setVisibility(GONE);
        liveFullScreen.setVisibility(GONE);
    }

    @Override
    protected void init(Context context) {
        // super.init runs first so the base widgets used below are assigned before they are
        // touched.
        super.init(context);
        ButterKnife.bind(this);
        mTitleTextView.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        playBackContainer.setVisibility(GONE);
        liveTitleBar.setVisibility(GONE);
        liveFullScreen.setVisibility(GONE);
        // The bottom progress bar is collapsed to zero height instead of being hidden by
        // visibility.
        ViewGroup.LayoutParams layoutParams = mBottomProgressBar.getLayoutParams();
        layoutParams.height = 0;
        mBottomProgressBar.setLayoutParams(layoutParams);
        mTopContainer.setBackground(null);
    }

    @Override
    protected void touchDoubleUp() {
        //不触发双击
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
        // This check runs after super has handled the click, so mCurrentState is the state it
        // left; only states 2 and 5 record the icon_bfzt stat.
        if (mCurrentState == 2 || mCurrentState == 5) {
            BxsStatsUtils.recordClickEvent(statsPage, "icon_bfzt", statsExtra);
        }
    }

    @Override
    protected void onClickUiToggle() {
        // Mode 1 never shows the overlay on tap and clears it instead of toggling.
        if (mode == 1) {
            changeUiToClear();
        } else {
            super.onClickUiToggle();
        }
    }

    @Override
    protected void resolveUIState(int state) {
        if (mode == 1) {
            changeUiToClear();
        } else {
            super.resolveUIState(state);
            // After the base resolves state 6 in mode 2, the start button is hidden again.
            if (mode == 2 && state == 6){
                mStartButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (mode == 1) {
            //如果退出播放,就要重新开始播放
            wasPaused = true;
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // Only mode 1 restarts, and only after a pause seen in mode 1; the flag is cleared first,
        // so one pause gives one restart.
        if (mode == 1 && wasPaused) {
            wasPaused = false;
            // The null and "" arguments resolve to the base setUp, not the liveId overload, so
            // playTag and the option builder are left as they were.
            setUp(videoUrl, false, null, "");
            startPlayLogic();
        }
    }

    @Override
    public void setIfCurrentIsFullscreen(boolean isFullscreen) {
        super.setIfCurrentIsFullscreen(isFullscreen);
        // Leaving fullscreen does nothing here.
        if (isFullscreen) {
            liveTitleBar.setVisibility(VISIBLE);
            topBg.setVisibility(GONE);
            bottomBg.setVisibility(GONE);
            if (mode == 1) {
                liveFullScreen.setVisibility(VISIBLE);
                playBackContainer.setVisibility(GONE);

                // Example: a bottom container 120 px tall has 120 saved and its height set to 0.
                ViewGroup.LayoutParams layoutParams = mBottomContainer.getLayoutParams();
                savedBottomHeight = layoutParams.height;
                layoutParams.height = 0;
                mBottomContainer.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = mBottomContainer.getLayoutParams();
                // Only a zeroed height is restored, to the value saved on this instance, which is
                // 0 if mode 1 never saved one.
                if (layoutParams.height == 0){
                    layoutParams.height = savedBottomHeight;
                }
                hideLiveControls();
            }
            // Reattached on each fullscreen entry; it reads shareClickListener at click time, so a
            // listener set later still applies.
            liveShare.setOnClickListener(v -> {
                if (shareClickListener != null)
                    shareClickListener.onClick(v);
            });
        }
    }

    @Override
    public ImageView getBackButton() {
        return liveBack;
    }

    @Override
    public ImageView getFullscreenButton() {
        // In mode 1 the custom liveFullScreen acts as the fullscreen button; other modes use the
        // base one.
        if (mode == 1) {
            return liveFullScreen;
        }
        return super.getFullscreenButton();
    }

    public TextView getLiveDuration() {
        return liveDuration;
    }

    public ShopVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShareBtnClickListener(View.OnClickListener listener) {
        this.shareClickListener = listener;
    }

    public void setPlayBackBtnClickListener(View.OnClickListener listener) {
        this.playBackClickListener = listener;
    }

    public ShopVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Both players must be ShopVideoPlayer or the casts throw ClassCastException;
        // savedBottomHeight and wasPaused are not copied.
        super.cloneParams(from, to);
        ((ShopVideoPlayer) to).mode = ((ShopVideoPlayer) from).mode;
        ((ShopVideoPlayer) to).shareClickListener = ((ShopVideoPlayer) from).shareClickListener;
        ((ShopVideoPlayer) to).videoUrl = ((ShopVideoPlayer) from).videoUrl;
        ((ShopVideoPlayer) to).playBackClickListener = ((ShopVideoPlayer) from).playBackClickListener;
        ((ShopVideoPlayer) to).statsPage = ((ShopVideoPlayer) from).statsPage;
        ((ShopVideoPlayer) to).statsExtra = ((ShopVideoPlayer) from).statsExtra;
    }

    public void setStatsInfo(String statsPage, String statsExtra) {
        this.statsPage = statsPage;
        this.statsExtra = statsExtra;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String videoTitle , Long liveId) {
        // liveId is joined as text, so 42 gives "lv-42" and null gives "lv-null".
        playTag = "lv-" + liveId;
        // disable touch gestures on the player before building it
        videoOptionBuilder.setIsTouchWiget(false);
        // The builder applies its options to this player before the base setUp below.
        videoOptionBuilder.build(this);

        // Stored before setUp so onVideoResume can replay it.
        videoUrl = url;
        return setUp(url, cacheWithPlay, null, videoTitle);
    }
}
