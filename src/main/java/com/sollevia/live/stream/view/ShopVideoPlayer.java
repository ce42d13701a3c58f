/*
 * Video player for a live shopping page built on BxsVideoPlayer, whose behaviour depends on an int
 * mode set through setMode. Mode 1 clears the widget layer on every UI state change and tap, shows
 * a fullscreen button and, after a pause, reloads videoUrl and starts again on resume. Mode 2
 * shows a playback button container, mode 3 shows that container with its button invisible, and
 * other values hide both. Views are bound by ButterKnife in init, and the live-id setUp stores the
 * URL that resume reuses. cloneParams passes the mode, listeners, URL and stats fields to the
 * fullscreen copy.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ShopVideoPlayer extends BxsVideoPlayer {
    @BindView(R2.id.live_back)
    ImageView liveBack;
    @BindView(R2.id.live_share)
    View liveShare;
    @BindView(R2.id.live_title_bar)
    View liveTitleBar;
    @BindView(R2.id.live_fullscreen)
    ImageView liveFullScreen;
    @BindView(R2.id.rl_playback)
    View playBackContainer;
    @BindView(R2.id.state_tip)
    TextView stateTip;
    @BindView(R2.id.live_duration)
    TextView liveDuration;
    @BindView(R2.id.playback)
    BxsCommonButton playBackBtn;
    @BindView(R2.id.live_shop_video_top_bg)
    View topBg;
    @BindView(R2.id.live_shop_video_bottom_bg)
    View bottomBg;

    private String statsPage = "";
    private String statsId = "";
    private String videoUrl;
    private String statsKey;
    // 播放模式：1 全屏按钮布局，2 回放按钮布局，3 回放占位布局，其他隐藏
    private int mode = 1;
    private View.OnClickListener playBackListener;
    private View.OnClickListener shareListener;
    /**
     * Set by a pause in mode 1 and cleared by the next resume, which then reloads the stream from
     * videoUrl instead of resuming in place.
     */
    private boolean resumeOnVisible;
    /**
     * Bottom container height saved when mode 1 collapses it in fullscreen, restored in other
     * modes when the height is found at 0.
     */
    private int savedBottomHeight = 0;

    public ShopVideoPlayer(Context context) {
        super(context);
    }

    public ShopVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId(){
        return R.layout.live_shop_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Binding must follow super.init, which inflates the layout from getLayoutId. ButterKnife
        // then uses ShopVideoPlayer_ViewBinding to fill the @BindView fields.
        ButterKnife.bind(this);
        mTitleTextView.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        playBackContainer.setVisibility(GONE);
        liveTitleBar.setVisibility(GONE);
        liveFullScreen.setVisibility(GONE);
        // The bottom progress bar stays in the layout but gets zero height, so it takes no space.
        ViewGroup.LayoutParams lp = mBottomProgressBar.getLayoutParams();
        lp.height = 0;
        mBottomProgressBar.setLayoutParams(lp);
        mTopContainer.setBackground(null);
    }

    @Override
    public ImageView getBackButton(){
        return liveBack ;
    }

    @Override
    public ImageView getFullscreenButton(){
        // Outside mode 1 the base player's own fullscreen button is returned.
        return mode == 1 ? liveFullScreen : super.getFullscreenButton();
    }

    public TextView getLiveDuration(){
        return liveDuration ;
    }

    @Override
    protected void touchDoubleUp() {
        // 屏蔽双击操作
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (mode == 1 ){
            resumeOnVisible = true;
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if (mode == 1 && resumeOnVisible ){
            resumeOnVisible = false ;
            // Reloads videoUrl and starts playback again. videoUrl stays null until the live-id
            // setUp or cloneParams sets it.
            setUp(videoUrl,false,null,"");
            startPlayLogic();
        }
    }

    @Override
    protected void resolveUIState(int state) {
        if(mode == 1){
            // In mode 1 the base state handling is skipped entirely, so no start button, progress
            // or loading widgets appear for any state.
            changeUiToClear();
            return;
        }
        super.resolveUIState(state);
        // In mode 2 the start button is hidden once playback completes, after the base class has
        // laid out its widgets for that state.
        if(mode == 2 && state == CURRENT_STATE_AUTO_COMPLETE){
            mStartButton.setVisibility(GONE);
        }

    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
    }

    @Override
    protected void onClickUiToggle() {
        if(mode == 1){
            changeUiToClear();
            return ;
        }
        super.onClickUiToggle();
    }

    @Override
    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        super.setIfCurrentIsFullscreen(fullscreen);
        if(fullscreen){
            liveTitleBar.setVisibility(VISIBLE);

            topBg.setVisibility(GONE);
            bottomBg.setVisibility(GONE);
            if(mode == 1){
                liveFullScreen.setVisibility(VISIBLE);
                playBackContainer.setVisibility(GONE);
                ViewGroup.LayoutParams lp = mBottomContainer.getLayoutParams();
                // The current height is saved before it is set to 0, so a later fullscreen entry
                // outside mode 1 can restore it.
                savedBottomHeight = lp.height;
                lp.height = 0;
                mBottomContainer.setLayoutParams(lp);
            }else{
                ViewGroup.LayoutParams lp = mBottomContainer.getLayoutParams();
                // Restores the saved height only when the container is collapsed to 0.
                if(lp.height == 0){
                    lp.height = savedBottomHeight;
                }
                hidePlaybackViews();
            }
            // The share listener is attached only on entering fullscreen. handleShareClick reads
            // shareListener at click time, so a listener set later still applies.
            liveShare.setOnClickListener(this::handleShareClick);
        }
    }

    private void handleShareClick(View v){
        if (shareListener != null){
            shareListener.onClick(v);
        }
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
        // Checked after super.clickStartIcon has changed the state, so the event is recorded
        // whenever the click leaves the player playing or paused.
        if(mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE){
            BxsStatsUtils.recordClickEvent(statsPage , "icon_bfzt" , statsId);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume the copy source and target are ShopVideoPlayer. Copying mode, the
        // listeners, videoUrl and the stats info lets the fullscreen copy act like the inline player.
        ShopVideoPlayer sf = (ShopVideoPlayer) from ;
        ShopVideoPlayer st = (ShopVideoPlayer) to ;
        st.mode = sf.mode ;
        st.shareListener = sf.shareListener;
        st.playBackListener = sf.playBackListener;
        st.videoUrl = sf.videoUrl ;
        st.statsPage = sf.statsPage ;
        st.statsId = sf.statsId ;
    }

    /**
     * 回放按钮布局
     */
    private void setupPlaybackLayout() {
        playBackContainer.setVisibility(VISIBLE);
        liveFullScreen.setVisibility(GONE);
        topBg.setVisibility(GONE);
        bottomBg.setVisibility(GONE);

        playBackBtn.setOnClickListener(this::handlePlayBackClick);
    }

    private void handlePlayBackClick(View view){
        if (playBackListener!=null){
            playBackListener.onClick(view);
        }
        playBackContainer.setVisibility(GONE);
        topBg.setVisibility(VISIBLE);
    }

    private void setupReplayLayout() {
        playBackContainer.setVisibility(VISIBLE);
        liveFullScreen.setVisibility(GONE);
        // INVISIBLE hides the button while keeping its space in the container.
        playBackBtn.setVisibility(INVISIBLE);
        mStartButton.setVisibility(GONE);
    }

    private void setupFullscreenLayout() {
        liveFullScreen.setOnClickListener(this::handleFullscreenClick);
        liveFullScreen.setVisibility(VISIBLE);
        playBackContainer.setVisibility(GONE);
    }

    private void handleFullscreenClick(View view){
        // With no orientationUtils only the fullscreen window is opened, without an orientation
        // change.
        if (orientationUtils != null) orientationUtils.resolveByClick();

        startWindowFullscreen(getContext(), true, true);
        BxsStatsUtils.recordClickEvent(statsPage , "btn_qp" , statsId);
    }

    private void hidePlaybackViews() {
        this.playBackContainer.setVisibility(GONE);
        this.liveFullScreen.setVisibility(GONE);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Only shows or hides views and sets click listeners, so it must run after init has bound
        // the views. The field starts at mode 1, but the fullscreen button stays hidden and has no
        // click listener until setMode(1) runs.
        if(mode == 1){
            setupFullscreenLayout();
        } else if(mode == 2){
            setupPlaybackLayout();
        }else if( mode == 3){
            setupReplayLayout();
        }else{
            hidePlaybackViews();
        }
    }

    public void setPlayBackBtnClickListener(View.OnClickListener listener){
        this.playBackListener = listener ;
    }

    public void setShareBtnClickListener(View.OnClickListener listener){
        this.shareListener = listener ;
    }

    public void setStatsInfo(String statsPage , String statsId){
        this.statsPage = statsPage ;
        this.statsId = statsId ;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title, Long gwLiveId) {
        // statsKey is "lv-" followed by the id, giving "lv-null" when the id is null.
        statsKey = "lv-" + gwLiveId;
        // Touch gestures are turned off in the option builder before it is applied to this player.
        optionBuilder.setIsTouchWiget(false);
        optionBuilder.build(this);
        videoUrl = url ;
        // Delegates to the base four-argument setUp with a null third argument and returns its
        // result.
        return setUp(url, cacheWithPlay, null, title);
    }
}
