/*
 * Shows a paged list of comments for one piece of learning content and lets the user post, like or
 * report a comment. The content is identified by the contentId and contentType extras. initView
 * reads those extras and wires the adapter, the comment box and the keyboard listener, and
 * initData starts the first fetch. Each later page is requested with the timestamp of the last
 * comment received so far. The loadingMore flag decides whether results and errors appear in the
 * list footer or in the full-screen empty layout. A verify error sends the user to phone
 * verification, and onActivityResult then retries the like or the pending comment.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.bxs.service.learning.LearningApi;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.view.actionsheet.ActionSheet;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.StudyCommentAdapter;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.event.CommentSupportEvent;
import com.sollevia.wybx.listener.CommentActionListener;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.rpc.LikeRequestHelper;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyCommentActivity extends BaseSwipeBackActivity implements ActionSheet.ActionSheetListener {
    @BindView(R.id.lv_comments)
    ListView lvComments;
    @BindView(R.id.back_finish)
    RelativeLayout back;
    @BindView(R.id.tv_mid)
    TextView tv_mid;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadmore;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.sc_show_all)
    ScrollView scShowAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.common_comment_view)
    CommonCommentView commonCommentView;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    /**
     * Id of the comment liked most recently, kept so that onActivityResult can resend the like
     * after a login that returns with request code 9001.
     */
    private long lastSupportId;

    /**
     * True while fetches come from the load-more footer. It selects footer finish and error states
     * over the empty layout, and makes the adapter get false instead of true. onLoadMore sets it;
     * only initView, initData, the error-layout retry and onDestroy clear it, so it stays true
     * after the first load-more.
     */
    boolean loadingMore = false;
    private Activity activity;
    private StudyCommentAdapter commentAdapter;
    /**
     * The server's final-page flag from the last non-empty page; while it is true, onLoadMore
     * makes no further request.
     */
    private boolean isFinal;
    /**
     * Counts pages that returned at least one comment and is reset by the error-layout retry; the
     * request itself uses lastTimestamp, not this counter.
     */
    private int pageIndex = 0;
    private int contentId;
    private int contentType;
    /**
     * Paging cursor: 0 for the first request, then the timestamp of the last comment in the latest
     * page. The error-layout retry does not reset it, so a retry asks with the same cursor.
     */
    private long lastTimestamp = 0;
    /**
     * Mirrors the soft keyboard state reported by KeyboardUtil; dispatchTouchEvent hides the
     * keyboard only while this is true.
     */
    private boolean keyboardShowing = false;

    /**
     * Builds the intent that opens this screen; initView reads both extras back and uses 0 for any
     * that is absent.
     */
    public static Intent getJumpIntent(Context context, int contentId, int contentType) {
        Intent intent = new Intent(context, StudyCommentActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentType", contentType);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_comment;
    }

    // 点击其他区域，屏幕软键盘消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the comment view while the keyboard is up hides the keyboard and is
        // consumed, so that tap never reaches the list below. Other presses go through the normal
        // Activity dispatch. Every non-press event (move, up, cancel) is offered to the window
        // directly and then to onTouchEvent, bypassing super.dispatchTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view, possibly null, is passed to hideSoftKeyboard.
            View v = getCurrentFocus();
            if (isShouldHideInput(commonCommentView, ev) && keyboardShowing) {
                keyboardShowing = false;
                KeyboardUtils.hideSoftKeyboard(activity, v);
                return true;
            }
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        loadingMore = false;
        loadComments();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        contentId = intent.getIntExtra("contentId", 0);
        contentType = intent.getIntExtra("contentType", 0);
        // Kept as the Context for toasts, RPC subscribers and the keyboard helper, which are used
        // from inner callbacks where this would refer to the anonymous class.
        activity = this;
        loadingMore = false;
        isFinal = false;
        loadmore.useDefaultFooter();
        showTitle();
        commentAdapter = new StudyCommentAdapter(this, new CommentActionListener() {
            @Override
            public void onReport(int commentType) {
                showActionSheet();
            }

            @Override
            public void onShowAll(String comment, TextView reply, TextView status) {
                // Puts the full comment text into the overlay ScrollView; tapping tvShowAll hides
                // it again in onClick.
                tvShowAll.setText(comment);
                scShowAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSupport(long commentId) {
                // Records the id for a retry after login, posts the like on EventBus and sends the
                // like request. It then sets the support value to 0 on the first listed comment
                // with that id and stops; a null or empty list skips the local update.
                lastSupportId = commentId;
                EventBus.getDefault().post(new CommentSupportEvent(commentId));
                LikeRequestHelper.addSupportRequest(activity, mRpcCallManager, commentId);
                List<BXLComment> list = commentAdapter.getCurrentList();
                if (list == null || list.size() <= 0) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == commentId) {
                        commentAdapter.getCurrentList().get(i).setHasSupport(0);
                        return;
                    }
                }
            }
        });
        lvComments.setAdapter(commentAdapter);
        errorLayout.setNoDataResIds(R.string.study_comment_no_data, R.mipmap.nothing);
        // The comment button opens the input in comment mode with empty extra fields; sending
        // passes only the typed text on to submitComment.
        commonCommentView.setOnCommentClickListener(new CommonCommentView.OnCommentClickListener() {
            @Override
            public void onButtonClick() {
                commonCommentView.switchCommentStatus(StudyCommentActivity.this, true);
                commonCommentView.setCommentOrFeedback(true, "", "");
            }

            @Override
            public void onCommentClick(boolean isComment, String commentStr, String uploadFile) {
                submitComment(commentStr);
            }
        });
        // When the keyboard closes, the comment view is switched with false, the opposite of the
        // call made in onButtonClick.
        KeyboardUtil.attach(this, panelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                keyboardShowing = isShowing;
                if (!isShowing) {
                    commonCommentView.switchCommentStatus(StudyCommentActivity.this, false);
                }
            }
        });
        bindListeners();
    }

    /**
     * 判断点击的坐标是否在评论框之外
     *
     * @param v     view
     * @param event event
     * @return 点击在此区域范围内返回false，不在就返回true，如果view是null或不是评论框就返回false
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the view's window position from getLocationInWindow with the event's getX and
        // getY using strict bounds, so a touch exactly on the edge counts as outside. Example: a
        // view at left 0 and top 1500, 1080 wide and 150 high, spans 0 to 1080 by 1500 to 1650. A
        // tap at y 1600 returns false; a tap at y 800 returns true.
        if ((v != null) && (v instanceof CommonCommentView)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 此处不可以隐藏
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: 验证登录成功的返回码
        if (resultCode != 1002) {
            return;
        }
        // Only a true isLogin extra leads to a retry. Request code 9001 resends the like for
        // lastSupportId; any other code resubmits the text still in the comment box, and an empty
        // box sends nothing.
        if (data.getBooleanExtra("isLogin", false)) {
            // 9001: 点赞时登录的请求码
            if (requestCode == 9001) {
                LikeRequestHelper.addSupportRequest(this, mRpcCallManager, lastSupportId);
            } else if (commonCommentView != null) {
                String commentContent = commonCommentView.getComment();
                if (commentContent.length() > 0) {
                    //继续提交评论
                    submitComment(commentContent);
                }
            }
        }
    }

    /**
     * Posts the comment for the current contentId and contentType behind a wait dialog, and every
     * outcome hides the dialog. An API error shows a failure toast, and success shows a toast
     * saying the comment awaits review. A verify error asks the user to log in and opens phone
     * verification, whose result returns to onActivityResult.
     */
    private void submitComment(String commentContent) {
        showWaitDialog();
        LearningApi searchApi = new LearningApi();
        manageRpcCall(searchApi.addLearningComment(contentId, contentType, commentContent), new ErrorHandlingSubscriber<Boolean>(activity) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                hideWaitDialog();
                Toast toast = Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT);
                if (toast instanceof Toast) {
                    VdsAgent.showToast(toast);
                } else {
                    toast.show();
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                hideWaitDialog();
            }

            @Override
            public void onSucceed(Boolean isSuccess) {
                hideWaitDialog();
                Toast toast = Toast.makeText(activity, "评论待审核", Toast.LENGTH_SHORT);
                if (toast instanceof Toast) {
                    VdsAgent.showToast(toast);
                } else {
                    toast.show();
                }
                KeyboardUtils.hideSoftKeyboard(activity, getCurrentFocus());
                // The input is cleared only on success, so after a verify error the text stays in
                // place for onActivityResult to resubmit.
                commonCommentView.clearEdt();
                commonCommentView.switchCommentStatus(StudyCommentActivity.this, false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                StudyCommentActivity.this.showShortToast(getString(R.string.study_tips_comment_need_login));
                VerifyPhoneActivity.jumpToForResult(StudyCommentActivity.this);
                hideWaitDialog();
            }
        });
    }

    /**
     * Back and tvShowAll clicks are both routed to onClick, with this activity as the listener.
     */
    private void bindListeners() {
        back.setOnClickListener(this);

        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The flag is set even when isFinal is true, so later results and errors use the
                // footer states; once the last page has arrived, no request is made.
                loadingMore = true;
                if (!isFinal) {
                    loadComments();
                }
            }
        });

        tvShowAll.setOnClickListener(this);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A retry from the empty layout returns to full-screen mode and resets the page
                // counter, while lastTimestamp keeps its value.
                loadingMore = false;
                pageIndex = 0;
                loadComments();
            }
        });
    }

    private void showTitle() {
        back.setVisibility(View.VISIBLE);
        tv_mid.setText(getString(R.string.study_all_comment_title));
        tv_mid.setVisibility(View.VISIBLE);
    }

    private void loadComments() {
        // Only a first or retried fetch covers the screen with the loading state; a load-more
        // fetch leaves the list visible and relies on the footer.
        if (!loadingMore) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        LearningApi searchApi = new LearningApi();
        manageRpcCall(searchApi.getLearningCommentList(contentId, contentType, lastTimestamp), new ErrorHandlingSubscriber<BXLCommentList>(activity) {
            @Override
            public void onSucceed(BXLCommentList bxlCommentList) {
                // A null body or an empty list counts as a failure. The exception is an empty
                // final page during load-more, which just closes the footer. isFinal changes only
                // when a non-empty page arrives.
                if (bxlCommentList == null) {
                    showLoadMoreError();
                    return;
                } else if ((bxlCommentList.getCommentList() == null || bxlCommentList.getCommentList().isEmpty())) {
                    if (bxlCommentList.getIsFinal() && loadingMore) {
                        loadmore.loadMoreFinish(false, false);
                    } else {
                        showLoadMoreError();
                    }
                    return;
                } else {
                    isFinal = bxlCommentList.getIsFinal();
                }
                List<BXLComment> comments = bxlCommentList.getCommentList();

                // The footer is given !isFinal, and addData receives true only for a fetch that is
                // not a load-more.
                loadmore.loadMoreFinish(false, !isFinal);
                commentAdapter.addData(comments, loadingMore ? false : true);
                if (comments != null && comments.size() > 0) {
                    // Example: a load-more page of 20 comments with isFinal false keeps the footer
                    // active, calls addData with false and makes the 20th comment's timestamp the
                    // cursor for the next request.
                    lastTimestamp = comments.get(comments.size() - 1).getTimestamp();
                    pageIndex++;
                }
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                showFetchError();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                showFetchError();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error while loading opens phone verification without changing the
                // layout state.
                VerifyPhoneActivity.jumpToForResult(StudyCommentActivity.this);
            }
        });
    }

    /**
     * Used for missing or empty data: a footer message saying loading failed and inviting a tap to
     * load more while loadingMore is set, otherwise the no-data layout.
     */
    private void showLoadMoreError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    /**
     * Used for API or HTTP failures: the same footer message while loadingMore is set, otherwise
     * the network-error layout, whose click retries through the listener set in bindListeners.
     */
    private void showFetchError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Back closes the screen; tapping the expanded text hides the overlay and clears its text.
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_show_all:
                scShowAll.setVisibility(View.GONE);
                tvShowAll.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through StudyCommentActivity_ViewBinding, looking the views
        // up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume, so start and end pair
        // up.
        MobclickAgent.onPageEnd("StudyCommentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StudyCommentActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingMore = false;
    }

    //弹出举报dialog
    public void showActionSheet() {
        // Offers three report reasons plus cancel; choosing any reason only shows a success toast,
        // and no report request is sent from this code.
        ActionSheetBuilder.createBuilder(activity)
                .setTitles("营销诈骗", "色情淫秽", "其他理由")
                .setCancelTitle("取消")
                .setOnItemClickListener(new ActionSheetBuilder.ActionSheetItemListener() {
                    @Override
                    public void titleClick(int itemPosition) {
                        showShortToast("举报成功");
                    }

                    @Override
                    public void cancelClick() {

                    }
                })
                .build()
                .show();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        showShortToast("");
    }

    /**
     * Every button index shows the same success toast as titleClick.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        showShortToast("举报成功");
    }
}
