/*
 * Loads lists of community users through CommunityService and follows a chosen user, reporting to
 * an ExpertHotFocusPresenterView. Both list loaders hand a fresh service call to ListPresenter's
 * manageRpcCall with the caller's pullToRefresh flag, so the list result flows through
 * ListPresenter rather than this class. setFocus uses its own subscriber, which toasts the outcome
 * and tells the view about a confirmed follow or a required verification.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import javax.inject.Inject;

public class ExpertHotFocusPresenter  extends ListPresenter<ExpertHotFocusPresenterView, BXCommunityUserList> {

    @Inject
    public ExpertHotFocusPresenter() {
        super();
    }

//    关注专家
    public void getExpertHotFocus(boolean pullToRefresh) {
        // Each load builds a new CommunityService instance; nothing is kept between calls.
        manageRpcCall(new CommunityService().getHotCommunityUserList(),pullToRefresh,false);
    }

    public void getHotCommunityUserListByType(boolean pullToRefresh, int type){
        manageRpcCall(new CommunityService().getHotCommunityUserListByType(type),pullToRefresh,false);
    }

    public void setFocus(final BXCommunityUserInfo userInfo){
        // userInfo is dereferenced at once for its uuid, so a null user fails before any request
        // is made.
        manageRpcCallWithSubscriber(new CommunityService().focusUser(userInfo.getUserUuid()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                BxsToastUtils.showShortToast(R.string.follow_fail);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                int resId;
                // A true result notifies the view, only while it is attached, and picks the
                // success text; false picks the same failure text an API error shows. The toast
                // below runs even when no view is attached.
                if (aBoolean) {
                    if (isViewAttached()) {
                        getView().focusSucceed(userInfo);
                    }
                    resId = R.string.follow_success;
                } else {
                    resId = R.string.follow_fail;
                }
                BxsToastUtils.showShortToast(resId);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // This guard checks getView() for null rather than calling isViewAttached(), so no
                // verification jump is attempted once the view is gone.
                if (getView() != null) {
                    getView().jumpToVerify();
                }
            }
        });
    }
}
