/*
 * Shows a learning item's detail screen, with a two-page ViewPager (summary and comments), two tab
 * headers, video and audio content areas, and a comment bar that posts comments, shares and
 * toggles favourites through RxILearningManagerService. Subclasses supply the content id and type,
 * build the audio and video views, and may fill the empty onLogin and requestDataAfterLogin hooks.
 * initView stores the context first; initData then builds the layout, listeners and fragments, and
 * requestFragmentsData later forwards loaded series data to both fragments. A network action that
 * fails verification calls onLogin and opens phone verification with its own request code, and
 * onActivityResult replays that action once login succeeds.
 */
package com.sollevia.wybx.module.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.VideoPagerAdapter;
import com.sollevia.wybx.activity.ui.StudyCommentActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.fragment.ui.VideoSummaryFragment;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.event.RefreshStudyFavouriteEvent;
import com.sollevia.wybx.module.study.fragment.VideoDetailCommentFragment;
import com.sollevia.wybx.module.study.view.CommentCommonView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.CommentCommonDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailActivity1 extends BaseActivity {
    @InjectView(R.id.imv_top)
    ImageView imvTop;
    @InjectView(R.id.rl_topView)
    RelativeLayout rlTopView;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.backFinish)
    RelativeLayout backFinish;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tv_tab1)
    TextView tvTab1;
    @InjectView(R.id.tv_tab2)
    TextView tvTab2;
    @InjectView(R.id.rv_tab1)
    RelativeLayout rv_tab1;
    @InjectView(R.id.rv_tab2)
    RelativeLayout rv_tab2;
    //viewpager
    @InjectView(R.id.vp_video)
    ViewPager vpVideo;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.comment_common_view)
    CommentCommonView commentCommonView;
    @InjectView(R.id.rl_video_content)
    RelativeLayout rl_video_content;
    @InjectView(R.id.rl_audio_content)
    RelativeLayout rl_audio_content;
    @InjectView(R.id.tv_no_score)
    TextView tv_no_score;
    /**
     * Assigned in initView and used both as a Context and, cast to Activity, as the caller of
     * VerifyPhoneActivity.jumpToForResult.
     */
    protected Context activityContext;
    /**
     * Index of the shown page: 0 is the summary, 1 the comments. Tab clicks, swipes and
     * setCurrentPage keep it in step with the pager.
     */
    protected int currentPage = 0;
    protected List<Fragment> fragments;
    /**
     * Starts at 202dp converted to pixels. initLayout replaces it only in portrait orientation.
     */
    protected int topViewHeight = UIUtils.dip2px(202);
    protected VideoPagerAdapter pagerAdapter;
    protected VideoSummaryFragment summaryFragment;
    protected VideoDetailCommentFragment commentFragment;
    /**
     * Holds only the most recently opened dialog, which addComment closes and empties after a
     * successful post.
     */
    CommentCommonDialog commentDialog;
    /**
     * The text last submitted. It is kept so that a comment rejected for lack of login can be
     * resent after verification.
     */
    String pendingComment;
    /**
     * Text typed but not yet posted. It is saved when the dialog closes and used to seed the next
     * dialog; a successful post clears it.
     */
    String draftComment;
    /**
     * Chooses which content area changeView shows.
     */
    public enum ImpType{
        VIDEO,
        AUDIO;
    }

    /**
     * Posts a comment for the current content id and type. The wait dialog shown here is hidden in
     * onEnd, so it closes whatever the outcome.
     */
    private void addComment(String comment) {
        showWaitDialog();

        RxILearningManagerService service = new RxILearningManagerService();
        manageRpcCall(service.addLearningComment(getContentId(), getContentType(), comment)
                , new UiRpcSubscriber<Boolean>(BaseDetailActivity1.this) {
                    @Override
                    public void onSucceed(Boolean result) {
                        showShortToast(getString(R.string.string_approve_have_to_view_security_officer_expert__comment_success));
                        commentCommonView.clearEtFocus();

                        // Clearing the draft stops the next dialog from reopening with text that
                        // was already posted.
                        draftComment = "";
                        TDevice.hideSoftKeyboard(getCurrentFocus());

                        if (commentDialog != null && commentDialog.isShowing()) {
                            commentDialog.setCurrentComment("");
                            commentDialog.dismiss();
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showShortToast(getString(R.string.no_login_run_action));
                        onLogin();
                        // Request code 3001 makes onActivityResult resend pendingComment after a
                        // successful login.
                        VerifyPhoneActivity.jumpToForResult((Activity) activityContext, 3001);
                        commentCommonView.clearEtFocus();
                    }

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        showShortToast(getString(R.string.string_approve_have_to_view_security_officer_expert__comment_fail));
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        super.onHttpError(e);
                        showShortToast(getString(R.string.string_approve_have_to_view_security_officer_expert__comment_fail));
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        hideWaitDialog();
                    }
                });
    }

    

    /**
     * The order of the adds sets the page indexes: summary is page 0 and comments page 1, matching
     * the tab positions and updateTabs. pagerAdapter must already exist, so initLayout (through
     * initViewPager) has to run first.
     */
    private void initFragments() {
        LogUtils.e(TAG, "initDatas－Base");
        fragments = new ArrayList<>();
        summaryFragment = VideoSummaryFragment.newInstance();
        fragments.add(summaryFragment);
        commentFragment = VideoDetailCommentFragment.newInstance();
        fragments.add(commentFragment);
        pagerAdapter.setData(fragments);
        vpVideo.setCurrentItem(0);
    }

    /**
     * The pager is set up first so that initFragments can fill its adapter. activityContext must
     * already be set by initView, because the height calculation reads it.
     */
    private void initLayout() {
        initViewPager();
        initVideoView();
        initAudioView();
        bindListeners();
        int ih = UIUtils.adjustHeight4maxWidth(activityContext, 0, 0, 1.7821782f);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            topViewHeight = ih;
        }
        // The computed height always goes to imvTop. topViewHeight takes the same value only in
        // portrait and otherwise keeps its 202dp default.
        imvTop.getLayoutParams().height = ih;
    }

    /**
     * backFinish and ivShare go to this activity's onClick. The tabs use LabelClickListener, and
     * the comment bar's callbacks lead to the comment, share and favourite actions.
     */
    private void bindListeners() {
        rv_tab1.setOnClickListener(new LabelClickListener(0));
        rv_tab2.setOnClickListener(new LabelClickListener(1));
        backFinish.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        commentCommonView.setOnCommentClickListener(new CommentCommonView.OnCommentClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = StudyCommentActivity.getJumpIntent(activityContext, getContentId(), getContentType());
                startActivity(intent);
            }

            @Override
            public void onComment(View view, String text) {
            }

            // A new dialog is built on every click and seeded with draftComment, so unsent text
            // carries over between openings.
            @Override
            public void onCommentClick(View view) {
                commentDialog = new CommentCommonDialog(BaseDetailActivity1.this, draftComment, new CommentCommonDialog.CommentCommonInterface() {
                    @Override
                    public void onComment(String text) {
                        // Stored before the call so that a verification failure can replay the
                        // same text.
                        pendingComment = text;
                        addComment(text);
                    }

                    @Override
                    public void onDismiss(String text) {
                        // Called whether or not the text was posted. After a successful post the
                        // dialog has already been given an empty comment, so the draft ends up
                        // empty.
                        draftComment = text;
                        if (commentCommonView != null) {
                            commentCommonView.setComment(text);
                        }
                    }
                });
                commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                commentDialog.show();
            }
        });

        commentCommonView.setOnShareClickListener(new CommentCommonView.OnShareClickListener() {
            @Override
            public void onClick(View view) {
                doGetNewsShareInfo(getContentId());
            }
        });

        commentCommonView.setOnCollectClickListener(new CommentCommonView.OnCollectClickListener() {
            @Override
            public void onCollect(View view) {
                addFavourite();
            }

            @Override
            public void onCancelCollect(View view) {
                doDelFavourite();
            }
        });
    }

    /**
     * Unlike doDelFavourite, this sends the request even when getContentId returns -1. A
     * verification failure uses request code 4001 to retry after login.
     */
    private void addFavourite() {
        RxILearningManagerService learningManagerService = new RxILearningManagerService();
        manageRpcCall(learningManagerService.saveLearningFavourite(getContentId(), 1)
                , new UiRpcSubscriber<Boolean>(activityContext) {
                    @Override
                    public void onSucceed(Boolean result) {
                        showShortToast(getString(R.string.str_learning_create_new_job_guide_favourite_success));
                        commentCommonView.setCollect(true);
                        EventBus.getDefault().post(new RefreshStudyFavouriteEvent());
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        onLogin();
                        VerifyPhoneActivity.jumpToForResult((Activity) activityContext, 4001);
                    }

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        showShortToast(e.getMessage());
                        // An API error with return code 6001 still marks the item as collected,
                        // after the server's message has been shown.
                        if (e.getReturnCode() == 6001) {
                            commentCommonView.setCollect(true);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        super.onHttpError(e);
                        showShortToast(getString(R.string.str_learning_create_new_job_guide_favourite_fail));
                    }
                });
    }

    /**
     * Returns null when the content type or id is -1. For example, the base getters return -1 for
     * both, so doDelFavourite sends nothing unless a subclass overrides them.
     */
    private List<BXLLearningNewsInfo> buildNewsInfoList() {

        List<BXLLearningNewsInfo> newsInfoList = null;
        //if contentType == -1 or contentId == -1,newslist is null
        if (getContentType() != -1 && getContentId() != -1) {
            BXLLearningNewsInfo newsInfo = new BXLLearningNewsInfo();
            newsInfo.setContentId(getContentId());
            newsInfo.setContentType(getContentType());
            newsInfoList = new ArrayList<>();
            newsInfoList.add(newsInfo);
        }

        return newsInfoList;
    }

    private void initViewPager() {
        // With only two pages, a limit of 2 keeps both fragments alive, so each keeps its state
        // when the user switches tabs.
        vpVideo.setOffscreenPageLimit(2);
        vpVideo.setOnPageChangeListener(new MyListener());
        pagerAdapter = new VideoPagerAdapter(this, getSupportFragmentManager());
        vpVideo.setAdapter(pagerAdapter);
    }

    /**
     * Highlights the tab that matches currentPage and resets the other. For example, currentPage 1
     * gives tvTab2 the rounded background and white text, and tvTab1 no background and grey text.
     * A value other than 0 or 1 leaves both tabs plain.
     */
    private void updateTabs() {
        if (currentPage == 0) {
            tvTab1.setBackgroundResource(R.drawable.bg_round_corner);
            tvTab1.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvTab1.setBackgroundResource(0);
            tvTab1.setTextColor(getResources().getColor(R.color.solid_grey));
        }
        if (currentPage == 1) {
            tvTab2.setBackgroundResource(R.drawable.bg_round_corner);
            tvTab2.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvTab2.setBackgroundResource(0);
            tvTab2.setTextColor(getResources().getColor( R.color.solid_grey));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }
    
    /**
     * Both fragments exist only after initData has run, so calling this earlier fails on a null
     * fragment.
     */
    protected void requestFragmentsData(BXLLearningSeries learningInfo) {
        LogUtils.e(TAG, "initPagerFrament");
        summaryFragment.requestData(learningInfo);
        commentFragment.requestData(learningInfo);
    }
    
    /**
     * tv_no_score is always set opposite to the content area, so it shows exactly when the audio
     * area is hidden.
     */
    protected void showAudioLayout(boolean isShow) {
        tv_no_score.setVisibility(isShow?View.GONE:View.VISIBLE);
        rl_audio_content.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    protected void showVideoLayout(boolean isShow) {
        tv_no_score.setVisibility(isShow?View.GONE:View.VISIBLE);
        rl_video_content.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
    @Override
    public void initData() {
        initLayout();
        initFragments();
    }

    /**
     * Swaps the video and audio areas without touching tv_no_score. A null type changes nothing.
     */
    public void changeView(ImpType type) {
        if(type == ImpType.AUDIO) {
            rl_video_content.setVisibility(View.GONE);
            rl_audio_content.setVisibility(View.VISIBLE);
        } else if(type == ImpType.VIDEO) {
            rl_audio_content.setVisibility(View.GONE);
            rl_video_content.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Does nothing when buildNewsInfoList returns null. Failures other than verification go
     * through onError, and a verification failure uses request code 2001 for a retry after login.
     */
    public void doDelFavourite() {
        List<BXLLearningNewsInfo> newsInfoList = buildNewsInfoList();
        if (newsInfoList != null) {
            RxILearningManagerService service = new RxILearningManagerService();
            manageRpcCall(service.delLearningFavouriteByIds(newsInfoList)
                    , new UiRpcSubscriber<Void>(activityContext) {
                        @Override
                        public void onSucceed(Void result) {
                            showShortToast(getString(R.string.str_learning_create_new_job_guide_cancel_favourite_success));
                            commentCommonView.setCollect(false);

                            EventBus.getDefault().post(new RefreshStudyFavouriteEvent());
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            onLogin();
                            VerifyPhoneActivity.jumpToForResult((Activity) activityContext, 2001);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showShortToast(getString(R.string.str_learning_create_new_job_guide_cancel_favourite_failed));
                        }
                    });
        }
    }
    
    /**
     * An id of -1 skips the request entirely, including the wait dialog. The share screen opens
     * only for a non-null result, and a verification failure uses request code 1001 to retry.
     */
    public void doGetNewsShareInfo(int contentId) {
        if (contentId != -1) {
            showWaitDialog();

            RxILearningManagerService learningManagerService = new RxILearningManagerService();
            manageRpcCall(learningManagerService.getNewsShareInfo(contentId, 1)
                    , new UiRpcSubscriber<BXShareInfo>(this) {
                        @Override
                        public void onSucceed(BXShareInfo result) {
                            if (result != null) {
                                ShowShare.jumpTo(activityContext, result, ShareType.LEARN);
                            } else {
                                showShortToast(getString(R.string.string_approve_have_to_view_security_officer_expert__share_fail));
                            }
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            showShortToast(getString(R.string.str_share_no_login));
                            onLogin();
                            VerifyPhoneActivity.jumpToForResult((Activity) activityContext, 1001);
                        }

                        @Override
                        public void onApiError(RpcApiError e) {
                            super.onApiError(e);
                            showShortToast(getString(R.string.string_approve_have_to_view_security_officer_expert__share_fail));
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                            hideWaitDialog();
                        }
                    });
        }
    }
    
    public abstract void initAudioView();
    
    public abstract void initVideoView();
    
    /**
     * Share starts out disabled and not clickable. Nothing in this class turns it back on.
     */
    @Override
    public void initView() {
        activityContext = this;
        ivShare.setClickable(false);
        ivShare.setEnabled(false);
    }

    /**
     * Only resultCode 1002 whose "isLogin" extra is true replays anything. The request code
     * selects the action: 1001 share, 2001 remove favourite, 3001 resend the pending comment (only
     * if it is not empty), 4001 add favourite, 9001 requestDataAfterLogin. Any other code is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isLogin;
        // after phone verification, retry the action that required login
        if (resultCode == 1002) {
            isLogin = data.getBooleanExtra("isLogin", false);

            if (isLogin) {
                switch (requestCode) {
                    case 1001:
                        doGetNewsShareInfo(getContentId());
                        break;
                    case 4001:
                        addFavourite();
                        break;
                    case 3001:
                        if (!StringUtils.isEmpty(pendingComment)) {
                            addComment(pendingComment);
                        }
                        break;
                    case 2001:
                        doDelFavourite();
                        break;
                    case 9001:
                        requestDataAfterLogin();
                        break;
                }
            }
        }
    }

    /**
     * Handles clicks on the views that registered this activity as their listener. Back closes the
     * screen; share asks for share info for the current content.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                doGetNewsShareInfo(getContentId());
                break;
            case R.id.backFinish:
                finish();
                break;
            case R.id.tv_no_score:
                GeneralWebViewActivity.jumpTo(activityContext, "http://app.example/view/gem/gemRule.html");
                break;
        }
    }
    
    /**
     * Called before each jump to phone verification. It does nothing here, so subclasses can react
     * to a login being required.
     */
    public void onLogin() {

    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // does not call super, so no instance state is saved
    }

    /**
     * Runs when request code 9001 returns with a login. It is empty here, so subclasses decide
     * what to reload.
     */
    public void requestDataAfterLogin() {

    }
    
    /**
     * If the item changes, setCurrentItem also triggers MyListener.onPageSelected, which sets
     * currentPage and refreshes the tabs. The explicit updates here still cover the case where the
     * page is already selected.
     */
    public void setCurrentPage(int position) {
        vpVideo.setCurrentItem(position);
        currentPage = position;
        updateTabs();
    }

    /**
     * Each instance carries a fixed page index, 0 or 1 as given in bindListeners, and makes that
     * page current.
     */
    private class LabelClickListener implements View.OnClickListener {
        private int position;

        public LabelClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            currentPage = position;
            vpVideo.setCurrentItem(position);
            updateTabs();
        }
    }

    /**
     * The base value -1 is treated as "no content": sharing and favourite removal skip their
     * requests. The id is still passed as-is to addLearningComment and saveLearningFavourite.
     */
    public int getContentId() {
        return -1;
    }
    
    public int getContentType() {
        return -1;
    }

    /**
     * Only page selection matters here. It keeps currentPage and the tab styling in step when the
     * user swipes.
     */
    private class MyListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //This method will be invoked when the current page is scrolled
        }

        @Override
        public void onPageSelected(int position) {
            //This method will be invoked when a new page becomes selected.
            currentPage = position;
            updateTabs();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
