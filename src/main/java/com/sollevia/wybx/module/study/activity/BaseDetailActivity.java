/*
 * Abstract activity for a learning-content detail screen. It sizes the top media area, hosts a
 * one-page view pager with a summary fragment, switches between video and audio containers, and
 * runs a comment box tied to a keyboard panel. Share, favourite and comment actions each call
 * LearningArticleService through manageRpcCall. When the server returns a verification error, the
 * activity starts phone verification with a request code, and onActivityResult replays the
 * matching action after a successful login. Subclasses build the media views and supply the
 * content id and type; while these stay at -1, sharing and unfavouriting return without a request.
 */
package com.sollevia.wybx.module.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.adapter.VideoPagerAdapter;
import com.sollevia.bigcontent.study.model2.FavouriteChangedEvent;
import com.sollevia.wybx.module.study.fragment.VideoSummaryFragment;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.widget.CommonCommentView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses implement initVideoView and initAudioView and override getContentId and
 * getContentType; the rest of the screen logic lives here.
 */
public abstract class BaseDetailActivity extends BaseActivity {

    @BindView(R.id.back_finish)
    RelativeLayout backFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.error_layout)
    EmptyLayout emptyLayout;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rl_top_view)
    RelativeLayout rlTopView;

    @BindView(R.id.imv_top)
    ImageView imvTop;

    @BindView(R.id.rl_video_content)
    RelativeLayout rlVideoContent;

    @BindView(R.id.rl_audio_content)
    RelativeLayout rlAudioContent;

    @BindView(R.id.tv_no_score)
    TextView tvNoScore;

    @BindView(R.id.common_comment_view)
    CommonCommentView commonCommentView;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;


    /**
     * Set by initPagerFragment; it is the only page the pager holds.
     */
    protected VideoSummaryFragment summaryFragment;
    protected VideoPagerAdapter videoPagerAdapter;
    protected List<Fragment> fragments;
    /**
     * Assigned to this activity in initView; initLayout passes it to ViewUtils.adjustHeight, so
     * initView must run before initData.
     */
    protected Context context;

    /**
     * Starts as 202dp in pixels (initView); initLayout replaces it with the computed content
     * height only in portrait, so in landscape the dp value remains.
     */
    protected int videoHeight;

    /**
     * Decides whether the action sheet offers "collect" or "collectCancel". saveFavourite sets it
     * true on success or on return code 6001; doDelFavourite sets it false on success.
     */
    public boolean favourited = false;
    /**
     * Holds the text of the last comment click so request code 3001 can resend it after login.
     */
    private String pendingComment;

    /**
     * Written by the keyboard-panel callback and cleared by dispatchTouchEvent when a tap outside
     * the comment view hides the keyboard.
     */
    private boolean panelVisible = false;

    @Override
    public void initData() {
        initLayout();
        logInitData();
    }

    private void logInitData() {
        LogUtils.e(TAG, "initDatas－Base");
    }

    private void initLayout() {
        // The computed height always goes to the top view, but videoHeight takes it only in
        // portrait.
        int contentHeight = ViewUtils.adjustHeight(context, 0, 0, 1.7821782f);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoHeight = contentHeight;
        }
        rlTopView.getLayoutParams().height = contentHeight;

        // The adapter must exist before any initPagerFragment call, because that method hands its
        // fragment list to videoPagerAdapter.
        initViewPager();

        // Subclass hooks run after the top view has its height, so they can rely on that layout
        // size.
        initVideoView();

        initAudioView();

        bindClickListeners();
    }

    private void initViewPager() {
        vpVideo.setOffscreenPageLimit(1);
        videoPagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());
        vpVideo.setAdapter(videoPagerAdapter);
    }

    @Override
    public void initView() {
        context = this;
        videoHeight = SizeUtils.dp2px(202f);

        // The share icon starts disabled and unclickable; nothing in this class enables it again.
        ivShare.setClickable(false);
        ivShare.setEnabled(false);

        // When the panel hides, the comment view is switched out of input mode so its state
        // matches the keyboard.
        KeyboardUtil.attach(this, panelRoot, visible -> {
            panelVisible = visible;
            if (!visible) {
                commonCommentView.switchCommentStatus(BaseDetailActivity.this, false);
            }
        });

        commonCommentView.setOnCommentClickListener(new CommonCommentView.OnCommentClickListener() {
            @Override
            public void onButtonClick() {
                // Opens the box in comment mode with empty text.
                commonCommentView.setCommentOrFeedback(true, "");
                commonCommentView.switchCommentStatus(BaseDetailActivity.this, true);
            }

            @Override
            public void onCommentClick(boolean isComment, String content, String emojicon) {
                // Stored before the request so a login prompt (request 3001) can resend the same
                // text.
                pendingComment = content;
                submitComment(content);
                BxsStatsUtils.recordClickEvent(TAG, "pl");
            }
        });
    }

    private void bindClickListeners() {
        backFinish.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is registered as a listener but has no case here, so it reaches default and does
        // nothing in this method.
        switch (v.getId()) {
            case R.id.iv_share:
                showBottomActionSheet();
                break;

            case R.id.tv_no_score:
                GeneralWebViewActivity.jumpTo(context, "http://app.example/view/gem/gemRule.html");
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail_v3;
    }

    /**
     * Replaces any earlier list with a new one holding only the summary fragment for the given
     * series.
     */
    protected void initPagerFragment(BXLLearningSeries learningSeries) {
        LogUtils.e(TAG, "initPagerFrament");
        fragments = new ArrayList<>();

        summaryFragment = VideoSummaryFragment.newInstance(learningSeries);
        fragments.add(summaryFragment);

        videoPagerAdapter.setData(fragments);

    }

    /**
     * The no-score label is shown exactly when the audio container is hidden; showVideoLayout
     * applies the same rule to the video container.
     */
    protected void showAudioLayout(boolean show) {
        tvNoScore.setVisibility(show ? View.GONE : View.VISIBLE);
        rlAudioContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void showVideoLayout(boolean show) {
        tvNoScore.setVisibility(show ? View.GONE : View.VISIBLE);
        rlVideoContent.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    /**
     * Type 1 shows audio, type 0 shows video; any other value changes nothing. Unlike
     * showAudioLayout, the no-score label is left as it is.
     */
    public void changeView(int type) {
        if (type == 1) {
            rlVideoContent.setVisibility(View.GONE);
            rlAudioContent.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            rlAudioContent.setVisibility(View.GONE);
            rlVideoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty hook called just before each jump to phone verification.
     */
    public void onLogin() {

    }

    public abstract void initVideoView();

    public abstract void initAudioView();

    /**
     * Only ACTION_DOWN goes through the superclass; other actions go to the window first, then to
     * onTouchEvent if the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A tap outside the comment view while the keyboard is shown only hides the keyboard
            if (isShouldHideInput(commonCommentView, ev) && panelVisible) {
                panelVisible = false;
                TDevice.hideSoftKeyboard(v);
                // Returning true consumes the down event, so that tap reaches no view.
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    /**
     * Returns true when the touch lies outside the view's window bounds. The bounds are strict, so
     * a touch on an edge counts as outside. Example: a view at (0, 1500) sized 1080x200 gives top
     * 1500 and bottom 1700, so a tap at y=1400 returns true. A null view or one that is not a
     * CommonCommentView returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof CommonCommentView)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1002 with isLogin true resumes anything; other results leave the
        // pending action dropped.
        if (resultCode != 1002) return;

        boolean isLogin = data.getBooleanExtra("isLogin", false);
        if (!isLogin) return;
        // Resume the action that required login
        switch (requestCode) {
            // Request codes map to the callers that started verification: 1001 the share flow,
            // 2001 unfavourite, 4001 favourite, 3001 comment, and 9001 the requestDataAfterLogin
            // hook.
            case 9001:
                requestDataAfterLogin();
                break;
            case 1001:
                showBottomActionSheet();
                break;
            case 2001:
                doDelFavourite();
                break;
            case 4001:
                saveFavourite();
                break;
            case 3001:
                // Resends the stored comment text unless it is empty.
                if (!StringUtils.isEmpty(pendingComment)) submitComment(pendingComment);
                break;
            default:
                break;
        }
    }

    public void requestDataAfterLogin() {

    }

    /**
     * The sheet lists three share keys, then one favourite key chosen by favourited, e.g.
     * "collect" when favourited is false.
     */
    public void showBottomActionSheet() {
        List<String> iconList = new ArrayList<>();
        iconList.add("wechat_friends");
        iconList.add("wechat_timeline");
        iconList.add("qq_friends");

        if (favourited) {
            iconList.add("collectCancel");
        } else {
            iconList.add("collect");
        }

        CommonToolDialog toolDialog = new CommonToolDialog(context, iconList);
        toolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String event) {
                switch (event) {
                    case "wechat_friends":
                    case "wechat_timeline":
                    case "qq_friends":
                        // A stats event is recorded per channel, then the same key string is
                        // passed on, and onSucceed switches on it to pick the share channel.
                        if ("wechat_friends".equals(event)) {
                            BxsStatsUtils.recordClickEvent(TAG, "cz", "zfwxhy");
                        } else if ("wechat_timeline".equals(event)) {
                            BxsStatsUtils.recordClickEvent(TAG, "cz", "zfpyq");
                        } else if ("qq_friends".equals(event)) {
                            BxsStatsUtils.recordClickEvent(TAG, "cz", "zfqq");
                        }
                        doGetNewsShareInfo(getContentId(), event);
                        break;
                    case "collect":
                        BxsStatsUtils.recordClickEvent(TAG, "cz", "sc");
                        saveFavourite();
                        break;
                    case "collectCancel":
                        doDelFavourite();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        toolDialog.show();
    }

    public void doGetNewsShareInfo(int newsId, String share) {
        // A -1 id returns before the progress dialog is shown, so there is nothing to dismiss.
        if (newsId == -1) return;

        showProgressDialog(this);
        LearningArticleService service = new LearningArticleService();
        manageRpcCall(service.getNewsShareInfo(newsId, 1),
                new ErrorHandlingSubscriber<BXShareInfo>(this) {
                    @Override
                    public void onEnd() {
                        // The dialog is dismissed in onEnd so it closes on success and on error
                        // alike.
                        super.onEnd();
                        dismissProgressDialog();
                    }


                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showShortToast(getString(R.string.study_tips_get_share_failed));
                    }

                    @Override
                    public void onSucceed(BXShareInfo result) {
                        // A null result gets the same failure toast as an API error.
                        if (result != null) {
                            switch (share) {
                                case "wechat_friends":
                                    ShareDispatcher.Companion.toWeChat().shareType(ShareType.LEARN).share(ShareChannel.WECHAT, result);
                                    break;
                                case "wechat_timeline":
                                    ShareDispatcher.Companion.toWeChat().shareType(ShareType.LEARN).share(ShareChannel.WECHAT_TIMELINE, result);
                                    break;
                                case "qq_friends":
                                    ShareDispatcher.Companion.toQQ(context).shareType(ShareType.LEARN).share(ShareChannel.QQ, result);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            showShortToast(getString(R.string.study_tips_get_share_failed));
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showShortToast(getString(R.string.study_tips_get_share_need_login));
                        onLogin();
                        // After login, code 1001 reopens the action sheet instead of sharing
                        // directly, so the user picks the channel again.
                        VerifyPhoneActivity.jumpToForResult((Activity) context, 1001);
                    }
                });

    }

    public void doDelFavourite() {
        List<BXLLearningNewsInfo> infoList = buildNewsInfoList();
        // Null means the content id or type is still -1, so no request is sent.
        if (infoList == null) return;
        LearningArticleService service = new LearningArticleService();
        manageRpcCall(service.delLearningFavouriteByIds(infoList),
                new ErrorHandlingSubscriber<Void>(context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showShortToast(getString(R.string.study_tips_del_favourite_failed));
                    }

                    @Override
                    public void onSucceed(Void result) {
                        showShortToast(getString(R.string.study_tips_del_favourite_succeed));
                        // The flag is updated before the event is posted, so the next action sheet
                        // offers "collect".
                        favourited = false;
                        EventBus.getDefault().post(new FavouriteChangedEvent());
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        onLogin();
                        VerifyPhoneActivity.jumpToForResult((Activity) context, 2001);
                    }
                });
    }

    /**
     * Builds a one-element list with the current id and type, or null if either is -1.
     */
    private List<BXLLearningNewsInfo> buildNewsInfoList() {
        if (getContentType() == -1 || getContentId() == -1) return null;
        BXLLearningNewsInfo newsInfo = new BXLLearningNewsInfo();
        newsInfo.setContentId(getContentId());
        newsInfo.setContentType(getContentType());
        List<BXLLearningNewsInfo> infoList = new ArrayList<>();
        infoList.add(newsInfo);
        return infoList;
    }

    /**
     * Default -1 marks "no content"; buildNewsInfoList and doGetNewsShareInfo check for it.
     */
    public int getContentType() {
        return -1;
    }

    public int getContentId() {
        return -1;
    }

    private void saveFavourite() {
        LearningArticleService service = new LearningArticleService();
        manageRpcCall(service.saveLearningFavourite(getContentId(), 1),
                new ErrorHandlingSubscriber<Boolean>(context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // The server message is shown as it is; only HTTP errors use the generic
                        // failure string.
                        showShortToast(error.getMessage());
                        // On return code 6001 the flag is still set to true, so the sheet then
                        // offers "collectCancel". No FavouriteChangedEvent is posted on this path.
                        if (error.getReturnCode() == 6001) {
                            favourited = true;
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        showShortToast(getString(R.string.study_tips_favourite_failed));
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        showShortToast(getString(R.string.study_tips_favourite_succeed));
                        favourited = true;
                        EventBus.getDefault().post(new FavouriteChangedEvent());
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        onLogin();
                        // Code 4001 makes onActivityResult call saveFavourite again after login.
                        VerifyPhoneActivity.jumpToForResult((Activity) context, 4001);
                    }
                });
    }

    /**
     * Shows a progress dialog, posts the comment for the current id and type, and closes the
     * dialog in onEnd.
     */
    private void submitComment(String content) {
        showProgressDialog(this);
        LearningArticleService commentService = new LearningArticleService();
        manageRpcCall(commentService.addLearningComment(getContentId(), getContentType(), content),
                new ErrorHandlingSubscriber<Boolean>(this) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        // Falls back to the generic failure text when the server sends no message.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showShortToast(errorMsg);
                        } else {
                            showShortToast(getString(R.string.study_tips_comment_failed));
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // HTTP errors get only the base subscriber's handling, with no extra toast
                        // here.
                        super.onHttpError(error);
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        showShortToast(getString(R.string.study_tips_comment_succeed));
                        // The input is cleared only on success, so a failed or login-blocked
                        // comment keeps its text in the box.
                        commonCommentView.clearEdt();
                        TDevice.hideSoftKeyboard(getCurrentFocus());
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showShortToast(getString(R.string.study_tips_comment_need_login));
                        onLogin();
                        // Code 3001 makes onActivityResult resend pendingComment after login.
                        VerifyPhoneActivity.jumpToForResult((Activity) context, 3001);
                    }
                });
    }


}
