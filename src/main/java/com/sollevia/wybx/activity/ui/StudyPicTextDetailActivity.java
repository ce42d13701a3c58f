/*
 * Shows one learning content item as a swipeable pager of picture-and-text pages, fetched by the
 * content id passed in the launch intent. requestData loads the detail, and bindNewsInfo hands its
 * photo list to StudyPicTextPagerAdapter and fills the title, text and page counter, which
 * changeView refreshes on every page swipe. The collect, comment and share actions each make their
 * own API call; when a call reports a verification error, the phone verification screen opens with
 * a per-action request code, and onActivityResult replays that action after login. The collected
 * flag and the comment bar's collect state are updated together after each favourite call, and any
 * change is posted on the default EventBus. A touch outside the focused text field hides the soft
 * keyboard.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.learning.LearningApi;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLNewsContent;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.bigcontent.study.model2.FavouriteChangedEvent;
import com.sollevia.wybx.module.study.view.CommentCommonView;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.CommentCommonDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyPicTextDetailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.vp_study)                    ViewPager vpStudy;
    @BindView(R.id.error_layout)                EmptyLayout emptyLayout;
    @BindView(R.id.tv_title)                    TextView tvTitle;
    @BindView(R.id.tv_page)                     TextView tvPage;
    @BindView(R.id.tv_content)                  TextView tvContent;
    @BindView(R.id.iv_collect)                  ImageView ivCollect;
    @BindView(R.id.iv_share)                    ImageView ivShare;
    @BindView(R.id.back_finish)                 RelativeLayout back;
    @BindView(R.id.comment_common_view)         CommentCommonView commentCommonView;

    /**
     * Last detail loaded from the server; it stays null until the first successful load, and
     * makeDelFavouriteList reads it to build the delete request.
     */
    private BXLLearningNewsInfo newsInfo;
    private int contentId;
    private Context context;

    private CommentCommonDialog commentDialog;
    /**
     * Pages of the current detail, indexed by pager position; the page-change listener reads it on
     * every swipe.
     */
    private List<BXLNewsContent> photoContents;
    /**
     * Comment text kept between openings of the comment dialog, so unsent text comes back the next
     * time the dialog opens.
     */
    private String draftComment;

    private StudyPicTextPagerAdapter pagerAdapter;
    /**
     * Text of the last comment submitted, kept so that onActivityResult can send it again once
     * login succeeds.
     */
    private String pendingComment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_pic_text1;
    }

    @Override
    public void initView() {
        context = this;
        // A missing extra leaves contentId at 0.
        contentId = getIntent().getIntExtra("content_id",0);

        commentCommonView.clearEtFocus();

        // The adapter starts with an empty list, so the pager shows nothing until bindNewsInfo
        // calls setData.
        pagerAdapter = new StudyPicTextPagerAdapter(this,getSupportFragmentManager());
        vpStudy.setAdapter(pagerAdapter);


        bindListeners();

        emptyLayout.setBg(R.color.black);

    }

    private void bindListeners() {
        vpStudy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, while the label starts at 1, so position 2 of 5 pages
                // shows "3/5".
                changeView(photoContents.get(position),position+1,photoContents.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These three views send their clicks to the activity's own onClick, which switches on the
        // view id.
        ivCollect.setOnClickListener(this);
        back.setOnClickListener(this);
        ivShare.setOnClickListener(this);


        commentCommonView.setOnCollectClickListener(new CommentCommonView.CollectClickListener() {
            @Override
            public void onCollect(View view) {
                addFavourite();
            }

            @Override
            public void onCancelCollect(View view) {
                doDelFavourite();
            }
        });

        commentCommonView.setOnCommentClickListener(new CommentCommonView.CommentClickListener() {
            @Override
            public void onComment(View view, String comment) {

            }

            @Override
            public void onCommentClick(View view) {

                // The dialog is seeded with draftComment, and its dismiss callback writes the
                // current text back into draftComment and into the comment bar, so the bar and the
                // dialog show the same draft.
                commentDialog = new CommentCommonDialog(StudyPicTextDetailActivity.this, draftComment, new CommentCommonDialog.CommentCommonInterface() {
                    @Override
                    public void onComment(String currentComment) {
                        pendingComment = currentComment;
                        submitComment(currentComment);
                    }

                    @Override
                    public void onDismiss(String comment) {
                        draftComment = comment;
                        if (commentCommonView != null) {
                            commentCommonView.setComment(comment);
                        }
                    }
                });
                // Anchors the dialog window to the bottom of the screen.
                commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                commentDialog.show();
            }

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A tap on the comment bar itself opens the comment list for this content, passing
                // 0 as the second argument, as the other learning API calls here do.
                Intent intent = StudyCommentActivity.getJumpIntent(context, contentId, 0);
                startActivity(intent);
            }
        });

        commentCommonView.setOnShareClickListener(new CommentCommonView.ShareClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                doGetNewsShareInfo(contentId);
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the error or empty layout retries the whole detail load.
                requestData();
            }
        });
    }

    @Override
    public void initData() {
        requestData();
    }

    /**
     * Turns the collect and share icons on or off together; they are on only when the loaded
     * detail has at least one page.
     */
    public void setEnable(boolean enable) {
        ivCollect.setClickable(enable);
        ivCollect.setEnabled(enable);
        ivShare.setClickable(enable);
        ivShare.setEnabled(enable);
    }

    public void setError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public void setEmpty() {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    public void setLoading() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    public void setSucceed() {
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    /**
     * Set from the server on each load and after each add or delete. The iv_collect click reads it
     * to choose between deleting and adding.
     */
    boolean collected = false;

    /**
     * Takes the collected state from the server and shows it in the comment bar before it looks at
     * the pages. A null or empty photo list disables the icons and switches the layout to no-data,
     * which overrides the setSucceed call that requestData has just made.
     */
    private void bindNewsInfo(BXLLearningNewsInfo info) {
        newsInfo = info;
        collected = newsInfo.getIsCollect();
        commentCommonView.setCollect(collected);
        photoContents = newsInfo.getPhotoContent();

        if(photoContents != null && photoContents.size() > 0){
            setSucceed();
            pagerAdapter.setData(photoContents);
            changeView(photoContents.get(0),1,photoContents.size());
            setEnable(true);
        }else {
            setEnable(false);
            setEmpty();
        }
    }


    /**
     * Fills the title and text of one page; number is 1-based and size is the total page count.
     */
    public void changeView(BXLNewsContent content,int number,int size){
        tvTitle.setText(content.getTitle());
        tvContent.setText(content.getNinfo());
        tvPage.setText(""+number+"/"+size);
    }


    /**
     * The wait dialog shown here is hidden in onEnd, whatever the outcome. On a verification error
     * the phone verification screen opens with JUMP_REQ_COMMENT, and on success the draft, the
     * field focus, the keyboard and the dialog text are all cleared.
     */
    private void submitComment(String content) {
        showWaitDialog();
        LearningApi learningApi = new LearningApi();
        manageRpcCall(learningApi.addLearningComment(contentId, 0, content),
                new ErrorHandlingSubscriber<Boolean>(this) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showShortToast(getString(R.string.study_tips_comment_failed));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showShortToast(getString(R.string.study_tips_comment_need_login));
                        VerifyPhoneActivity.jumpToForResult(StudyPicTextDetailActivity.this, JUMP_REQ_COMMENT);
                    }

                    @Override
                    public void onSucceed(Boolean b) {
                        showShortToast(getString(R.string.study_tips_comment_succeed));

                        commentCommonView.clearEtFocus();
                        draftComment = "";

                        KeyboardUtils.hideSoftKeyboard(context, getCurrentFocus());
                        // The dialog text is emptied before the dialog is dismissed, so its
                        // dismiss callback does not store the sent text back as a draft.
                        if (commentDialog != null && commentDialog.isShowing()) {
                            commentDialog.setCurrentComment("");
                            commentDialog.dismiss();
                        }

                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        hideWaitDialog();
                    }
                });
    }

    /**
     * Shows the loading state, then either binds the detail or shows no-data when the server
     * returns null. Any error shows the network-error layout and disables the collect and share
     * icons.
     */
    public void requestData() {
        setLoading();
        LearningApi learningApi = new LearningApi();

        manageRpcCall(learningApi.getContentDetail(contentId),
                new ErrorHandlingSubscriber<BXLLearningNewsInfo>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setError();
                        setEnable(false);
                    }

                    @Override
                    public void onSucceed(BXLLearningNewsInfo info) {
                        if (info != null) {
                            setSucceed();
                            bindNewsInfo(info);
                        }else {
                            setEmpty();
                        }
                    }
                });
    }

    /**
     * The id is stored under "content_id", the key that initView reads.
     */
    public static Intent makeStudyPicTextDetailIntent(Context context, Integer id){
        Intent intent = new Intent(context,StudyPicTextDetailActivity.class);
        intent.putExtra("content_id",id);
        return intent;
    }

    //添加课程收藏
    private void addFavourite() {
        // Adds this content to the favourites without showing a wait dialog. On success it sets
        // collected and the bar state, then posts FavouriteChangedEvent so that other subscribers
        // can refresh.
        LearningApi learningApi = new LearningApi();
        manageRpcCall(learningApi.saveLearningFavourite(contentId, 0), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(StudyPicTextDetailActivity.this, JUMP_REQ_FAVOURITE);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(error.getMessage());
                // Return code 6001 still leaves the item marked as collected, after the server's
                // message has been shown as a toast.
                if(error.getReturnCode() == 6001){
                    collected = true;
                    commentCommonView.setCollect(true);
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                showShortToast(getString(R.string.study_tips_favourite_failed));
            }

            @Override
            public void onSucceed(Boolean b) {
                showShortToast(getString(R.string.study_tips_favourite_succeed));
                collected = true;
                commentCommonView.setCollect(true);
                EventBus.getDefault().post(new FavouriteChangedEvent());
            }


        });
    }

    //删除课程收藏
    public void doDelFavourite() {
        // Does nothing when no detail has been loaded yet, because makeDelFavouriteList then
        // returns null.
        List<BXLLearningNewsInfo> learningNewsInfos = makeDelFavouriteList();
        if (learningNewsInfos == null) {
            return;
        }
        LearningApi learningApi = new LearningApi();
        manageRpcCall(learningApi.delLearningFavouriteByIds(learningNewsInfos), new ErrorHandlingSubscriber<Void>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(StudyPicTextDetailActivity.this, JUMP_REQ_DEL_FAVOURITE);
            }

            @Override
            public void onSucceed(Void voidEntity) {
                showShortToast(getString(R.string.study_tips_del_favourite_succeed));
                collected = false;
                commentCommonView.setCollect(false);
                EventBus.getDefault().post(new FavouriteChangedEvent());
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_del_favourite_failed));
            }
        });
    }
    /**
     * Each request code names the action that onActivityResult replays after a login started from
     * that action.
     */
    private static final int JUMP_REQ_COMMENT = 1111;
    private static final int JUMP_REQ_FAVOURITE = 2222;
    private static final int JUMP_REQ_DEL_FAVOURITE = 3333;
    private static final int JUMP_REQ_GET_CONTENT_SHARE_INFO = 4444;
    /**
     * Builds a one-element list that carries only the content id and type of the loaded detail; it
     * returns null when newsInfo is null.
     */
    private List<BXLLearningNewsInfo> makeDelFavouriteList() {
        List<BXLLearningNewsInfo> res = null;
        if (newsInfo != null) {
            BXLLearningNewsInfo info = new BXLLearningNewsInfo();
            info.setContentId(newsInfo.getContentId());
            info.setContentType(newsInfo.getContentType());
            res = new ArrayList<BXLLearningNewsInfo>();
            res.add(info);
        }
        return res;
    }

    /**
     * Both the share icon and the comment bar's share button lead here. The wait dialog is hidden
     * in onEnd, and a null share info counts as a failure.
     */
    public void doGetNewsShareInfo(int contentId) {
        showWaitDialog();
        LearningApi learningApi = new LearningApi();
        manageRpcCall(learningApi.getNewsShareInfo(contentId, 0), new ErrorHandlingSubscriber<BXShareInfo>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showShortToast(getString(R.string.study_tips_get_share_need_login));
                VerifyPhoneActivity.jumpToForResult(StudyPicTextDetailActivity.this, JUMP_REQ_GET_CONTENT_SHARE_INFO);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_get_share_failed));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideWaitDialog();
            }

            @Override
            public void onSucceed(BXShareInfo info) {
                if(info != null){
                    ShowShare.jumpTo(context, info, ShareType.LEARN);
                }else {
                    showShortToast(getString(R.string.study_tips_get_share_failed));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1002 that carries isLogin=true replays the action; any other
        // result leaves the action undone.
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            switch (requestCode) {
                case JUMP_REQ_COMMENT://评论
                    // Resends only when text was submitted before the login; an empty or missing
                    // pendingComment sends nothing.
                    if (!StringUtils.isEmpty(pendingComment)) {
                        submitComment(pendingComment);
                    }
                    break;
                case JUMP_REQ_FAVOURITE://添加课程收藏
                    addFavourite();
                    break;
                case JUMP_REQ_DEL_FAVOURITE://删除课程收藏
                    doDelFavourite();
                    break;
                case JUMP_REQ_GET_CONTENT_SHARE_INFO://分享
                    doGetNewsShareInfo(contentId);
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.iv_share:
                doGetNewsShareInfo(contentId);
                break;
            case R.id.iv_collect:
                // The collected flag chooses the call, so the icon toggles the favourite between
                // added and removed.
                if (collected) {
                    doDelFavourite();
                } else {
                    addFavourite();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否需要隐藏键盘
     *
     * @param v     输入框
     * @param event 事件
     * @return true为需要隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Coordinates come from getLocationInWindow, and the bounds are strict, so a touch exactly
        // on the edge counts as outside. For example, a field at top 1500 with height 120 spans y
        // 1500 to 1620, and a tap at y=1000 returns true. A null or non-EditText view returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused field,
        // and the event then goes through the superclass dispatch as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftKeyboard(context, v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause are reported to the analytics agent under the same page name that
        // onResume uses for page start.
        MobclickAgent.onPageEnd("StudyPicTextDetailActivivty");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StudyPicTextDetailActivivty");
        MobclickAgent.onResume(this);

    }
}
