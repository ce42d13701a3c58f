/*
 * Shared base for fragments that list community news items and turns handler messages into like,
 * comment and delete-comment actions on that list. handleFragmentMessage routes code 500 to a like
 * request, 501 to the comment dialog and 502 to a delete confirmation sheet. Each action calls
 * CommunityService through manageRpcCall. On success it patches the BXCommunityNews item at the
 * request's skuPosition in the adapter from getPageTag, then refreshes only that row. API errors
 * show the server message as a toast, and verification errors open the login route. The fragment
 * is itself the dialog's GossipCommentCallback, so sendComment receives the text typed in
 * GossipCommentDialog.
 */
package com.sollevia.sign.gossip.fragment;

import android.os.Message;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.gossip.callback.GossipCommentCallback;
import com.sollevia.sign.gossip.model.GossipCommentRequest;
import com.sollevia.sign.gossip.model.GossipCommentTarget;
import com.sollevia.sign.gossip.model.GossipSupportRequest;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseGossipFragment extends BaseFragment implements GossipCommentCallback {
    /**
     * Created on first use by showCommentDialog and reused for every later comment; only the
     * request and callback change between shows.
     */
    protected GossipCommentDialog commentDialog;
    /**
     * Adapter whose items are cast to BXCommunityNews by position; when it returns null, every
     * local update below is skipped.
     */
    protected abstract BasicRvAdapter getPageTag();

    @Override
    public void anchorDistance(int y) {
    }

    @Override
    public void sendComment(GossipCommentRequest commentRequest) {// 发送评论
        // A null request does nothing, so no loading dialog is left open.
        if (commentRequest != null) {
            //show loading
            showLoadingDialog2(attachedContext);

            // The reply id decides whether this is a reply; applyCommentResult picks its success
            // toast by the same null test.
            manageRpcCall(new CommunityService().communityComment511(commentRequest.getGossipID(), commentRequest.getContent(), null, commentRequest.getReplyID()), new ErrorHandlingSubscriber<BXCommunityNews>() {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    if (error != null) {
                        BxsToastUtils.showShortToast(error.getMessage());
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    dismissLoadingDialog2();
                }

                @Override
                public void onSucceed(BXCommunityNews bxCommunityNews) {
                    applyCommentResult(commentRequest, bxCommunityNews);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // A verification failure sends the user to the login route instead of showing
                    // a toast.
                    LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                }
            });
        }

    }

    protected void notifyItemChangedAt(int position) {
        //刷新特定特点位置的item
        BasicRvAdapter pageTag = getPageTag();
        // Skips positions at or past the item count, e.g. position 5 on a 5-item adapter, so a
        // list that shrank after the request was built is not notified out of range.
        if (pageTag != null && position < pageTag.getItemCount()) {
            pageTag.notifyItemChanged(position);
        }
    }

    protected void showCommentDialog(GossipCommentRequest commentRequest) {
        if (commentDialog == null) {
            commentDialog = new GossipCommentDialog();
        }
        // Passes this fragment as the callback, so the dialog's send button ends up in
        // sendComment.
        commentDialog.showCommentDialog(getChildFragmentManager(), commentRequest, this);
    }

    /**
     * Runs only after the server accepted the like. It appends the current user to the supporter
     * list, adds one to the count (3 becomes 4), marks the item as supported and refreshes that
     * row.
     */
    protected void applySupport(final GossipSupportRequest supportRequest) {
        if (getPageTag() != null && supportRequest != null &&
                getPageTag().getItem(supportRequest.getSkuPosition()) != null) {

            BXCommunityNews content =
                    (BXCommunityNews) getPageTag().getItem(supportRequest.getSkuPosition());

            List<BXSalesUser> bxSalesUsers = content.getSupportList();

            bxSalesUsers.add(BxSalesUserManager.getInstance().getBXSalesUser());

            content.setSupportCountNum(content.getSupportCountNum() + 1);
            content.setHasSupport(true);

            content.setSupportList(bxSalesUsers);

            notifyItemChangedAt(supportRequest.getSkuPosition());
        }
    }

    /**
     * Replaces the item's count and comment list wholesale with the server's values rather than
     * adjusting them locally, then toasts reply or comment success.
     */
    private void applyCommentResult(GossipCommentRequest commentRequest, BXCommunityNews
            bxCommunityNews) {

        if (getPageTag() != null && commentRequest != null &&
                getPageTag().getItem(commentRequest.getSkuPosition()) != null) {

            BXCommunityNews content =
                    (BXCommunityNews) getPageTag().getItem(commentRequest.getSkuPosition());

            content.setCommentCount(bxCommunityNews.getCommentCount());
            content.setCommentList(bxCommunityNews.getCommentList());

            notifyItemChangedAt(commentRequest.getSkuPosition());
            BxsToastUtils.showShortToast(commentRequest.getReplyID() != null ? "回复成功" : "评论成功");
        }
    }

    private void confirmDeleteComment(final GossipCommentTarget target) {
        // Bottom sheet with a single "删除" entry; the chosen index is passed to
        // onDeleteOptionSelected.
        BottomListSheetDialog.createBuilder(getActivity())
                .setTitles("删除")
                .setOnItemClickListener(index -> onDeleteOptionSelected(target, index))
                .build()
                .show();
    }

    private void onDeleteOptionSelected(GossipCommentTarget target, int index) {
        // Index 0 is the only entry, the delete title.
        if (index==0){
            Map<String,String> map = new HashMap<>(1);
            map.put("cid",String.valueOf(target.getReplyID()));
            // The click is recorded with the comment id under "cid" before the request is sent, so
            // it is logged whether or not the delete succeeds.
            BxsStatsUtils.recordClickEvent(target.getPageName(),"pl_sc",String.valueOf(target.getGossipID()),-1,map);
            deleteComment(target);
        }
    }

    private void deleteComment(final GossipCommentTarget target) {
        // Unlike sendComment, no loading dialog is shown for this call.
        manageRpcCall(new CommunityService().delComment(target.getReplyID(), target.getGossipID()),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (error != null) {
                            BxsToastUtils.showShortToast(error.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Void aVoid) {
                        removeCommentLocally(target);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                    }
                });
    }

    /**
     * Mirrors a confirmed delete locally. The count, stored as a String, drops by one but never
     * below zero ("3" becomes "2", "0" stays "0"). The comment at commentPosition is removed only
     * when the list is longer than that index.
     */
    private void removeCommentLocally(GossipCommentTarget target) {

        if (getPageTag() != null && target != null &&
                getPageTag().getItem(target.getSkuPosition()) != null) {

            BXCommunityNews content =
                    (BXCommunityNews) getPageTag().getItem(target.getSkuPosition());

            if (Integer.parseInt(content.getCommentCount()) > 0) {
                content.setCommentCount(String.valueOf(Integer.parseInt(content.getCommentCount()) - 1));
            }
            List<BXCommunityComment> bxCommunityComments = content.getCommentList();
            if (bxCommunityComments != null && bxCommunityComments.size() > target.getCommentPosition()) {
                bxCommunityComments.remove(target.getCommentPosition());
                content.setCommentList(bxCommunityComments);
            }
            notifyItemChangedAt(target.getSkuPosition());
            BxsToastUtils.showShortToast("删除成功");
        }
    }
    /**
     * Local support state changes only after this call succeeds, through applySupport.
     */
    private void requestSupport(final GossipSupportRequest supportRequest) {
        manageRpcCall(new CommunityService().addCommunityNewsSupport(supportRequest.getGossipID()),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (error != null) {
                            BxsToastUtils.showShortToast(error.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Void aVoid) {
                        applySupport(supportRequest);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                    }
                });
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Any non-null message returns true, including unknown codes or an obj of the wrong type,
        // which are ignored; only null returns false.
        if (msg == null) {
            return false;
        }
        switch (msg.what) {
            case 500:
                if (msg.obj instanceof GossipSupportRequest) {
                    requestSupport(((GossipSupportRequest) msg.obj));
                }
                break;
            case 501:
                if (msg.obj instanceof GossipCommentRequest) {
                    showCommentDialog(((GossipCommentRequest) msg.obj));
                }
                break;
            case 502:
                if (msg.obj instanceof GossipCommentTarget) {
                    confirmDeleteComment(((GossipCommentTarget) msg.obj));
                }
                break;
        }

        return true;
    }
}
