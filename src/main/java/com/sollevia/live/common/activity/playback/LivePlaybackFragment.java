/*
 * Plays back a recorded live session: it plays the recorded video and shows the host avatar,
 * duration, audience count, bulletin tip and highlight points, with follow, share, product and
 * coupon entries. The JSON given to newInstance is parsed in initializeVariable into
 * interactionInfo. onViewCreated passes interactionInfo to bindInteractionInfo, which fills the
 * views and starts playback through jumpGiftScheme. Tapping a highlight point seeks the main
 * player. tryFloatMode opens a small floating player that continues from the main player's
 * position, and onResume closes it again. Overlay permission is requested through system settings
 * with request code 1, and onActivityResult retries float mode once.
 */
package com.sollevia.live.common.activity.playback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.constant.FlagCodes;
import com.sollevia.bxs.model.videoLive.BXVIdeoLiveVideoPoint;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.base.BaseLiveFragment;
import com.sollevia.live.common.utils.GoodsEntranceUtils;
import com.sollevia.live.common.utils.ShareUtils;
import com.sollevia.live.common.view.LiveTipView;
import com.sollevia.live.common.view.livefloat.FloatWindowConfig;
import com.sollevia.live.common.view.livefloat.FloatWindowManager;
import com.sollevia.live.common.view.livefloat.LiveFloatManager;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements IFloatMode so the hosting screen can call tryFloatMode when the user leaves the page
 * during playback.
 */
public class LivePlaybackFragment extends BaseLiveFragment implements IFloatMode{

    @BindView(R2.id.cl_live_surface)
    ConstraintLayout clLiveSurface;

    @BindView(R2.id.cl_surface_live_info)
    ConstraintLayout clSurfaceLiveInfo;

    @BindView(R2.id.iv_surface_book)
    ImageView ivSurfaceBook;

    @BindView(R2.id.iv_surface_coupon)
    ImageView ivSurfaceCoupon;

    @BindView(R2.id.iv_surface_product)
    ImageView ivSurfaceProduct;

    //主播头像
    @BindView(R2.id.iv_anchor_head_icon)
    ImageView ivAnchorHeadIcon;

    @BindView(R2.id.tv_live_time)
    TextView tvLiveTime;

    @BindView(R2.id.tv_live_audience)
    TextView tvLiveAudience;

    @BindView(R2.id.view_surface_tip)
    LiveTipView viewSurfaceTip;

    @BindView(R2.id.if_quick_seek_arrow)
    IconFont ifQuickSeekArrow;

    @BindView(R2.id.ll_quick_seek)
    LinearLayout llQuickSeek;

    /**
     * Main player for the recorded video. onResume resumes it, onPause pauses it and onDestroy
     * releases it, each only when it is non-null.
     */
    @BindView(R2.id.bxs_video_player)
    BxsPlaybackVideoPlayer bxsVideoPlayer;

    @BindView(R2.id.ll_live_info)
    LinearLayout llLiveInfo;

    /**
     * Horizontal list of highlight points. toggleQuickSeekList shows and hides it.
     */
    @BindView(R2.id.rl_quick_seek)
    RecyclerView rlQuickSeek;

    @BindView(R2.id.ic_surface_close)
    IconFont icSurfaceClose;

    @BindView(R2.id.btn_focus)
    BxsCommonButton btnFocus;

    @BindView(R2.id.ic_surface_share)
    IconFont icSurfaceShare;

    /**
     * Starts empty rather than null, so getLiveId and the stats calls get a string even when no
     * arguments were supplied.
     */
    private String liveUuid = "";
    /**
     * Raw JSON kept so the float window can rebuild LivePlayBackNewActivity from the same data in
     * restore and startPlaybackActivity.
     */
    private String infoJson;
    private BXVideoLiveInfoInteractionInfo interactionInfo; //互动信息
    private List<BXVIdeoLiveVideoPoint> videoPoints;
    private LivePlaybackQuickSeekAdapter quickSeekAdapter;

    /**
     * Non-null only between tryFloatMode creating a float window and onResume closing it.
     */
    private FloatWindowManager floatManager;
    /**
     * Written by jumpGiftScheme and read by the floating player, so both players play the same
     * URL.
     */
    private String playingVideoUrl;

    /**
     * Holds the permission callback while the user is in the overlay settings screen. The
     * reference is weak so it does not keep that callback alive.
     */
    private WeakReference<IPermissionChecked> pendingPermissionChecker;

    /**
     * 获取回放的Fragment
     *
     * @param jsonInfo json info
     * @return LivePlaybackFragment
     */
    public static Fragment newInstance(String jsonInfo) {
        // The argument key must match the one read in initializeVariable, or interactionInfo is
        // never built.
        LivePlaybackFragment livePlaybackFragment = new LivePlaybackFragment();
        Bundle args = new Bundle();
        args.putString("extra_key_json_info", jsonInfo);

        livePlaybackFragment.setArguments(args);

        return livePlaybackFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_playback;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding must come before any view field is touched, including the setup calls below.
        ButterKnife.bind(this, contentView);

        // Sets up the player before jumpGiftScheme calls setUp and startPlayLogic on it.
        configureVideoPlayer();
        ivSurfaceProduct.setOnClickListener(this::onProductClick);
        clSurfaceLiveInfo.setOnClickListener(this::onLiveInfoClick);
        ivSurfaceCoupon.setOnClickListener(this::onCouponClick);
        llQuickSeek.setOnClickListener(this::onQuickSeekArrowClick);
        icSurfaceClose.setOnClickListener(this::onCloseClick);
        // Creates quickSeekAdapter. bindInteractionInfo calls it without a null check, so this
        // must run first.
        initQuickSeekList();
        btnFocus.setOnClickListener(this::onFocusClick);
        icSurfaceShare.setOnClickListener(this::onShareClick);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        if(arguments != null) {
            // Both the raw JSON and the parsed object are kept. The parsed one drives the UI, and
            // the raw one is forwarded when the playback activity is reopened.
            infoJson = arguments.getString("extra_key_json_info");
            interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(infoJson);
            liveUuid = interactionInfo.getUuid();
        }
    }

    /**
     * 绑定数据
     */
    private void bindInteractionInfo(BXVideoLiveInfoInteractionInfo interactionInfo){
        // Stored even when null. isFocused, onFocusClick and onShareClick then treat the page as
        // having no data.
        this.interactionInfo = interactionInfo;
        if (interactionInfo != null) {
            Long realAudienceAmount = interactionInfo.getRealAudienceAmount(); //观看人数
            String videoDurationTimeStr = interactionInfo.getVideoDurationTimeStr();//直播时长
            String videoUrl = interactionInfo.getVideoUrl(); //回放url
            boolean isCommunityUser = interactionInfo.getIsCommunityUser();//是否是社群用户
            // For community users the follow button shows only while the host is not yet followed.
            // For everyone else it is hidden.
            if(isCommunityUser){
                boolean focus = isFocused();
                btnFocus.setVisibility(focus ? View.GONE:View.VISIBLE);
            }else {
                btnFocus.setVisibility(View.GONE);
            }

            String bulletinBoardContent = interactionInfo.getBulletinBoardContent();
            boolean showBulletinBoardContent = interactionInfo.getShowBulletinBoardContent();
            String hostLogoImg = interactionInfo.getHostLogoImg();//头像
            videoPoints = interactionInfo.getVideoPointList();//时间点
            quickSeekAdapter.addAllAndNotifyChanged(videoPoints, true);
            // The strip that opens the highlight list appears only when at least one point exists.
            // A null or empty list hides it.
            if (videoPoints != null && videoPoints.size() > 0) {
                llQuickSeek.setVisibility(View.VISIBLE);
            } else {
                llQuickSeek.setVisibility(View.GONE);
            }
            // Reads the entry flags set in initLiveData. A product, course or gift flag shows the
            // product icon, and either coupon flag shows the coupon icon.
            ivSurfaceProduct.setVisibility(hasProductEntries() ? View.VISIBLE : View.GONE);
            ivSurfaceCoupon.setVisibility(hasCouponEntries() ? View.VISIBLE : View.GONE);
            clSurfaceLiveInfo.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(attachedContext, hostLogoImg, ivAnchorHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvLiveTime.setText(videoDurationTimeStr);
            // Fills the audience count into a localized format string from resources.
            tvLiveAudience.setText(String.format(Locale.getDefault(), getString(R.string.live_playback_real_audience_amount), realAudienceAmount));
            viewSurfaceTip.tipTitle(bulletinBoardContent);
            // A false value does not hide the tip; it only skips showing it here.
            if (showBulletinBoardContent) {
                viewSurfaceTip.show();
            }

            //播放视频
            jumpGiftScheme(videoUrl);
        }
    }

    /**
     * Does nothing without data or a host id. Otherwise the follow request's result decides the
     * button state through updateFocusState.
     */
    private void onFocusClick(View view) {
       if(interactionInfo!=null){
           if(!TextUtils.isEmpty(interactionInfo.getHostUuid())){
               followHost(interactionInfo.getHostUuid());
           }
       }
    }

    private void onShareClick(View view) {
        if(interactionInfo!=null){
            // FlagCodes.CODE_1, tag and liveUuid are passed through to the share sheet, and a
            // "share" click is logged under the same live id.
            ShareUtils.showShareActionSheet(attachedContext, interactionInfo, FlagCodes.CODE_1, tag, liveUuid,getChildFragmentManager());
            BxsStatsUtils.recordClickEvent(tag, "share", getLiveId());
        }
    }

    private void configureVideoPlayer(){
        bxsVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        bxsVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Sets a play position and tag on the player's video manager before any video is set up.
        bxsVideoPlayer.getGSYVideoManager().setPlayPosition(1);
        bxsVideoPlayer.getGSYVideoManager().setPlayTag("LivePlaybackFragment");
    }

    private void initQuickSeekList() {
        rlQuickSeek.setLayoutManager(new LinearLayoutManager(attachedContext, LinearLayoutManager.HORIZONTAL, false));
        quickSeekAdapter = new LivePlaybackQuickSeekAdapter(attachedContext, R.layout.item_live_playback_quick_seek);
        rlQuickSeek.setAdapter(quickSeekAdapter);
        quickSeekAdapter.setOnItemClickListener(this::onQuickSeekItemClick);
    }

    /**
     * Highlights the tapped point, scrolls it into view, then seeks the main player to that
     * point's time.
     */
    private void onQuickSeekItemClick(View view, int position) {
        quickSeekAdapter.setClickItem(position);
        // A new scroller is needed per tap because a smooth scroller targets a single position.
        LinearSmoothScroller smoothScroller = new LinearTopSmoothScroller(getActivity());
        smoothScroller.setTargetPosition(position);
        rlQuickSeek.getLayoutManager().startSmoothScroll(smoothScroller);

        List<BXVIdeoLiveVideoPoint> list = quickSeekAdapter.getAllList();
        if (list != null && list.size() > 0) {
            // The position comes from the adapter, so it indexes the same list the adapter
            // displays.
            BXVIdeoLiveVideoPoint bxvIdeoLiveVideoPoint = list.get(position);
            if (bxvIdeoLiveVideoPoint != null) {
                Long pointValue = bxvIdeoLiveVideoPoint.getPointValue();
                // A missing value becomes 0, so a point without a time seeks to the start. A value
                // of 95 seeks to 95 * 1000 = 95000, converting seconds to the player's
                // milliseconds.
                pointValue = pointValue == null ? 0 : pointValue;
                bxsVideoPlayer.seekTo(pointValue * 1000);
            }
        }

        BxsStatsUtils.recordClickEvent(tag, "kp_hf", getLiveId());
    }

    private void onQuickSeekArrowClick(View view) {
        toggleQuickSeekList();
    }


    @Override
    protected boolean getPageTag() {
        return false;
    }

    @Override
    protected boolean isLivingEnded() {
        return false;
    }

    @Override
    protected String getLiveId() {
        return liveUuid;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Coming back to the page ends any floating playback first and clears the manager, so a
        // later tryFloatMode builds a new one.
        if (floatManager!=null){
            LogUtils.d(tag,"****************floatManager close");
            floatManager.close();
            floatManager=null;
        }

        if (bxsVideoPlayer!=null) {
            LogUtils.d(tag,"****************OriginVideo resumeBxsVideoPlayer");
            bxsVideoPlayer.resumeBxsVideoPlayer();
        }
        // Page start and resume are reported to Umeng here, and their end and pause counterparts
        // are reported in onPause.
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bxsVideoPlayer!=null) {
            LogUtils.d(tag,"****************OriginVideo pauseBxsVideoPlayer");
            bxsVideoPlayer.pauseBxsVideoPlayer();
        }
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the UI once the view exists, using whatever interactionInfo holds at this point,
        // possibly null.
        bindInteractionInfo(interactionInfo);
    }

    @Override
    public void tryFloatMode(IPermissionChecked pc) {
        FloatWindowConfig floatWindowConfig = new FloatWindowConfig();
        // The window sits 21dp from the right edge and 60dp from the bottom. For a 1080 x 2340 px
        // screen at density 3: x = 1080 - 300 - 63 = 717 and y = 2340 - 534 - 180 = 1626, giving a
        // 300 x 534 px window.
        floatWindowConfig.setX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100) - SizeUtils.dp2px(21));
        floatWindowConfig.setY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(178) - SizeUtils.dp2px(60));
        floatWindowConfig.setWidth(SizeUtils.dp2px(100));
        floatWindowConfig.setHeight(SizeUtils.dp2px(178));

        // A separate player fills the float window. The main player keeps its own state and is
        // only read for its position.
        final ItemVideoPlayer videoPlayer = new ItemVideoPlayer(attachedContext);
        videoPlayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        floatWindowConfig.setFloatView(videoPlayer);

        // Each call replaces floatManager with a new one. The permission checker is handed over so
        // the manager can ask for overlay permission.
        floatManager =new FloatWindowManager(attachedContext,floatWindowConfig);
        floatManager.setIPermissionChecked(pc);
        floatManager.setILiveFloatManager(new LiveFloatManager() {
            @Override
            public void showControl() {
                if (videoPlayer != null) {
                    // Uses the main player's current position, so the floating player continues
                    // where the page left off.
                    int currentPositionWhenPlaying = bxsVideoPlayer.getCurrentPositionWhenPlaying();
                    LogUtils.d(tag,"****************OriginVideo play position: "+currentPositionWhenPlaying);
                    videoPlayer.init(playingVideoUrl,0, currentPositionWhenPlaying);
                    videoPlayer.showBottomMask(false);
                    // Tapping the small video reopens the full playback screen through
                    // startPlaybackActivity.
                    videoPlayer.setOnVideoClickListener(this::startPlaybackActivity);
                    videoPlayer.startPlayLogic();
                    LogUtils.d(tag,"****************SmallVideo startPlay");
                }
            }

            @Override
            public void close() {//停止后台播放
                if (videoPlayer!=null){
                    LogUtils.d(tag,"****************SmallVideo close");
                    // Releases the floating player's current player so playback stops when the
                    // float window closes.
                    videoPlayer.getCurrentPlayer().release();
                }
            }

            @Override
            public void restore() {//切换到原始播放的页面
                LogUtils.d(tag,"****************SmallVideo restore");
                // Starts a fresh playback activity with the same JSON, without the reuse flags
                // that startPlaybackActivity adds.
                startActivity(LivePlayBackNewActivity.intent(attachedContext,infoJson));
            }

            @Override
            public void toSetting(IPermissionChecked ipc) {
                // Remembered before leaving for settings, so onActivityResult can retry with the
                // same checker.
                pendingPermissionChecker = new WeakReference<>(ipc);
                // Below API 23 no settings screen is opened, but the checker is still stored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + attachedContext.getPackageName()));
                    // Request code 1 is the value onActivityResult checks for.
                    startActivityForResult(intent, 1);
                }
            }

            private void startPlaybackActivity(){
                Intent intent = LivePlayBackNewActivity.intent(attachedContext,infoJson);
                // CLEAR_TOP together with SINGLE_TOP brings back an existing playback activity in
                // the task instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // The window is shown only after the config, permission checker and callbacks are all set.
        floatManager.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1) {//从悬浮窗权限设置页返回
            // Posting delays the retry until the current result dispatch has finished on the main
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::tryPendingFloatMode);
        }
    }

    private void tryPendingFloatMode(){
        // Retries at most once per trip to settings. The reference is cleared afterwards, and
        // nothing happens if the checker was already collected.
        if (pendingPermissionChecker != null && pendingPermissionChecker.get() != null) {
            tryFloatMode(pendingPermissionChecker.get());
            pendingPermissionChecker = null;
        }
    }

    public void updateFocusState(boolean focus){
        // A followed host hides the button. The cached interaction info is updated too, so a later
        // bind via isFocused agrees.
        btnFocus.setVisibility(focus? View.GONE: View.VISIBLE);
        if(interactionInfo!=null){
            interactionInfo.setIsFocus(focus);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bxsVideoPlayer!=null) {
            LogUtils.d(tag,"****************OriginVideo releaseBxsVideoPlayer");
            bxsVideoPlayer.releaseBxsVideoPlayer();
        }
    }

    // 1: 产品, 2: 课程, 4: 赠品, 8: 产品优惠券, 16: 课程优惠券
    @Override
    protected void initLiveData() {
        // Each entry type found in the interaction info adds its bit. For example, a product plus
        // a course coupon sets flags 1 and 16, so both the product and coupon icons show in
        // bindInteractionInfo.
        if (GoodsEntranceUtils.setupProduct(interactionInfo)){
            addFlag(1);
        }
        if (GoodsEntranceUtils.setupCourse(interactionInfo)){
            addFlag(2);
        }
        if (GoodsEntranceUtils.setupProductCoupon(interactionInfo)){
            addFlag(8);
        }
        if (GoodsEntranceUtils.setupCourseCoupon(interactionInfo)){
            addFlag(16);
        }
        if (GoodsEntranceUtils.setupProductGift(interactionInfo)){
            addFlag(4);
        }
    }

    @Override
    protected boolean isShoppingEnabled() {
        return false;
    }


    @Override
    protected void onProductJumped() {

    }

    @Override
    protected void onCourseJumped() {

    }

    @Override
    protected void onGiftJumped() {

    }

    @Override
    protected boolean canShowBubble() {
        return false;
    }

    @Override
    protected boolean canShowRedPackBubble() {
        return false;
    }

    @Override
    protected int getLiveSourceType() {
        return 210;
    }

    private void onProductClick(View v) {
        onShoppingIconClick();
    }

    private void onLiveInfoClick(View v) {
        requestLivingInfo();
    }

    private void onCouponClick(View v) {
        onCouponIconClick();
    }

    private void onCloseClick(View v){
        getActivity().finish();
    }
    void followHost(String hostUuid){//关注主播
        if(TextUtils.isEmpty(hostUuid)){
            return;
        }
        List<String> trace = new ArrayList<>();
        trace.add(hostUuid);
        manageRpcCall(new VideoLiveService3().setFocus(trace), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                // A null result counts as a failure, which keeps the follow button visible.
                boolean setSucessful = (result != null) ? result : false;
                updateFocusState(setSucessful);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // Shows the server message only when it is non-empty, then resets to not followed.
                if (!TextUtils.isEmpty(apiError.getMessage())) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
                updateFocusState(false);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                // Network failures reset to not followed without a toast.
                updateFocusState(false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }
        });
    }

    private boolean isFocused() {
        // False when no data is loaded or the info reports the host as not followed.
        return interactionInfo != null && interactionInfo.getIsFocus();
    }

    /**
     * ------------------------ 精彩片段 -------------------------------------
     */
    private void toggleQuickSeekList() {
        // Opening the list is logged as a click and flips the arrow icon up. Closing it flips the
        // arrow down without logging.
        if (rlQuickSeek.getVisibility() == View.GONE) {
            BxsStatsUtils.recordClickEvent(tag, "ksck", getLiveId());
            rlQuickSeek.setVisibility(View.VISIBLE);
            ifQuickSeekArrow.setText(getResources().getString(R.string.iconfont_arrows_up));
        } else {
            ifQuickSeekArrow.setText(getResources().getString(R.string.iconfont_arrows_down));
            rlQuickSeek.setVisibility(View.GONE);
        }
    }

    /**
     * 播放回放视频
     */
    private void jumpGiftScheme(String videoUrl) {
        if (bxsVideoPlayer != null) {
            // Stored before playback starts, so a float window opened later plays the same URL.
            playingVideoUrl=videoUrl;
            List<BxsVideoModel> videoList = new ArrayList<>();
            BxsVideoModel bxsVideoModel = new BxsVideoModel();
            videoList.add(bxsVideoModel);
            bxsVideoModel.setVideoUrl(videoUrl);
            // The player is initialised and given a one-item list each time, so calling this again
            // replaces the current video.
            bxsVideoPlayer.initBxsVideoPlayer(attachedContext);
            bxsVideoPlayer.setUp(videoList, false, "");
            bxsVideoPlayer.startPlayLogic();
            LogUtils.d(tag,"****************OriginVideo playVideo");
        }
    }


    /**
     * True if any of bits 1, 2 or 4 was added in initLiveData. With only a course coupon (16) this
     * is false, while hasCouponEntries is true.
     */
    private boolean hasProductEntries() {
        return hasFlag(1) || hasFlag(2) || hasFlag(4);
    }

    private boolean hasCouponEntries() {
        return hasFlag(8) || hasFlag(16);
    }

    private class LivePlaybackQuickSeekAdapter extends CommonRvAdapter {
        /**
         * -1 means no highlight point has been tapped yet.
         */
        private int clickPosition = -1;

        public LivePlaybackQuickSeekAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void bindDataToView(ListItem listItem, Object data) {
            bindQuickSeekItem(listItem, (BXVIdeoLiveVideoPoint) data);
        }

        /**
         * Rebinds every row so the previous highlight is cleared and the new one drawn.
         */
        public void setClickItem(int clickPosition) {
            this.clickPosition = clickPosition;
            notifyDataSetChanged();
        }

        protected void bindQuickSeekItem(ListItem<BXVIdeoLiveVideoPoint> listItem, BXVIdeoLiveVideoPoint videoPoint) {
            // Only rows of type LivePlaybackQuickSeekItem receive the tapped position before the
            // common binding runs.
            if(listItem instanceof LivePlaybackQuickSeekItem){
                ((LivePlaybackQuickSeekItem) listItem).setClickItem(clickPosition);
            }
            super.bindDataToView(listItem, videoPoint);
        }
    }
}
