/*
 * Shows the paged comments for one answer, whose uuid arrives in the ANSWER_UUID argument, and
 * lets the user post, reply to, like, unlike, delete and report comments. onContentViewCreated
 * binds the views and sets up pull-to-refresh, the adapter, the empty layout, the comment input
 * and the keyboard listener. onViewCreated starts the first load, which needs those views and that
 * adapter. Every server call goes through a new CommentService and manageRpcCall with an
 * ErrorHandlingSubscriber, and success either edits the adapter's list in place or reloads. Paging
 * shares the lastCommentUuid cursor: an empty string asks for the first page, and each page moves
 * it to its last comment.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.qa.activity.QaCommentListActivity;
import com.sollevia.bxs.model.ask.BXAskComment;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class QaCommentListFragment extends BaseFragment {
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R2.id.comment_view)
    CommonCommentView commonCommentView;
    @BindView(R2.id.lmrv_comment_list)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R2.id.ptr_frame_layout)
    PtrFrameLayout ptrFramelayout;
    /**
     * Paging cursor sent with every list request. It holds the uuid of the last comment loaded, or
     * an empty string for the first page, and onDestroy sets it to null.
     */
    private String lastCommentUuid;
    private String answerUuid;
    /**
     * Holds the shown comments. The like, unlike and delete handlers search its list by uuid, so
     * initCommentList must create it before any of them run.
     */
    private CommonRvAdapter<BXAskComment> commentAdapter;
    /**
     * Filled from a string array resource in initializeVariable. The text of the chosen entry, not
     * its index, is sent as the report reason.
     */
    private String[] reportReasons;
    /**
     * The host activity, captured in initializeVariable and used for dialogs, subscribers and
     * login navigation.
     */
    private Context context;

    /**
     * The uuid is stored under the ANSWER_UUID key that initializeVariable reads back, so the
     * arguments bundle must come from here.
     */
    public static QaCommentListFragment newInstance(String answerUuid) {
        QaCommentListFragment fragment = new QaCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ANSWER_UUID", answerUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Offers exactly one action: delete when the comment author's uuid equals the logged-in user's
     * uuid, report otherwise. For example, author u1 seen by u1 gives [delete], and seen by u2
     * gives [report]. With no logged-in user it opens the login route instead of a dialog.
     */
    private void showCommentActions(final BXAskComment bxAskComment) {
        final String commentUuid = bxAskComment.getUuid();
        final String commentUserId = bxAskComment.getUser().getUserUUID();

        final BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null) {
            final String userId = user.getUuid();

            List<String> buttons = new ArrayList<>();
            buttons.add(commentUserId.equals(userId) ? "delete" : "report");

            final CommonToolDialog dialog = new CommonToolDialog(context, buttons);
            dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
                @Override
                public void onLoadJs(String action) {
                    // The cases match the two strings put into buttons above, and any other action
                    // is ignored.
                    switch (action) {
                        case "report":
                            showReportActionSheet(reportReasons, commentUuid);
                            break;
                        case "delete":
                            showDeleteConfirm(commentUuid);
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
            LoginRouter.LoginRoute.postcard().navigation(context);
        }
    }

    /**
     * On success the comment is dropped from the adapter locally rather than reloading the page.
     * An API error shows the server's message, and a verify error opens login.
     */
    private void deleteComment(final String commentUuid) {
        CommentService commentService = new CommentService();
        manageRpcCall(commentService.removeComment(commentUuid), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean result) {
                showShortToast(getString(R.string.qa_delete_comment_success));
                removeCommentFromList(commentUuid);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                showShortToast(errorMsg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Posts a top-level comment on the answer. On success it clears and closes the input, then
     * calls loadComments(true, false), so the list is not reset and the request reuses the current
     * cursor.
     */
    private void saveAnswerComment(String answerUuid, String backText) {
        CommentService commentService = new CommentService();
        manageRpcCall(commentService.saveCommentForAnswer(backText, answerUuid), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean result) {
                showShortToast(getString(R.string.qa_comment_success));
                commonCommentView.clearEdt();
                commonCommentView.switchCommentStatus(getActivity(), false);
                loadComments(true, false);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                showShortToast(errorMsg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    private void replyToComment(String commentUuid, String backText) {
        CommentService commentService = new CommentService();
        // Unlike saveAnswerComment, this sends the fragment's answerUuid together with the parent
        // comment's uuid.
        manageRpcCall(commentService.saveCommentForComment(backText, answerUuid, commentUuid), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean result) {
                showShortToast(getString(R.string.qa_comment_reply_success));
                commonCommentView.clearEdt();
                commonCommentView.switchCommentStatus(getActivity(), false);
                loadComments(true, false);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                showShortToast(errorMsg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Full load that shows the empty layout's loading state. It leaves lastCommentUuid as it is,
     * so callers reset it when they want the first page.
     */
    private void refreshComments() {
        loadComments(false, false);
    }

    private void loadMoreComments() {
        loadComments(true, false);
    }

    /**
     * The flags choose the UI path. (false, false) is a first or retry load that drives the empty
     * layout. (true, false) is footer paging. (false, true) is pull-to-refresh, which leaves the
     * empty layout alone and relies on onEnd to close the header. Every path sends
     * lastCommentUuid.
     */
    private void loadComments(boolean loadMore, boolean scrollToRefresh) {
        if (!loadMore && !scrollToRefresh) setLoading(emptyLayout);

        CommentService commentService = new CommentService();
        manageRpcCall(commentService.listCommentsOfAnswer(answerUuid, lastCommentUuid), new ErrorHandlingSubscriber<BXPageResult>(context) {
            @Override
            public void onSucceed(BXPageResult data) {
                // A null page shows no-data only on a full load and a footer error only on paging;
                // pull-to-refresh simply returns.
                if (data == null) {
                    if (!loadMore && !scrollToRefresh) {
                        setNoData(emptyLayout, null);
                    } else if (loadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }

                boolean isEnd = data.getIsEnd();
                List<BXAskComment> commentList = data.getAskCommentList();
                if ((commentList != null) && (commentList.size() > 0)) {
                    setLoadDataSucceed(emptyLayout);
                    // Moves the cursor to this page's last comment, which the next request sends.
                    // The second argument to addAllAndNotifyChanged is true for full and
                    // pull-to-refresh loads and false for paging.
                    lastCommentUuid = commentList.get(commentList.size() - 1).getUuid();
                    commentAdapter.addAllAndNotifyChanged(commentList, !loadMore);
                    // Passes the inverse of isEnd: isEnd false gives loadMoreFinish(true), and
                    // isEnd true gives loadMoreFinish(false).
                    loadMoreRecyclerView.loadMoreFinish(isEnd ? false : true);
                } else {
                    // An empty page on a non-paging load clears the adapter and shows no-data. On
                    // paging, an empty page not marked as the end is reported as a footer error;
                    // one marked as the end finishes the footer.
                    if (!loadMore) {
                        commentAdapter.getAllList().clear();
                        commentAdapter.notifyDataSetChanged();
                        setNoData(emptyLayout, null);
                    } else {
                        if (!isEnd) {
                            loadMoreRecyclerView.loadMoreError("");
                        } else {
                            loadMoreRecyclerView.loadMoreFinish(false);
                        }
                    }
                }
            }

            @Override
            public void onApiError(final RpcApiError error) {
                super.onApiError(error);
                // Only a full load swaps in the error view with a retry. Paging marks the footer,
                // and pull-to-refresh adds nothing here.
                if (!loadMore && !scrollToRefresh) {
                    setLoadDataError(emptyLayout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry resets the cursor before the full load, so it starts again
                            // from the first page.
                            lastCommentUuid = "";
                            loadComments(false, false);
                        }
                    });
                } else {
                    if (loadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            // HTTP failures take the same split as API errors.
            @Override
            public void onHttpError(final RpcHttpError error) {
                super.onHttpError(error);
                if (!loadMore && !scrollToRefresh) {
                    setLoadDataError(emptyLayout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lastCommentUuid = "";
                            loadComments(false, false);
                        }
                    });
                } else {
                    if (loadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!loadMore && !scrollToRefresh) {
                    setLoadDataError(emptyLayout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lastCommentUuid = "";
                            loadComments(false, false);
                        }
                    });
                } else {
                    if (loadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
                // Login opens after the UI state is set, whichever kind of load failed.
                LoginRouter.LoginRoute.postcard().navigation(context);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-to-refresh header once the call ends; nothing else in this class
                // closes it.
                ptrFramelayout.refreshComplete();
            }
        });
    }

    private void unlikeComment(final String commentUuid) {
        CommentService commentService = new CommentService();
        // Updates the local copy without a reload: it clears the like flag, lowers the count by
        // one with zero as the floor, and redraws that row. For example, 3 becomes 2, 1 becomes 0,
        // and 0 stays 0.
        manageRpcCall(commentService.notLikeComment(commentUuid), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean result) {
                List<BXAskComment> list = commentAdapter.getAllList();
                // Every entry with the matching uuid is updated and redrawn, not just the first
                // one.
                for (int i = 0; i < list.size(); i++) {
                    BXAskComment bxAskComment = list.get(i);
                    String uuid = bxAskComment.getUuid();
                    if (commentUuid.equals(uuid)) {
                        bxAskComment.setLike(false);
                        bxAskComment.setLikeTimes(bxAskComment.getLikeTimes() - 1 > 0 ? bxAskComment.getLikeTimes()
                                - 1 : 0);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                showShortToast(errorMsg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    private void likeComment2(final String commentUuid) {
        CommentService commentService = new CommentService();
        // Mirrors unlikeComment, but sets the flag and adds one with no cap. Its subscriber gets
        // the inherited attachedContext rather than the context field.
        manageRpcCall(commentService.likeComment(commentUuid), new ErrorHandlingSubscriber<Boolean>(attachedContext) {
            @Override
            public void onSucceed(Boolean result) {
                List<BXAskComment> list = commentAdapter.getAllList();
                for (int i = 0; i < list.size(); i++) {
                    BXAskComment bxAskComment = list.get(i);
                    String uuid = bxAskComment.getUuid();
                    if (commentUuid.equals(uuid)) {
                        bxAskComment.setLike(true);
                        bxAskComment.setLikeTimes(bxAskComment.getLikeTimes() + 1);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                showShortToast(errorMsg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Reached from the empty layout's action button. It opens the input aimed at the answer with
     * an empty reply name.
     */
    private void showCommentInput(View view) {
        commonCommentView.switchCommentStatus(getActivity(), true);
        commonCommentView.setCommentOrFeedback(true, "", answerUuid);
    }

    /**
     * The dialog result goes through deleteCommentIfConfirmed, so the negative button sends no
     * request.
     */
    private void showDeleteConfirm(final String commentUuid) {
        CommonDialog.createBuilder(context)
                .setTitle("确定删除吗?")
                .setPositiveBtn("删除")
                .setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void refreshPriorityUI(boolean confirmed) {
                        deleteCommentIfConfirmed(commentUuid, confirmed);
                    }
                })
                .create()
                .show();
    }

    private void deleteCommentIfConfirmed(String commentUuid, boolean confirm) {
        if (confirm) {
            deleteComment(commentUuid);
        }
    }

    /**
     * Keyboard visibility callback. It records the state on the host QaCommentListActivity, so the
     * fragment must be hosted by that activity for the cast to hold, and it closes the comment
     * input when the keyboard hides.
     */
    private void updateCommentStatus(boolean visible) {
        ((QaCommentListActivity) getActivity()).softInputShown = visible;
        if (!visible) {
            commonCommentView.switchCommentStatus(getActivity(), false);
        }
    }

    /**
     * Removes matching rows and notifies each removal. If the list ends up empty, it resets the
     * cursor and schedules refreshComments 200 ms later, which reloads from the first page.
     */
    private void removeCommentFromList(String uuid) {
        List<BXAskComment> list = commentAdapter.getAllList();
        for (int i = 0; i < list.size(); i++) {
            BXAskComment bxCommentInfo = list.get(i);
            if (uuid.equals(bxCommentInfo.getUuid())) {
                list.remove(i);
                // The last removal notifies the whole adapter; the emptied list is reloaded below.
                if (list.size() != 0) {
                    commentAdapter.notifyItemRemoved(i);
                } else {
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }
        if (list.size() == 0) {
            lastCommentUuid = "";
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshComments();
                }
            }, 200);
        }
    }

    private void reportComment2(String report, String commentUuid) {
        CommentService commentService = new CommentService();
        // Sends the chosen reason text with the comment uuid. Success only shows a toast and
        // leaves the list unchanged.
        manageRpcCall(commentService.reportComment(commentUuid, report), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean result) {
                showShortToast(getString(R.string.qa_report_success));
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                showShortToast(errorMsg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    private void onReportReasonSelected(String[] reasons, String commentUuid, int which) {
        // which is the index picked in the bottom sheet, which was built from this same array, so
        // it stays within reasons.
        reportComment2(reasons[which], commentUuid);
    }

    @Override
    public boolean initializeTitleBar() {
        // The left icon closes the host activity through finishActivity.
        setLeftTitle(R.string.iconfont_arrows_left, this::finishActivity);
        setCenterTitle(R.string.title_bar_center_comment);
        return true;
    }

    private void finishActivity(View view) {
        getActivity().finish();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        context = getActivity();
        Bundle bundle = getArguments();

        reportReasons = getResources().getStringArray(R.array.bc_reportarray);

        answerUuid = bundle.getString("ANSWER_UUID");
        lastCommentUuid = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lastCommentUuid = null;
    }

    private void initCommentList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(manager);
        // The adapter receives the fragment's handler, whose messages handleFragmentMessage
        // serves.
        commentAdapter = new CommonRvAdapter<>(context, R.layout.item_qa_comment_list, getHandler());
        loadMoreRecyclerView.setAdapter(commentAdapter);
        // Footer paging runs loadComments(true, false) with the current cursor.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadMoreComments());
    }

    private void initPullToRefresh() {
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrFramelayout.disableWhenHorizontalMove(true);
        // Header closes over 1000 ms once onEnd calls refreshComplete.
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(ptrHeader);
        ptrFramelayout.addPtrUIHandler(ptrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 500 ms the cursor is reset and a pull-to-refresh load runs; its onEnd
                // later closes the header.
                ptrFramelayout.postDelayed(() -> {
                    lastCommentUuid = "";
                    loadComments(false, true);
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the list cannot scroll further up. The check is made
                // on loadMoreRecyclerView rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRecyclerView, header);
            }
        });
    }

    public void showReportActionSheet(String[] titles, String commentUuid) {
        BottomListSheetDialog.createBuilder(context)
                .setTitles(titles)
                .setOnItemClickListener(which -> onReportReasonSelected(titles, commentUuid, which))
                .build()
                .show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load. lastCommentUuid is already the empty string from initializeVariable.
        refreshComments();
    }

    /**
     * Returns the comment input view to callers outside this fragment.
     */
    public View getCommentView() {
        return commonCommentView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_comment_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding must come first, because every setup step below uses the bound views.
        ButterKnife.bind(this, contentView);

        initPullToRefresh();

        initCommentList();

        emptyLayout.setNoDataResIds(R.string.empty_str_qa_no_comment, R.drawable.icon_empty_view_no_comment);
        emptyLayout.setOnActionClickListener(R.string.empty_str_qa_go_comment,
                (v) -> showCommentInput(v));

        commonCommentView.setOnCommentClickListener(new CommonCommentView.OnCommentClickListener() {
            @Override
            public void onButtonClick() {
                commonCommentView.switchCommentStatus(getActivity(), true);
                if (!answerUuid.equals(commonCommentView.getCommentUuid())) {
                    commonCommentView.clearEdt();
                }
                commonCommentView.setCommentOrFeedback(true, "", answerUuid);
            }

            @Override
            public void onCommentClick(boolean answer, String content, String commentUUID) {
                // When answer is true, commentUUID is used as the answer uuid for a top-level
                // comment; when false, the content is sent as a reply to the comment with that
                // uuid.
                if (answer) {
                    saveAnswerComment(commentUUID, content);
                } else {
                    replyToComment(commentUUID, content);
                }
            }
        });

        // Reports soft keyboard visibility changes to updateCommentStatus.
        KeyboardUtil.attach(getActivity(), panelRoot, visible -> updateCommentStatus(visible));
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Dispatches row actions by msg.what. msg.obj is cast to a uuid string for like and
        // unlike, and to the comment for actions and reply. Every message, handled or not, is then
        // passed to the superclass.
        switch (msg.what) {
            // like a comment
            case 111:
                likeComment2((String) msg.obj);
                break;
            // withdraw a like
            case 112:
                unlikeComment((String) msg.obj);
                break;
            // show delete/report actions for a comment
            case 113:
                showCommentActions((BXAskComment) msg.obj);
                break;
            // reply to a comment
            case 114:
                BXAskComment bxAskComment = (BXAskComment) msg.obj;
                // As in onButtonClick, the draft survives only when the input already targets this
                // comment. The input then shows the author's name and opens, and the keyboard is
                // raised on the focused view if there is one.
                if (!bxAskComment.getUuid().equals(commonCommentView.getCommentUuid())) {
                    commonCommentView.clearEdt();
                }
                commonCommentView.setCommentOrFeedback(false, bxAskComment.getUser().getUserName(), bxAskComment.getUuid());
                commonCommentView.switchCommentStatus(getActivity(), true);
                View current = getActivity().getCurrentFocus();
                if (current != null) {
                    KeyboardUtil.showKeyboard(current);
                }
                break;
            default:
                break;
        }

        return super.handleFragmentMessage(msg);
    }
}
