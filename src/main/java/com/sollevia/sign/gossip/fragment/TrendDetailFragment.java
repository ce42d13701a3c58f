/*
 * Shows one community post with its paged comment list, and lets the user like, comment on, reply
 * to, delete or report the post and its comments. onViewCreated binds the views, creates the
 * shared comment dialog and builds the list, whose header holds the post view and an empty-state
 * placeholder; then, if an id arrived, the post detail is requested. When the detail call reaches
 * onEnd, the header is revealed and comments load page by page through commentPage. User actions
 * go through popups and confirm dialogs to CommunityService calls. Those calls update the shared
 * news object, the header view and the comment adapter.
 */
package com.sollevia.sign.gossip.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R2;
import com.sollevia.moment.video.MomentVideoCommentDialog;
import com.sollevia.sign.gossip.model.GossipInfo;
import com.sollevia.sign.gossip.view.GossipItem;
import com.sollevia.sign.gossip.view.GossipView;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.sign.R;

/**
 * trend详情页fragment
 */

public class TrendDetailFragment extends BaseFragment {

    /**
     * Comment list whose first rows are the header from createHeaderView; its load-more listener
     * calls loadComments for the next page.
     */
    @BindView(R2.id.rv_comment)
    LoadMoreRecyclerView rvComment;
    /**
     * Bottom comment bar; tapping the bar or its button opens the comment dialog.
     */
    @BindView(R2.id.ll_comment_container)
    LinearLayout llCommentContainer;

    /**
     * Placeholder inside the header that is shown when the post has no comments; its bottom
     * padding is stretched by adjustLoadedLayoutPadding.
     */
    private RelativeLayout loadedLayout;
    private Unbinder unbinder;
    /**
     * Adapter positions include the header rows, so a position from it must have getHeaderCount
     * subtracted before indexing getAllList.
     */
    private HeaderRvAdapter<BXCommunityComment> commentAdapter;
    private GossipView gossipView;
    private GossipItem commentContainer;
    /**
     * Index of the next comment page to request. It advances only after a non-empty page arrives
     * and is reset to 0 after a comment is sent. A request for page 0 replaces the list instead of
     * appending.
     */
    private int commentPage = 0;
    /**
     * Post id parsed from the "extra_type" argument; when it stays null, onViewCreated shows the
     * no-data view instead of loading.
     */
    private Long newsId;
    /**
     * Latest post data, set by loadDetail and sendComment and changed in place by applySupport;
     * menus and send and delete actions read its ids.
     */
    private BXCommunityNews news;
    /**
     * One dialog instance serves both new comments and replies; its send listener and arguments
     * are replaced before each show.
     */
    private MomentVideoCommentDialog commentDialog;
    /**
     * Report reasons read in onCreate; the text of the chosen entry is sent as the report reason.
     */
    private String[] reportReasons;

    /**
     * The post id is passed to BxsBaseActivity.getIntent as a string, or as null when no id is
     * given.
     */
    public static Intent getIntent(Context context, Long newsId) {
        String typeName = newsId == null ? null : newsId.toString();
        return BxsBaseActivity.getIntent(context, TrendDetailFragment.class, "", typeName);
    }

    @Override
    protected void initializeVariable() {
        // A missing bundle or an empty string leaves newsId null.
        if (getArguments() != null) {
            String id = getArguments().getString("extra_type");
            if (!TextUtils.isEmpty(id)) {
                newsId = Long.valueOf(id);
            }
        }
    }

    /**
     * Title bar with a back icon, a fixed title and a "more" icon that opens the post action menu;
     * returning true keeps the title bar.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_trend_detail_title);
        setRightTitle(R.string.iconfont_more_point, true, this::onMoreClick);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_trend_detail;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, before any view exists, so the array is ready when any report sheet opens.
        reportReasons = getResources().getStringArray(R.array.sign_reportarray);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onViewCreated.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first: initCommentList uses llCommentContainer and rvComment right
        // away.
        unbinder = ButterKnife.bind(this, view);

        ensureCommentDialog();
        // initCommentList creates gossipView and commentContainer through the header, so it has to
        // run before reloadDetail, whose callbacks use them.
        initCommentList();
        // Text and image for the no-data view, which covers both a missing id and a detail call
        // that returns nothing.
        getEmptyLayout().setNoDataResIds(R.string.sign_trend_detail_data_del, R.mipmap.icon_empty_view_no_data_common);
        if (newsId == null) {
            setNoData(null, null);
        } else {
            reloadDetail();
        }
    }

    /**
     * The bar and its button record the same "plk" event, while the comment icon in the post view
     * records "pl"; all three open the same dialog.
     */
    private void onCommentContainerClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "plk", String.valueOf(newsId));
        showCommentDialog();
    }

    private void onCommentButtonClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "plk", String.valueOf(newsId));
        showCommentDialog();
    }

    private void onCommentClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "pl", String.valueOf(newsId));
        showCommentDialog();
    }

    /**
     * Records the like event, then sends the like request for the current post id.
     */
    private void onLikeClick() {
        BxsStatsUtils.recordClickEvent(tag, "dz", String.valueOf(newsId));
        supportNews(newsId);
    }

    /**
     * Example with one header: a long press on adapter position 1 maps to comment index 0. A press
     * on the header gives -1, and get throws IndexOutOfBoundsException, which is caught. Returning
     * true marks the long click as handled in every case.
     */
    private boolean onCommentLongClick(View parentView, int position) {
        try {
            position = position - commentAdapter.getHeaderCount();
            if (commentAdapter.getAllList() != null) {
                BXCommunityComment comment = commentAdapter.getAllList().get(position);
                showCommentMenu(comment, parentView);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Shows the loading view and then requests the detail; the error view's retry also comes back
     * here.
     */
    private void reloadDetail() {
        // 展示loading视图
        setLoading(null);
        loadDetail();
    }

    private void loadDetail() {
        // RPC请求加载动态详情
        CommunityService service = new CommunityService();
        // A non-null result switches to the content view and refreshes the header. The trio
        // onAttachData, hideComment and setOnClickListener(null) is repeated wherever news
        // changes, so the header treats every update the same way.
        manageRpcCall(service.getCommunityNewsDetailInfo(newsId), new ErrorHandlingSubscriber<BXCommunityNews>() {
            @Override
            public void onSucceed(BXCommunityNews detatilInfo) {
                if (detatilInfo != null) {
                    // 显示内容区域
                    setLoadDataSucceed(null);
                    news = detatilInfo;
                    if (gossipView != null) {
                        gossipView.onAttachData(news);
                        gossipView.hideComment();
                        gossipView.setOnClickListener(null);
                    }
                } else {
                    // 展示无数据提示
                    setNoData(null, null);
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                // The retry action re-enters reloadDetail, so the loading view shows again before
                // the new request.
                setLoadDataError(null, view -> {
                    reloadDetail();
                });
            }

            @Override
            public void onVerifyError() {
                // A verification error leads to the login screen.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }

            // Comments are requested from onEnd, not onSucceed, so they are fetched whenever this
            // subscriber reaches its end callback, whichever branch above ran. The header
            // container is hidden in createHeaderView and first made visible here.
            @Override
            public void onEnd() {
                super.onEnd();
                commentContainer.setVisibility(View.VISIBLE);
                loadComments();
            }
        });
    }

    private void loadComments() {
        // RPC请求加载所有评论
        CommunityService service = new CommunityService();
        // loadMoreFinish is given !isEnd, which tells the list whether another page may follow.
        // Example: the first call sends page 0, replaces the list and sets commentPage to 1;
        // scrolling to the bottom requests page 1, which is appended and sets it to 2. An empty or
        // null page goes to showEmptyState.
        manageRpcCall(service.getCommentList(newsId, commentPage), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult pageResult) {
                if (pageResult != null) {
                    rvComment.loadMoreFinish(!pageResult.getIsEnd());
                    List<BXCommunityComment> comments = pageResult.getCommunityCommentList();
                    if (comments != null && !comments.isEmpty()) {
                        loadedLayout.setVisibility(View.GONE);
                        rvComment.setFootViewVisibility(View.VISIBLE);
                        commentAdapter.addAllAndNotifyChanged(comments, commentPage == 0);
                        ++commentPage;
                    } else {
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    /**
     * Acts only while no page has loaded, so an empty later page leaves the existing comments and
     * footer as they are.
     */
    private void showEmptyState() {
        if (commentPage == 0 && rvComment != null && loadedLayout != null) {
            loadedLayout.setVisibility(View.VISIBLE);
            rvComment.setFootViewVisibility(View.GONE);
            // Posting delays the measurement until after the next layout pass, when the visible
            // rectangles reflect the placeholder just made visible.
            loadedLayout.post(this::adjustLoadedLayoutPadding);
        }
    }

    /**
     * Grows the placeholder's bottom padding so it reaches the bottom of the list's visible area.
     * Example: list visible from 200 to 1200 gives rvHeight 1000; placeholder from 700 to 900
     * gives loadedHeight 200 and paddingX 500. With bottom padding 0, paddingY is 1000 - 200 - 500
     * + 0 = 300, so the placeholder ends at 700 + 200 + 300 = 1200. The current padding is added
     * back because loadedHeight already includes it.
     */
    private void adjustLoadedLayoutPadding() {
        if (rvComment != null && loadedLayout != null) {
            Rect rvRect = new Rect(); // 获取LoadMoreRecyclerView的显示范围
            rvComment.getGlobalVisibleRect(rvRect);
            int rvHeight = rvRect.bottom - rvRect.top;
            Rect loadedRect = new Rect(); // 获取已加载视图的显示范围
            loadedLayout.getGlobalVisibleRect(loadedRect);
            int loadedHeight = loadedRect.bottom - loadedRect.top;
            int paddingX = loadedRect.top - rvRect.top;
            int paddingY = rvHeight - loadedHeight - paddingX + loadedLayout.getPaddingBottom();
            loadedLayout.setPadding(loadedLayout.getPaddingLeft(), loadedLayout.getPaddingTop(), loadedLayout.getPaddingRight(), paddingY);
        }
    }

    /**
     * Created once and kept for the fragment's lifetime; both show methods return early while it
     * is null.
     */
    private void ensureCommentDialog() {
        if (commentDialog == null) {
            commentDialog = new MomentVideoCommentDialog();
        }
    }

    /**
     * Wires the bottom bar, installs the adapter with the header view, and routes long presses to
     * the comment menu and load-more to loadComments.
     */
    private void initCommentList() {
        llCommentContainer.setOnClickListener(this::onCommentContainerClick);
        llCommentContainer.findViewById(R.id.btn_comment).setOnClickListener(this::onCommentButtonClick);

        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new HeaderRvAdapter<>(attachedContext, R.layout.sign_recycle_item_trend_comment, getHandler());
        View headerView = createHeaderView();
        commentAdapter.addHeaderView(headerView);
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setOnRecyclerViewItemLongClickListener(this::onCommentLongClick);

        rvComment.setOnLoadingMoreListener(this::loadComments);
    }

    /**
     * The header holds the post view and the empty placeholder, and it keeps references to both in
     * fields. The container stays hidden until loadDetail reaches onEnd. forbidJumpToDetail is
     * turned on because this page already is the detail. The post's like and comment taps are
     * routed back to this fragment.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.sign_view_trend_header, null);
        commentContainer = headerView.findViewById(R.id.comment_container);
        gossipView = commentContainer.findViewById(R.id.view_gossip);
        commentContainer.setVisibility(View.GONE);
        gossipView.getChildAt(0).setPadding(0, 0, 0, SizeUtils.dp2px(15.0F));
        gossipView.forbidJumpToDetail(true);
        gossipView.setPageName(this.tag);
        gossipView.setPraiseClickListener(this::onLikeClick);
        gossipView.setCommentClickListener(this::onCommentClick);
        loadedLayout = headerView.findViewById(R.id.rl_loaded_layout);
        return headerView;
    }

    /**
     * Removes at most one comment with a matching id, searching from the end and stopping at the
     * first match. When the last comment goes, the placeholder returns and the footer is hidden,
     * but its padding is not recalculated.
     */
    private void removeComment(Long commentId) {
        if (commentAdapter == null) {
            return;
        }
        List<BXCommunityComment> comments = commentAdapter.getAllList();
        if (comments == null || comments.isEmpty()) {
            return;
        }
        boolean hasDeleted = false;
        for (int i = comments.size() - 1; i >= 0; --i) {
            BXCommunityComment comment = comments.get(i);
            if (comment != null && comment.getCommentId() != null && comment.getCommentId().equals(commentId)) {
                comments.remove(i);
                hasDeleted = true;
                break;
            }
        }
        if (hasDeleted) {
            commentAdapter.notifyDataSetChanged();
            if (comments.size() == 0) {
                loadedLayout.setVisibility(View.VISIBLE);
                rvComment.setFootViewVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets the send listener and arguments on every show, because a previous reply may have left
     * the shared dialog set up for a reply.
     */
    private void showCommentDialog() {
        if (commentDialog == null) return;
        commentDialog.setOnSendListener(this::onCommentConfirmed);
        Bundle bundle = MomentVideoCommentDialog.getBundle(140, "", "发送", getString(R.string.sign_trend_detail_comment_hint));
        commentDialog.setArguments(bundle);
        commentDialog.show(getChildFragmentManager(), "comment_dialog");
    }

    private void showReplyDialog(Long parentId, String userName) {
        if (commentDialog == null) return;
        // The lambda captures parentId, so text sent from this dialog goes out as a reply to that
        // comment.
        commentDialog.setOnSendListener((content, isValidate) -> onSendConfirmed(parentId, content, isValidate));
        Bundle bundle = MomentVideoCommentDialog.getBundle(140, "", "回复", "回复 " + userName);
        commentDialog.setArguments(bundle);
        commentDialog.show(getChildFragmentManager(), "comment_dialog");
    }

    /**
     * An input that is not valid is dropped without sending; a valid one is sent as a top-level
     * comment on the current post.
     */
    private void onCommentConfirmed(String content, boolean isValidate) {
        if (isValidate) {
            sendComment(news.getNewsId(), content, null);
        }
    }

    private void onSendConfirmed(Long parentId, String content, boolean isValidate) {
        if (isValidate) {
            sendComment(news.getNewsId(), content, parentId);
        }
    }

    /**
     * A null parentId means a top-level comment, and it also selects which success toast is shown.
     * On success the returned post replaces news and refreshes the header. Comments then reload
     * from page 0, so the first page replaces the list. When the returned post is null, the
     * comments are not reloaded.
     */
    private void sendComment(Long newsUuid, String content, Long parentId) {
        CommunityService service = new CommunityService();
        manageRpcCall(service.communityComment511(newsUuid, content, null, parentId), new ErrorHandlingSubscriber<BXCommunityNews>() {
            @Override
            public void onSucceed(BXCommunityNews newsInfo35) {
                BxsToastUtils.showShortToast(getString(parentId == null ? R.string.sign_trend_detail_comment_ok : R.string.sign_trend_detail_reply_ok));
                news = newsInfo35;
                if (gossipView != null) {
                    gossipView.onAttachData(news);
                    gossipView.hideComment();
                    gossipView.setOnClickListener(null);
                }
                if (news != null) {
                    commentPage = 0;
                    loadComments();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    /**
     * The menu has a single entry: "delete" for the user's own post, "report" for any other. The
     * selected string comes back through onLoadJs as the key; an unknown key returns before any
     * stats are recorded.
     */
    private void showMoreMenu() {
        if (news == null) return;
        boolean isOwn = news.getIsOwn();
        List<String> list = new ArrayList<>();
        list.add(isOwn ? "delete" : "report");

        CommonToolDialog dialog = new CommonToolDialog(getContext(), list);
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String js) {
                String eventName;
                switch (js) {
                    case "delete":
                        showDeleteNewsConfirm();
                        eventName = "fc_sc";
                        break;
                    case "report":
                        showReportActionSheet(null, reportReasons);
                        eventName = "fc_jb";
                        break;
                    default:
                        return;
                }
                BxsStatsUtils.recordClickEvent(TrendDetailFragment.this.tag, eventName, String.valueOf(newsId));
            }

            @Override
            public void cancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Shows the comment actions as a horizontal row in a bubble anchored on the pressed row's
     * content view; tapping an item runs that action and closes the bubble.
     */
    private void showCommentPopup(List<GossipInfo> data, View parentView) {
        ProviderListAdapter adapter = new ProviderListAdapter<>(attachedContext, null, R.layout.sign_trend_pop_item, data);
        LinearListView linearListView = new LinearListView(getContext());
        linearListView.setOrientation(LinearLayout.HORIZONTAL);
        linearListView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearListView.setAdapter(adapter);
        BubblePopup popup = new BubblePopup(getContext(), 1, 1, null);
        popup.setAnimStyle(3);
        popup.setShowMask(false);
        popup.setContentView(linearListView);
        popup.show(parentView.findViewById(R.id.content));
        linearListView.setOnItemClickListener((parent, view, position, id) -> onPopupItemClick(data, popup, parent, view, position, id));
    }

    private void onPopupItemClick(List data, BubblePopup popup, LinearListView parent, View view, int position, long id) {
        onCommentMenuItemClick((GossipInfo) data.get(position));
        popup.dismiss();
    }

    /**
     * The position codes 0 for reply, 1 for delete and 2 for report are what
     * onCommentMenuItemClick switches on. An own comment offers delete only, and any other comment
     * offers reply and report.
     */
    private void showCommentMenu(BXCommunityComment comment, View parentView) {
        if (comment == null) return;

        List<GossipInfo> commentMenuData = new ArrayList<>();

        if (comment.getIsOwn()) {
            GossipInfo gossipInfo = new GossipInfo();
            gossipInfo.id = comment.getCommentId();
            gossipInfo.title = "删除";
            gossipInfo.position = 1;
            commentMenuData.add(gossipInfo);
        } else {
            GossipInfo gossipInfo = new GossipInfo();
            gossipInfo.id = comment.getCommentId();
            gossipInfo.title = "回复";
            gossipInfo.name = comment.getUserName() == null ? "" : comment.getUserName();
            gossipInfo.position = 0;
            commentMenuData.add(gossipInfo);

            gossipInfo = new GossipInfo();
            gossipInfo.id = comment.getCommentId();
            gossipInfo.title = "举报";
            gossipInfo.position = 2;
            commentMenuData.add(gossipInfo);
        }
        showCommentPopup(commentMenuData, parentView);
    }

    /**
     * Every action records a stats event with the comment id under "cid", then opens the matching
     * dialog or sheet.
     */
    private void onCommentMenuItemClick(GossipInfo item) {
        Map<String, String> params = new HashMap<>(1);
        params.put("cid", String.valueOf(item.id));
        switch (item.position) {
            case 0:
                BxsStatsUtils.recordClickEvent(this.tag, "btn_hf", String.valueOf(newsId), -1, params);
                showReplyDialog(item.id, item.name);
                break;
            case 1:
                BxsStatsUtils.recordClickEvent(this.tag, "btn_sc", String.valueOf(newsId), -1, params);
                showDeleteCommentConfirm(item.id);
                break;
            case 2:
                BxsStatsUtils.recordClickEvent(this.tag, "btn_jb", String.valueOf(newsId), -1, params);
                showReportActionSheet(item.id, reportReasons);
                break;
        }
    }

    /**
     * A confirmed delete removes this comment id under the current post's newsId.
     */
    private void showDeleteCommentConfirm(Long commentId) {
        CommonDialog.createBuilder(getContext())
                .setTitle("确定要删除吗?").setPositiveBtn("删除").setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(Color.parseColor("#FF9900"))
                .setBtnListener(isConfirmBtn -> onDeleteCommentConfirmed(commentId, isConfirmBtn))
                .create().show();
    }

    /**
     * Uses the shared yes/no dialog; the answer goes to onDeleteNewsConfirmed.
     */
    private void showDeleteNewsConfirm() {
        CommonDialog.createBuilder(getContext())
                .setTitle("确定要删除吗?").setPositiveBtn("删除").setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(Color.parseColor("#FF9900"))
                .setBtnListener(this::onDeleteNewsConfirmed)
                .create().show();
    }

    private void onDeleteNewsConfirmed(boolean isConfirm) {
        // Deleting the post is keyed by newsUuid, while the other calls for the post use newsId.
        if (isConfirm) deleteNews(news.getNewsUuid());
    }

    private void onDeleteCommentConfirmed(Long commentId, boolean isConfirm) {
        if (isConfirm) deleteComment(commentId, news.getNewsId());
    }

    /**
     * A null commentId reports the post itself, and a non-null one reports that comment; the
     * chosen position indexes the same reasons array.
     */
    public void showReportActionSheet(Long commentId, String[] reasons) {
        BottomListSheetDialog.createBuilder(getContext())
                .setTitles(reasons).setOnItemClickListener(position -> onReportItemSelected(commentId, reasons, position))
                .build().show();
    }

    private void onReportItemSelected(Long commentId, String[] reasons, int which) {
        if (commentId == null) {
            reportNews(news.getNewsId(), reasons[which]);
        } else {
            reportComment(commentId, reasons[which]);
        }
    }

    /**
     * On success the like is applied locally through applySupport, with no new request for the
     * detail. API errors show their message as a toast.
     */
    private void supportNews(Long newsId) {
        CommunityService service = new CommunityService();
        manageRpcCall(service.addCommunityNewsSupport(newsId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void model) {
                applySupport();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (apiError != null) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    private void reportNews(Long newsId, String reason) {
        CommunityService service = new CommunityService();
        manageRpcCall(service.addCommunityNewsReport24(newsId, reason), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void model) {
                BxsToastUtils.showShortToast(getString(R.string.sign_trend_detail_report_ok));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    /**
     * After a successful delete the hosting activity is finished, since the post no longer exists.
     */
    private void deleteNews(String newsUuid) {
        CommunityService service = new CommunityService();
        manageRpcCall(service.delCommunityNews(newsUuid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void model) {
                BxsToastUtils.showShortToast(getString(R.string.sign_trend_detail_del_ok));
                if (getActivity() != null) getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    /**
     * On success the comment is removed from the loaded list locally instead of reloading the
     * pages.
     */
    private void deleteComment(Long commentId, Long newsId) {
        CommunityService service = new CommunityService();
        manageRpcCall(service.delComment(commentId, newsId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void nothing) {
                BxsToastUtils.showShortToast(getString(R.string.sign_trend_detail_del_ok));
                removeComment(commentId);
            }
        });
    }

    private void reportComment(Long commentId, String reason) {
        CommunityService service = new CommunityService();
        manageRpcCall(service.addCommunityCommentReport24(commentId, reason), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void nothing) {
                BxsToastUtils.showShortToast(getString(R.string.sign_trend_detail_report_ok));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    private void onBackClick(View view) {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    /**
     * Updates the post locally after a like: the current user is appended to the supporter list,
     * the count rises by one (for example 4 becomes 5), the has-liked flag is set, and the header
     * is refreshed.
     */
    protected void applySupport() {
        if (news == null) return;
        List<BXSalesUser> salesUsers = news.getSupportList();
        salesUsers.add(BxSalesUserManager.getInstance().getBXSalesUser());
        news.setSupportCountNum(news.getSupportCountNum() + 1);
        news.setHasSupport(true);
        news.setSupportList(salesUsers);
        if (gossipView != null) {
            gossipView.onAttachData(news);
            gossipView.hideComment();
            gossipView.setOnClickListener(null);
        }
    }
}
