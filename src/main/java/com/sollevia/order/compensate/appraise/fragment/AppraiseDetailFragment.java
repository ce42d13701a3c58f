/*
 * Shows a claim's evaluation details above a paged list of comments, and lets the user post a
 * comment or reply to one. onViewCreated binds views, creates one reusable comment dialog, builds
 * the list with a header view, then calls reloadAll. reloadAll loads the claim info, and when that
 * request ends, whether it succeeded or failed, the comment page at pageIndex loads. pageIndex
 * holds the next page to fetch: it is reset to 0 by reloadAll and by a successful reply, and
 * advanced by loadCommentPage on each non-empty page. Text sent from the dialog goes to
 * replyClaimComment, and on success the list reloads from page 0.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.appraise.view.AppraiseNormalView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.order.R;

public class AppraiseDetailFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R2.id.rv_comment)
    LoadMoreRecyclerView rvComment;
    @BindView(R2.id.ll_container)
    LinearLayout llCommentContainer;

    /**
     * Index of the next comment page to request; a successful load of page 2, for example, sets it
     * to 3.
     */
    private int pageIndex = 0;
    private String claimUuid;
    private HeaderRvAdapter<BXClaimEvaluateComment> adapter;
    private AppraiseNormalView normalView;

    private RelativeLayout loadedLayout;
    private TextView numText;
    /**
     * Created once and reused for every comment and reply; its listener and arguments are replaced
     * before each show.
     */
    private AppraiseCommentDialogFragment commentDialog;

    public static AppraiseDetailFragment getInstance(String uuid) {
        AppraiseDetailFragment fragment = new AppraiseDetailFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initializeVariable reads.
        bundle.putString("extra_claim_uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadCommentPage(final int index) {
        manageRpcCall(new ClaimService2().getClaimEvaluateCommentInfoList(claimUuid, index), new ErrorHandlingSubscriber<BXClaimEvaluatePageResult>() {
            @Override
            public void onSucceed(BXClaimEvaluatePageResult bxClaimEvaluatePageResult) {
                // A null result shows the empty state only for page 0; on later pages nothing
                // changes and loadMoreFinish is not called.
                if (bxClaimEvaluatePageResult == null) {
                    showEmptyState(index);
                    return;
                }
                // Passes true while more pages remain.
                rvComment.loadMoreFinish(!bxClaimEvaluatePageResult.getIsEnd());
                List<BXClaimEvaluateComment> commentList = bxClaimEvaluatePageResult.getClaimEvaluateCommentList();
                // An empty later page keeps the items already shown, because showEmptyState
                // ignores non-zero pages.
                if (commentList == null || commentList.isEmpty()) {
                    showEmptyState(index);
                } else {
                    loadedLayout.setVisibility(View.GONE);
                    rvComment.setFootViewVisibility(View.VISIBLE);
                    // The flag is true only for page 0, so the first page is handled differently
                    // from appended pages.
                    adapter.addAllAndNotifyChanged(commentList, index == 0);
                    numText.setText(getString(R.string.order_appraise_detail_comment_num, bxClaimEvaluatePageResult.getTotalRecords()));
                    // Advances only on a non-empty page, so a failed or empty load retries the
                    // same index next time.
                    pageIndex = index + 1;
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    /**
     * A null commentId means a new top-level comment; a non-null id means a reply to that comment.
     * Nothing happens before createCommentDialog has run.
     */
    private void showCommentDialog(final Long commentId) {
        if (commentDialog == null) {
            return;
        }
        Map<String, String> kv = new HashMap<>();
        if (commentId == null) {
            // New comments and replies log different click labels; a reply also records the
            // comment id under cId.
            BxsStatsUtils.recordClickEvent(tag, "plk", claimUuid);
        } else {
            kv.put("cId", String.valueOf(commentId));
            BxsStatsUtils.recordClickEvent(tag, "hf", claimUuid, 0, kv);
        }
        // The listener is replaced on each show, so it captures the commentId for this dialog, not
        // for an earlier one.
        commentDialog.setOnSendListener((text, sent) -> handleCommentSend(commentId, text, sent));
        // Allows 200 characters, starts with empty text, and uses a different button label for a
        // comment than for a reply.
        commentDialog.setArguments(AppraiseCommentDialogFragment.getBundle(
                200, "",
                commentId == null ? "发送" : "回复",
                getString(R.string.order_appraise_detail_comment_hint)));
        commentDialog.show(getChildFragmentManager(), "comment_dialog");
    }

    private void handleCommentSend(final Long commentId, String text, boolean sent) {
        // Only a button submit posts; when the dialog closes through the keyboard layout, the text
        // is discarded.
        if (sent) {
            BxsStatsUtils.recordClickEvent(tag, "fc_pl", claimUuid);
            replyComment(claimUuid, text, commentId);
        }
    }

    private void replyComment(String claimUuid, String text, final Long commentId) {
        // commentId is null for a top-level comment.
        manageRpcCall(new ClaimService2().replyClaimComment(commentId, claimUuid, text), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // A null or false result does nothing: no toast and no reload.
                if (aBoolean != null && aBoolean) {
                    BxsToastUtils.showShortToast(getString(commentId == null ?
                            R.string.order_appraise_detail_comment_ok : R.string.order_appraise_detail_reply_ok));
                    // 重新更新列表
                    pageIndex = 0;
                    loadCommentPage(pageIndex);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    /**
     * 显示空列表
     */
    private void showEmptyState(int pageIndex) {
        // Only page 0 can show the empty state; it also returns once the views are unbound.
        if (pageIndex != 0 || rvComment == null || loadedLayout == null) {
            return;
        }
        numText.setText(getString(R.string.order_appraise_detail_comment_num, 0));
        loadedLayout.setVisibility(View.VISIBLE);
        rvComment.setFootViewVisibility(View.GONE);
        // Posted so the padding is measured after the newly visible layout has been laid out.
        loadedLayout.post(this::adjustListPadding);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onCommentButtonClicked(View v) {
        showCommentDialog(null);
    }

    private void onCommentContainerClicked(View v) {
        showCommentDialog(null);
    }

    /**
     * A dialog that already exists is kept, so the same instance is reused whenever the view is
     * recreated.
     */
    private void createCommentDialog() {
        if (commentDialog == null) {
            commentDialog = new AppraiseCommentDialogFragment();
        }
    }

    private void initViews() {
        llCommentContainer.setOnClickListener(this::onCommentContainerClicked);
        llCommentContainer.findViewById(R.id.btn_comment).setOnClickListener(this::onCommentButtonClicked);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same handler goes to the adapter and to the header view.
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.order_appraise_item_comment, getHandler());
        adapter.addHeaderView(createHeaderView());
        rvComment.setAdapter(adapter);
        rvComment.setOnLoadingMoreListener(this::loadNextPage);
    }

    private View createHeaderView() {
        // Inflated without a parent because the adapter attaches it as a header.
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.order_head_view_appraise_detail, null);
        normalView = (AppraiseNormalView) headerView.findViewById(R.id.normal_view);
        normalView.setHandler(getHandler());

        loadedLayout = (RelativeLayout) headerView.findViewById(R.id.rl_loaded_layout);
        numText = (TextView) headerView.findViewById(R.id.tv_num);

        return headerView;
    }

    /**
     * Resets paging and shows the loading state. The comment list reloads only after the claim
     * info request ends.
     */
    private void reloadAll() {
        pageIndex = 0;
        setLoading(null);
        loadClaimInfo();
    }

    private void loadClaimInfo() {
        manageRpcCall(new ClaimService2().getClaimEvaluateInfo(claimUuid), new ErrorHandlingSubscriber<BXClaimEvaluateInfo>() {
            @Override
            public void onSucceed(BXClaimEvaluateInfo bxClaimEvaluateInfo) {
                if (bxClaimEvaluateInfo == null) {
                    // A null info shows the no-data state, yet the comments still load from onEnd.
                    setNoData(null, null);
                } else {
                    normalView.attachData(bxClaimEvaluateInfo);
                    setLoadDataSucceed(null);
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                // The error state's retry runs reloadAll, which restarts both requests from page
                // 0.
                setLoadDataError(null, this::onRetryClicked);
            }

            private void onRetryClicked(View view) {
                reloadAll();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // onEnd runs after success and after errors, so comments load either way. It uses
                // the current pageIndex, which reloadAll resets to 0.
                loadCommentPage(pageIndex);
            }
        });
    }

    /**
     * 调整空布局底部padding，使其填满列表可见区域
     */
    private void adjustListPadding() {
        // Example: the list's visible area spans 100 to 1100 (height 1000), and the empty layout
        // spans 400 to 700 (height 300, margin 300) with bottom padding 20. The new padding is
        // 1000 + 20 - 300 - 300 = 420, which stretches the layout's bottom to 1100. Both rects
        // cover only the visible part of each view.
        if (rvComment == null || loadedLayout == null) {
            return;
        }
        Rect rvRect = new Rect();
        rvComment.getGlobalVisibleRect(rvRect);
        int rvHeight = rvRect.bottom - rvRect.top;

        Rect noDataRectGlobalRect = new Rect();
        loadedLayout.getGlobalVisibleRect(noDataRectGlobalRect);
        int noDataHeight = noDataRectGlobalRect.bottom - noDataRectGlobalRect.top;

        int margin = noDataRectGlobalRect.top - rvRect.top;
        int paddingBottom = rvHeight + loadedLayout.getPaddingBottom() - noDataHeight - margin;

        loadedLayout.setPadding(loadedLayout.getPaddingLeft(),
                loadedLayout.getPaddingTop(),
                loadedLayout.getPaddingRight(),
                paddingBottom);
    }

    /**
     * Load-more requests whatever page pageIndex holds, so a page that failed is requested again.
     */
    private void loadNextPage() {
        loadCommentPage(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_appraise_detail;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.order_appraise_detail_title);

        return true;
    }

    @Override
    protected void initializeVariable() {
        // Without arguments, claimUuid stays null and requests are sent with a null id.
        if (getArguments() != null) {
            claimUuid = getArguments().getString("extra_claim_uuid");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews needs the bound views, and reloadAll needs the adapter and
        // header views that initViews creates.
        unbinder = ButterKnife.bind(this, view);
        createCommentDialog();
        initViews();
        reloadAll();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message 4098 with a comment opens a reply dialog for that comment's id. Message 4097
        // with claim info follows its product's detail URL. Every message is reported as handled,
        // including unknown ones.
        switch (msg.what) {
            case 4098:
                if (msg.obj instanceof BXClaimEvaluateComment) {
                    showCommentDialog(((BXClaimEvaluateComment) msg.obj).getId());
                }
                break;
            case 4097:
                if (msg.obj instanceof BXClaimEvaluateInfo) {
                    BxsScheme.bxsSchemeJump(attachedContext, ((BXClaimEvaluateInfo) msg.obj).getProductInfo().getDetailUrl());
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
