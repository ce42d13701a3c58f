/*
 * Shows the paged comments on one answer and lets the user comment on the answer, reply to a
 * comment, and like, unlike, delete or report a comment. initData reads the answer uuid from the
 * arguments, initViews wires the pull-to-refresh header, the list and the comment input, and
 * onViewCreated starts the first load. loadComments pages through the server with lastCommentUuid
 * as a cursor; refreshes and retries reset it to empty first. Every write goes through
 * CommentService via manageRpcCall, and on success either patches the adapter's list in place or
 * loads again.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.ask.BXAskComment;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.dialog.ActionSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.activity.QaCommentListActivity;
import com.sollevia.wybx.ui.widget.CommonCommentView;

import java.util.ArrayList;
import java.util.List;

public class QaCommentListFragment extends BaseFragment {

    /**
     * Set to the host activity in initData; used for the list layout manager, the adapter,
     * dialogs, navigation and most RPC subscribers.
     */
    private Context              context;
    /**
     * Answer whose comments are listed, read in initData from the ANSWER_UUID argument that
     * newInstance stores.
     */
    private String               answerUuid;
    private CommonRvAdapter<BXAskComment>
                                 commentAdapter;

    /**
     * Paging cursor for listCommentsOfAnswer: an empty string asks for the first page, otherwise
     * it holds the uuid of the last comment received so far.
     */
    private String               lastCommentUuid;
    /**
     * Report reasons from R.array.reportarray; the chosen string itself is sent to the server as
     * the reason.
     */
    private String[]             reportOptions;

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView         loadMoreRecyclerView;

    @BindView(R.id.common_comment_view)
    CommonCommentView            commonCommentView; //评论控件
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout    panelRoot;

    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout               ptrFramelayout;
    @BindView(R.id.empty_layout)
    EmptyLayout                  emptyLayout;

    /**
     * Passes the uuid through the arguments bundle rather than a field, so it is still there when
     * Android recreates the fragment.
     */
    public static QaCommentListFragment newInstance(String uuid) {

        QaCommentListFragment commentListFragment = new QaCommentListFragment();
        Bundle args = new Bundle();
        args.putString("ANSWER_UUID", uuid);
        commentListFragment.setArguments(args);
        return commentListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_comment_list;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Must run before the init calls below, which all use the bound view fields.
        ButterKnife.bind(this, view);

        initRefreshLayout();
        initRecyclerView();

        emptyLayout.setNoDataResIds(R.string.empty_str_qa_no_comment,
                R.mipmap.icon_empty_view_no_comment);
        // The empty-state action opens the input aimed at the answer, the same target the comment
        // button uses.
        emptyLayout.setOnActionClickListener(R.string.empty_str_qa_go_comment, actionView -> {

            commonCommentView.switchCommentStatus(getActivity(), true);
            commonCommentView.setCommentOrFeedback(true, "", answerUuid);
        });

        commonCommentView.setOnCommentClickListener(new CommonCommentView.OnCommentClickListener() {
            @Override
            public void onButtonClick() {

                commonCommentView.switchCommentStatus(getActivity(), true);
                // A draft typed for another target, such as a reply, is cleared; reopening for the
                // answer keeps the draft.
                if (!answerUuid.equals(commonCommentView.getCommentUuid())) {
                    commonCommentView.clearEdt();
                }
                commonCommentView.setCommentOrFeedback(true, "", answerUuid);
            }

            @Override
            public void onCommentClick(boolean isQuestion, String content, String questionUuid) {

                // true posts a new comment on the answer; false posts a reply to the comment whose
                // uuid is given.
                if (isQuestion) {
                    commentOnAnswer(content, questionUuid);
                } else {
                    replyComment(content, questionUuid);
                }
            }
        });

        // Copies keyboard visibility into the host activity's inputHidePending flag; the cast
        // requires the host to be a QaCommentListActivity. When the keyboard hides, the input is
        // collapsed as well.
        KeyboardUtil.attach(getActivity(), panelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean visible) {

                ((QaCommentListActivity) getActivity()).inputHidePending = visible;
                if (!visible) {
                    commonCommentView.switchCommentStatus(getActivity(), false);
                }
            }
        });
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Routes handler messages by what: 111 and 112 carry a comment uuid in obj for like and
        // unlike, 113 and 114 carry the BXAskComment itself for the delete/report menu and the
        // reply input. Every path still returns the base handler's result.
        switch (msg.what) {
            case 111: {
                String uuid = (String) msg.obj;
                likeComment2(uuid);
                break;
            }
            case 112: {
                String uuid = (String) msg.obj;
                unlikeComment(uuid);
                break;
            }
            case 113: {
                BXAskComment question = (BXAskComment) msg.obj;
                showCommentMenu(question);
                break;
            }
            case 114: {
                BXAskComment question = (BXAskComment) msg.obj;
                // Same draft rule as the comment button: text is kept only when the reply target
                // is unchanged.
                if (!question.getUuid().equals(commonCommentView.getCommentUuid())) {
                    commonCommentView.clearEdt();
                }
                commonCommentView.setCommentOrFeedback(false, question.getUser().getUserName(), question.getUuid());
                commonCommentView.switchCommentStatus(getActivity(), true);

                // The keyboard is shown for whatever view has focus after the input opens; nothing
                // happens if no view has focus.
                View v = getActivity().getCurrentFocus();
                if (v != null) {
                    KeyboardUtil.showKeyboard(v);
                }
                break;
            }
            default:
                break;
        }

        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void initData() {
        super.initData();

        context = getActivity();
        Bundle args = getArguments();
        // Loaded once here so the report sheet can reuse the array for every comment.
        reportOptions = getResources().getStringArray(R.array.reportarray);

        answerUuid = args.getString("ANSWER_UUID");
        // An empty cursor makes the first load request the first page.
        lastCommentUuid = "";
    }

    /**
     * Returns the bound comment input view; it is null until the views are bound.
     */
    public View getCommentView() {

        return commonCommentView;
    }

    @Override
    public boolean initializeTitleBar() {

        // The back arrow finishes the host activity.
        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });
        setCenterTitle(R.string.title_bar_center_comment);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lastCommentUuid = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First load is a full load, so the empty layout shows its loading state until the result
        // arrives.
        loadComments(false, false);
    }

    //显示评论菜单, 删除或举报
    private void showCommentMenu(final BXAskComment comment) {

        // Without a logged-in sales user, no menu is shown and the user is sent to phone
        // verification instead.
        final String commentUuid = comment.getUuid();
        String userUUID = comment.getUser().getUserUUID();

        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null) {
            String uuid = salesUser.getUuid();

            List<String> options = new ArrayList<>();
            // Exactly one option is offered: delete for the user's own comment, report for anyone
            // else's.
            if (userUUID.equals(uuid)) {
                options.add("delete");
            } else {
                options.add("report");
            }

            CommonToolDialog dialog = new CommonToolDialog(context, options);
            dialog.setOnItemClickListener(new CommonToolDialog.OnItemClickListener() {
                @Override
                public void onLoadJs(String item) {

                    // The selected item is matched against the same strings added above.
                    switch (item) {
                        case "delete":
                            confirmDeleteComment(commentUuid);
                            break;
                        case "report":
                            showReportActionSheet(reportOptions, commentUuid);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void cancelClick() {

                }
            });
            dialog.show();
        } else {
            VerifyPhoneActivity.jumpTo(context);
        }
    }

    //删除评论
    private void deleteComment(final String uuid) {

        // On success the comment is removed from the local list instead of reloading. As in every
        // call here, a verify error opens VerifyPhoneActivity after base handling and an API error
        // toasts the server's message.
        manageRpcCall(new CommentService().removeComment(uuid), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                String errorMsg = error.getMessage();
                showToast(errorMsg);
            }

            @Override
            public void onSucceed(Boolean result) {

                showToast(getString(R.string.qa_delete_comment_success));
                removeCommentFromList(uuid);
            }
        });
    }

    //回复评论
    private void replyComment(String replyMsg, final String replyUuid) {

        // Sends both the answer uuid and the uuid of the comment replied to.
        manageRpcCall(new CommentService().saveCommentForComment(replyMsg, answerUuid, replyUuid),
                new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                String errorMsg = error.getMessage();
                showToast(errorMsg);
            }

            @Override
            public void onSucceed(Boolean result) {

                showToast(getString(R.string.qa_comment_reply_success));
                commonCommentView.clearEdt();
                commonCommentView.switchCommentStatus(getActivity(), false);
                // Runs as a load-more, so the cursor is kept and no loading state covers the list.
                loadComments(true, false);
            }
        });
    }

    //从adapter的列表中移除删除的评论
    private void removeCommentFromList(String uuid) {

        // Edits the adapter's own list, so the adapter must be notified of each change.
        List<BXAskComment> hostQuestionComments = commentAdapter.getAllList();
        for (int i = 0; i < hostQuestionComments.size(); i++) {
            BXAskComment qaComment = hostQuestionComments.get(i);

            if (uuid.equals(qaComment.getUuid())) {
                hostQuestionComments.remove(i);
                // Once the list is empty, the whole adapter is notified; the reload below redraws it.
                if (hostQuestionComments.size() != 0) {
                    commentAdapter.notifyItemRemoved(i);
                } else {
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }

        // Once the last comment is gone, the cursor is reset and a full load runs 200 ms later
        // through the handler, showing either a fresh first page or the no-data state.
        if (hostQuestionComments.size() == 0) {
            lastCommentUuid = "";
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    loadComments(false, false);
                }
            }, 200);
        }
    }

    //举报评论
    private void reportComment2(String reason, String commentUuid) {

        // The reason is the report text the user picked in showReportActionSheet.
        manageRpcCall(new CommentService().reportComment(commentUuid, reason), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                String errorMsg = error.getMessage();
                showToast(errorMsg);
            }

            @Override
            public void onSucceed(Boolean result) {

                showToast(getString(R.string.qa_report_success));
            }
        });
    }

    //评论答案
    private void commentOnAnswer(String commentMsg, String answerUuid) {

        // The answerUuid parameter hides the field; the uuid given by the comment view is the one
        // sent.
        manageRpcCall(new CommentService().saveCommentForAnswer(commentMsg, answerUuid),
                new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                String errorMsg = error.getMessage();
                showToast(errorMsg);
            }

            @Override
            public void onSucceed(Boolean result) {

                // On success the input is cleared and collapsed, then a load-more call runs with
                // the current cursor.
                showToast(getString(R.string.qa_comment_success));
                commonCommentView.clearEdt();
                commonCommentView.switchCommentStatus(getActivity(), false);
                loadComments(true, false);
            }
        });
    }

    //喜欢一个评论
    private void likeComment2(String commentUuid) {

        //更新点赞信息
        manageRpcCall(new CommentService().likeComment(commentUuid), new ErrorHandlingSubscriber<Boolean>(fragmentContext) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                String errorMsg = error.getMessage();
                showToast(errorMsg);
            }

            @Override
            public void onSucceed(Boolean result) {

                // Updates the matching row locally without a refetch: like is set and the count
                // goes up by one, e.g. 4 becomes 5.
                List<BXAskComment> hostQuestionComments = commentAdapter.getAllList();
                for (int i = 0; i < hostQuestionComments.size(); i++) {
                    BXAskComment qaComment = hostQuestionComments.get(i);
                    String uuid = qaComment.getUuid();

                    if (commentUuid.equals(uuid)) {
                        qaComment.setLike(true);
                        qaComment.setLikeTimes(qaComment.getLikeTimes() + 1);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    //取消喜欢一个评论
    private void unlikeComment(String commentUuid) {

        manageRpcCall(new CommentService().notLikeComment(commentUuid), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                String errorMsg = error.getMessage();
                showToast(errorMsg);
            }

            @Override
            public void onSucceed(Boolean result) {

                List<BXAskComment> hostQuestionComments = commentAdapter.getAllList();
                for (int i = 0; i < hostQuestionComments.size(); i++) {
                    BXAskComment qaComment = hostQuestionComments.get(i);
                    String uuid = qaComment.getUuid();

                    if (commentUuid.equals(uuid)) {
                        qaComment.setLike(false);
                        // The count never goes below 0: 3 becomes 2, 1 becomes 0, and 0 stays 0
                        // because 0 - 1 is not greater than 0.
                        qaComment.setLikeTimes(qaComment.getLikeTimes() - 1 > 0
                                ? qaComment.getLikeTimes() - 1 : 0);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    //加载评论列表
    private void loadComments(final boolean isLoadMore, final boolean isRefresh) {

        // Three modes: (false, false) is a full load with a loading state, (false, true) is a
        // pull-to-refresh, and (true, false) is a load-more. Only the full load covers the screen
        // with the loading state.
        if (!isLoadMore && !isRefresh) {
            setLoading(emptyLayout);
        }

        manageRpcCall(new CommentService().listCommentsOfAnswer(answerUuid, lastCommentUuid),
                new ErrorHandlingSubscriber<BXPageResult>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();

                // A full load shows an error page whose retry resets the cursor and loads again; a
                // load-more marks the footer as failed; a refresh only ends the header in onEnd.
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(emptyLayout, v -> {
                        lastCommentUuid = "";
                        loadComments(false, false);
                    });
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }

                // A verify error also sends the user to phone verification after the error state
                // is set.
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(emptyLayout, v -> {
                        lastCommentUuid = "";
                        loadComments(false, false);
                    });
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(emptyLayout, v -> {
                        lastCommentUuid = "";
                        loadComments(false, false);
                    });
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();

                // Stops the pull-to-refresh header when the call ends.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onSucceed(BXPageResult result) {

                // A null page is treated like no data on a full load and like a failure on a
                // load-more; a refresh changes nothing here.
                if (result == null) {
                    if (!isLoadMore && !isRefresh) {
                        setNoData(emptyLayout, null);
                    } else if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    boolean isEnd = result.getIsEnd();
                    List<BXAskComment> list = result.getAskCommentList();

                    if (list != null && list.size() > 0) {
                        setLoadDataSucceed(emptyLayout);
                        // Advances the cursor to the last item of the page, e.g. a page of a, b, c
                        // makes the next request ask after c.
                        lastCommentUuid = list.get(list.size() - 1).getUuid();
                        // The second argument is true for full loads and refreshes and false for
                        // load-more.
                        commentAdapter.addAllAndNotifyChanged(list, !isLoadMore);

                        // More pages can be requested only while the server reports the list is
                        // not at its end.
                        loadMoreRecyclerView.loadMoreFinish(!isEnd);
                    } else {
                        // An empty first page or refresh clears the adapter and shows the no-data
                        // state; an empty load-more ends paging if the server says it is at the
                        // end and marks an error otherwise.
                        if (!isLoadMore) {
                            commentAdapter.getAllList().clear();
                            commentAdapter.notifyDataSetChanged();
                            setNoData(emptyLayout, null);
                        } else {

                            if (isEnd) {
                                loadMoreRecyclerView.loadMoreFinish(false);
                            } else {
                                loadMoreRecyclerView.loadMoreError("");
                            }
                        }
                    }
                }
            }
        });
    }

    //显示举报原因选项
    public void showReportActionSheet(final String[] reportOptions, final String commentUuid) {
        // The tapped index picks the reason string from the same array shown as titles.
        ActionSheetDialog.createBuilder(context)
                .setTitles(reportOptions)
                .setOnItemClickListener(index -> reportComment2(reportOptions[index], commentUuid))
                .build()
                .show();
    }

    //删除评论confirm
    private void confirmDeleteComment(final String commentUuid) {

        // Only the positive button deletes; the negative button just closes the dialog.
        CommonDialog.createBuilder(context)
                .setTitle("确定删除吗?")
                .setPositiveBtn("删除")
                .setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        deleteComment(commentUuid);
                    }
                }).create().show();
    }

    //初始化评论列表
    private void initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(manager);

        // The adapter receives the fragment's handler, the one whose messages
        // handleFragmentMessage receives.
        commentAdapter = new CommonRvAdapter<>(context, R.layout.item_qa_comment_list, getHandler());
        loadMoreRecyclerView.setAdapter(commentAdapter);

        // Scrolling to the end fetches the page after the current cursor.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadComments(true, false));
    }

    private void initRefreshLayout() {

        //实例化顶部刷新控件
        com.sollevia.view.pulltorefresh.PtrClassicDefaultHeader header =
                new com.sollevia.view.pulltorefresh.PtrClassicDefaultHeader(getApplication());
        // Adds 10 dp of space above and below the refresh header.
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));

        ptrFramelayout.disableWhenHorizontalMove(true);
        // Keeps the header closing over 1000 ms after a refresh completes.
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Allows a pull only when the list itself can be pulled down, checked on
                // loadMoreRecyclerView rather than the frame's content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // After 500 ms, resets the cursor and reloads from the first page in refresh mode.
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        lastCommentUuid = "";
                        loadComments(false, true);
                    }
                }, 500);
            }
        });
    }

}
