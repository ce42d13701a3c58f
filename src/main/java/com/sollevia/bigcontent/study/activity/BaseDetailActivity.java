/*
 * Base screen for a learning-content detail page, with a header area, a summary pager, audio and
 * video sections, a comment bar with a keyboard panel, and a share/favourite sheet. Subclasses
 * supply the content through getContentId and getContentType, which return -1 here, and fill the
 * audio and video views. initView must run before initData, because initView assigns context and
 * initLayout reads it. Calls that fail for lack of login open the login screen with a request
 * code, and onActivityResult uses that code to repeat the action. Favourite changes update the
 * favourited flag and post a FavouriteChangedEvent.
 */
package com.sollevia.bigcontent.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.adapter.VideoPagerAdapter;
import com.sollevia.bigcontent.study.fragment.VideoSummaryFragment;
import com.sollevia.bigcontent.study.model2.FavouriteChangedEvent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailActivity extends BaseActivity {
    @BindView(R2.id.imv_top)
    ImageView imvTop;

    @BindView(R2.id.back_finish)
    RelativeLayout backFinish;

    @BindView(R2.id.iv_share)
    ImageView ivShare;

    @BindView(R2.id.vp_video)
    ViewPager vpVideo;

    @BindView(R2.id.tv_no_score)
    TextView tvNoScore;

    @BindView(R2.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;

    @BindView(R2.id.common_comment_view)
    CommonCommentView commonCommentView;

    @BindView(R2.id.error_layout)
    EmptyLayout emptyLayout;

    @BindView(R2.id.rl_audio_content)
    RelativeLayout rlAudioContent;

    @BindView(R2.id.rl_video_content)
    RelativeLayout rlVideoContent;

    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R2.id.rl_top_view)
    RelativeLayout rlTopView;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    protected VideoPagerAdapter videoPagerAdapter;

    protected List<Fragment> fragments;

    protected VideoSummaryFragment videoSummaryFragment;

    /**
     * Header height in pixels: set to 202dp in initView, then replaced by the computed height in
     * initLayout only when in portrait.
     */
    protected int topViewHeight;

    protected Context context;

    /**
     * Last comment text sent, kept so a comment rejected for missing login can be sent again after
     * login (request code 3001).
     */
    private String commentStr;
    /**
     * Decides whether the sheet offers "collect" or "collectCancel". It is true after a successful
     * add or after return code 6001, and false after a successful delete.
     */
    public boolean favourited = false;
    /**
     * Tracks whether the keyboard panel is showing; dispatchTouchEvent only hides input while this
     * is true.
     */
    private boolean isPanelStatus = false;

    private void initBaseData() {
        LogUtils.e(TAG, "initDatas－Base");
    }

    /**
     * Posts the comment for the current content id and type with a progress dialog, which onEnd
     * dismisses. The id and type are not checked for -1 here.
     */
    private void submitComment(String content) {
        showProgressDialog(this);
        manageRpcCall(new LearningArticleService().addLearningComment(getContentId(), getContentType(), content), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // An API error with an empty message falls back to the generic failure text.
                if (!TextUtils.isEmpty(message)) {
                    showShortToast(message);
                } else {
                    showShortToast(getString(R.string.study_tips_comment_failed));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onSucceed(Boolean data) {
                showShortToast(getString(R.string.study_tips_comment_succeed));
                // The input is cleared only on success, so a failed comment stays in the box.
                commonCommentView.clearEdt();
                KeyboardUtils.hideSoftInput(BaseDetailActivity.this);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showShortToast(getString(R.string.study_tips_comment_need_login));
                // Login is opened for result with 3001, so onActivityResult can send commentStr
                // again.
                onLogin();
                LoginRouter.LoginRoute.postcard().navigation((Activity) BaseDetailActivity.this.context, 3001);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }
        });
    }

    private void initLayout() {
        // The ratio goes to ViewUtils.adjustHeight. The result is always applied to the header
        // view, but it is stored in topViewHeight only in portrait, so a landscape start keeps the
        // 202dp default.
        int height = ViewUtils.adjustHeight(context, 0, 0, 1.7821782F);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            topViewHeight = height;
        }
        rlTopView.getLayoutParams().height = height;

        // The pager is built before the abstract init hooks run, so subclasses can rely on
        // videoPagerAdapter existing.
        initVideoPager();
        initVideoView();
        initAudioView();
        bindClickListeners();
    }

    private void bindClickListeners() {
        backFinish.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    private void onPanelVisibilityChanged(boolean visible) {
        isPanelStatus = visible;
        // When the panel closes, the comment view is switched back from editing mode.
        if (!visible) {
            commonCommentView.switchCommentStatus(this, false);
        }
    }


    private void addFavourite() {
        LearningArticleService learningService = new LearningArticleService();
        // The content id is sent without a -1 check, unlike doDelFavourite.
        manageRpcCall(learningService.saveLearningFavourite(getContentId(), 1),
                new ErrorHandlingSubscriber<Boolean>(context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showShortToast(error.getMessage());
                        // A 6001 return code still sets favourited to true after the error toast,
                        // so the next sheet offers cancel.
                        if (error.getReturnCode() == 6001) {
                            favourited = true;
                        }
                    }

                    @Override
                    public void onSucceed(Boolean data) {
                        showShortToast(getString(R.string.study_tips_favourite_succeed));
                        favourited = true;
                        // Posted only on success, so listeners are not told about the 6001 case.
                        EventBus.getDefault().post(new FavouriteChangedEvent());
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        showShortToast(getString(R.string.study_tips_favourite_failed));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        onLogin();
                        // Request code 4001 makes onActivityResult retry addFavourite after login.
                        LoginRouter.LoginRoute.postcard().navigation((Activity) BaseDetailActivity.this.context, 4001);
                    }
                });
    }

    /**
     * Wraps the current content as a one-element list for the delete call. It returns null when
     * either the id or the type is still -1, and doDelFavourite then does nothing.
     */
    private List<BXLLearningNewsInfo> buildNewsInfoList() {
        if (getContentType() == -1 || getContentId() == -1) return null;
        BXLLearningNewsInfo info = new BXLLearningNewsInfo();
        info.setContentId(getContentId());
        info.setContentType(getContentType());
        List<BXLLearningNewsInfo> list = new ArrayList<>();
        list.add(info);
        return list;
    }


    //初始化ViewPager
    private void initVideoPager() {
        // Keeps one page on each side of the current page alive.
        vpVideo.setOffscreenPageLimit(1);
        videoPagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());

        vpVideo.setAdapter(videoPagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail_v3;
    }


    public abstract void initAudioView();

    public abstract void initVideoView();

    @Override
    public void initData() {
        initLayout();
        initBaseData();
    }


    @Override
    public void initView() {
        context = this;
        // Default header height. initLayout may replace it with a computed value in portrait.
        topViewHeight = SizeUtils.dp2px(202.0F);

        // The share icon starts disabled; nothing in this class turns it back on.
        ivShare.setClickable(false);
        ivShare.setEnabled(false);

        // Attaches the keyboard panel and forwards its visibility changes to
        // onPanelVisibilityChanged, which keeps isPanelStatus current.
        KeyboardUtil.attach(this, panelRoot, (isVisible) -> onPanelVisibilityChanged(isVisible));

        commonCommentView.setOnCommentClickListener(new CommonCommentView.OnCommentClickListener() {
            @Override
            public void onButtonClick() {
                // The comment box is reset to comment mode with empty text before it opens for
                // editing.
                commonCommentView.setCommentOrFeedback(true, "");
                commonCommentView.switchCommentStatus(BaseDetailActivity.this, true);
            }

            @Override
            public void onCommentClick(boolean isFeedback, String content, String forwardUrl) {
                // Stored before sending so a login retry can send the same text.
                commentStr = content;
                submitComment(commentStr);
                BxsStatsUtils.recordClickEvent(BaseDetailActivity.this.TAG, "pl");
            }
        });
    }


    /**
     * Returns true only when v is a CommonCommentView and the touch lies outside its window
     * bounds. Edges count as outside because the comparisons are strict. For example, with the
     * view at left 0, top 1500 and size 1080x150, a touch at y=1400 returns true and a touch at
     * y=1550 returns false. Null or other view types return false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof CommonCommentView)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A retry happens only with result code 1002 and an isLogin extra of true. Each request
        // code matches the call that started the login.
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            switch (requestCode) {
                case 1001:
                    showBottomActionSheet();
                    break;
                case 2001:
                    doDelFavourite();
                    break;
                case 3001:
                    // A comment is resent only if text was kept; an empty or missing commentStr is
                    // skipped.
                    if (!StringUtils.isEmpty(commentStr)) {
                        submitComment(commentStr);
                    }
                    break;
                case 4001:
                    addFavourite();
                    break;
                case 9001:
                    requestDataAfterLogin();
                    break;
                default:
                    break;
            }
        }
    }

    public void doDelFavourite() {
        // Does nothing when buildNewsInfoList returns null because the id or type is still -1.
        List<BXLLearningNewsInfo> list = buildNewsInfoList();
        if (list == null) return;
        manageRpcCall(new LearningArticleService().delLearningFavouriteByIds(list), new ErrorHandlingSubscriber<Void>(context) {
            @Override
            public void onSucceed(Void data) {
                showShortToast(getString(R.string.study_tips_del_favourite_succeed));
                favourited = false;
                EventBus.getDefault().post(new FavouriteChangedEvent());
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_del_favourite_failed));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                onLogin();
                LoginRouter.LoginRoute.postcard().navigation((Activity) BaseDetailActivity.this.context, 2001);
            }
        });
    }


    public void doGetNewsShareInfo(int learningId, final String platform) {
        // -1 means no content, so nothing is requested and no dialog is shown.
        if (learningId == -1) return;
        showProgressDialog(this);
        manageRpcCall(new LearningArticleService().getNewsShareInfo(learningId, 1), new ErrorHandlingSubscriber<BXShareInfo>() {
            @Override
            public void onSucceed(BXShareInfo data) {
                if (data != null) {
                    ShareDispatcher shareDispatcher = null;
                    ShareChannel shareChannel = null;
                    // Unknown platform keys leave both the dispatcher and the channel null, so the
                    // data arrives but nothing is shared and no toast is shown.
                    switch (platform) {
                        case "wechat_timeline":
                            shareDispatcher = ShareDispatcher.Companion.toWeChat().shareType(ShareType.LEARN);
                            shareChannel = ShareChannel.WECHAT_TIMELINE;
                            break;
                        case "wechat_friends":
                            shareDispatcher = ShareDispatcher.Companion.toWeChat().shareType(ShareType.LEARN);
                            shareChannel = ShareChannel.WECHAT;
                            break;
                        case "qq_friends":
                            shareDispatcher = ShareDispatcher.Companion.toQQ(BaseDetailActivity.this.context).shareType(ShareType.LEARN);
                            shareChannel = ShareChannel.QQ;
                            break;
                    }
                    if (shareDispatcher != null && shareChannel != null) {
                        shareDispatcher.share(shareChannel, data);
                    }
                } else {
                    showShortToast(getString(R.string.study_tips_get_share_failed));
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_get_share_failed));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showShortToast(getString(R.string.study_tips_get_share_need_login));
                onLogin();
                // Request code 1001 reopens the whole action sheet after login, not the chosen
                // platform.
                LoginRouter.LoginRoute.postcard().navigation((Activity) BaseDetailActivity.this.context, 1001);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Hook overridden by subclasses. -1 is the no-content value checked by buildNewsInfoList and
     * doGetNewsShareInfo.
     */
    public int getContentId() {
        return -1;
    }

    public int getContentType() {
        return -1;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_no_score) {
            BxsScheme.bxsSchemeJump(context, "http://app.example/view/gem/gemRule.html");
        } else if (i == R.id.iv_share) {
            showBottomActionSheet();
        }
    }

    /**
     * Empty hook called just before each login redirect. Subclasses can use it to prepare for the
     * return.
     */
    public void onLogin() {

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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the comment view while the panel is open, the keyboard is
        // hidden and the event is consumed. The tapped view therefore gets no click, and the whole
        // gesture is not dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(commonCommentView, ev) && isPanelStatus) {
                isPanelStatus = false;
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }

        // Events other than finger-down go to the window first and then to onTouchEvent, in the
        // same order the base Activity uses.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Empty hook run for request code 9001 after a successful login.
     */
    public void requestDataAfterLogin() {

    }

    public void showBottomActionSheet() {
        List<String> platformList = new ArrayList<>();
        platformList.add("wechat_friends");
        platformList.add("wechat_timeline");
        platformList.add("qq_friends");
        // The last item depends on favourited, so it offers add or remove.
        platformList.add(favourited ? "collectCancel" : "collect");

        CommonToolDialog dialog = new CommonToolDialog(context, platformList);
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String js) {
                // The three share keys log their own click stat and then request share info for
                // the current content. The two favourite keys call add or delete.
                switch (js) {
                    case "wechat_timeline":
                    case "wechat_friends":
                    case "qq_friends":
                        if ("wechat_friends".equals(js)) {
                            BxsStatsUtils.recordClickEvent(BaseDetailActivity.this.TAG, "cz", "zfwxhy");
                        } else if ("wechat_timeline".equals(js)) {
                            BxsStatsUtils.recordClickEvent(BaseDetailActivity.this.TAG, "cz", "zfpyq");
                        } else if ("qq_friends".equals(js)) {
                            BxsStatsUtils.recordClickEvent(BaseDetailActivity.this.TAG, "cz", "zfqq");
                        }
                        doGetNewsShareInfo(getContentId(), js);
                        break;
                    case "collect":
                        BxsStatsUtils.recordClickEvent(BaseDetailActivity.this.TAG, "cz", "sc");
                        addFavourite();
                        break;
                    case "collectCancel":
                        doDelFavourite();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Replaces the adapter's pages with one summary fragment for the given series.
     * videoPagerAdapter must already exist, which initLayout ensures.
     */
    protected void initPagerFragment(BXLLearningSeries d) {
        LogUtils.e(TAG, "initPagerFragment");
        fragments = new ArrayList<>();
        videoSummaryFragment = VideoSummaryFragment.newInstance(d);
        fragments.add(videoSummaryFragment);
        videoPagerAdapter.setData(fragments);
    }

    protected void showAudioContent(boolean show) {
        // The no-score text is shown exactly when the section is hidden.
        tvNoScore.setVisibility(show ? View.GONE:View.VISIBLE);
        rlAudioContent.setVisibility(show ? View.VISIBLE:View.GONE);
    }
    protected void showVideoContent(boolean show) {
        tvNoScore.setVisibility(show ? View.GONE:View.VISIBLE);
        rlVideoContent.setVisibility(show ? View.VISIBLE:View.GONE);
    }

    /**
     * 1 shows audio and hides video, 0 does the reverse, and any other value leaves both
     * unchanged.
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

}
