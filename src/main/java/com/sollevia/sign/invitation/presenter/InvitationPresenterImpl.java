/*
 * Fetches invitation banners and tabs over RPC and hands the results to the attached view. Each
 * request builds a new service object and registers its subscriber through
 * manageRpcCallWithSubscriber, and each callback checks isViewAttached before touching the view,
 * so results arriving after detach are dropped.
 */
package com.sollevia.sign.invitation.presenter;

import com.blankj.utilcode.util.Utils;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.common.BXCommonTab;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.community.InvitationLetterRx;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.sign.invitation.contract.InvitationContract;

import java.util.List;

public class InvitationPresenterImpl extends RxBasePresenter<InvitationContract.InvitationView>
        implements InvitationContract.InvitationPresenter {

    @Override
    public void getInvitationBanner() {
        AppConfigService service = new AppConfigService();
        // Banners are requested for one type code, scoped by the user's company id and city code.
        manageRpcCallWithSubscriber(service.getBannerList(TypeCodes.CODE_121,
                BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(Utils.getApp())),
                new ErrorHandlingSubscriber<List<BXBanner>>() {

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // A failure is reported as a null list, so the view must handle null as well
                    // as real data.
                    getView().refreshInvitationBanner(null);
                }
            }

            @Override
            public void onSucceed(List<BXBanner> data) {
                if (isViewAttached()) {
                    getView().refreshInvitationBanner(data);
                }
            }
        });

    }

    @Override
    public void getInvitationTab() {
        InvitationLetterRx service = new InvitationLetterRx();
        // Unlike the banner call, no onError is overridden here, so a failed tab request never
        // calls refreshInvitationTab from this subscriber.
        manageRpcCallWithSubscriber(service.getInvitationLetterTab(), new ErrorHandlingSubscriber<List<BXCommonTab>>() {

            @Override
            public void onSucceed(List<BXCommonTab> data) {
                if (isViewAttached()) {
                    getView().refreshInvitationTab(data);
                }
            }
        });
    }
}
