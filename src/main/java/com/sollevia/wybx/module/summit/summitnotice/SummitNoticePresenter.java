/*
 * Issues the notice screen's server calls and routes each result to a view callback. Every method
 * builds a fresh VideoLiveQaService call and passes it with an ErrorHandlingSubscriber to
 * manageRpcCallWithSubscriber from the SimplePresenter base. On success the subscriber hands the
 * decoded value to the matching view setter. The subscriber takes getView().getContext() when it
 * is built, so a view must be attached before any method runs. Overrides that add error behaviour
 * call super first, so the base handling runs before the view is changed.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;
import com.sollevia.bxs.service.videolive.VideoLiveQaService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.List;

public class SummitNoticePresenter extends SimplePresenter<SummitNoticeContract.NoticeView, BXVideoLiveQAInfo> implements SummitNoticeContract.NoticePresenter {
    @Override
    public void loadNoticeInfo() {
        // API and HTTP failures both put the view into its error state, while a verification
        // failure switches it to the verify state instead.
        manageRpcCallWithSubscriber(new VideoLiveQaService().getVlqaInfo(), new ErrorHandlingSubscriber<BXVideoLiveQAInfo>(getView().getContext()) {

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                SummitNoticePresenter.this.getView().setError();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                SummitNoticePresenter.this.getView().setVerify();
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                super.onHttpError(rpcHttpError);
                SummitNoticePresenter.this.getView().setError();
            }

            @Override
            public void onSucceed(BXVideoLiveQAInfo qaInfo) {
                SummitNoticePresenter.this.getView().setLoadData(qaInfo);
            }
        });
    }

    @Override
    public void setNotifyMe() {
        // Only success changes the view; the onApiError override adds nothing beyond the base
        // handling.
        manageRpcCallWithSubscriber(new VideoLiveQaService().setQANotify(), new ErrorHandlingSubscriber<Void>(getView().getContext()) {

            @Override
            public void onSucceed(Void aVoid) {
                SummitNoticePresenter.this.getView().setNotifyMeView();
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
            }
        });
    }

    @Override
    public void getReviveCard(String code) {
        // Error handling differs from loadNoticeInfo. A verification failure opens the login
        // route, and an API failure also shows its message as a short toast.
        manageRpcCallWithSubscriber(new VideoLiveQaService().getReviveCard(code), new ErrorHandlingSubscriber<Integer>(getView().getContext()) {

            @Override
            public void onSucceed(Integer num) {
                SummitNoticePresenter.this.getView().setReviveView(num);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Navigation uses the view's context, so the view must still be attached when this
                // callback fires.
                LoginRouter.LoginRoute.postcard().navigation(SummitNoticePresenter.this.getView().getContext());
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                BxsToastUtils.showShortToast(rpcApiError.getMessage());
            }
        });
    }

    @Override
    public void gainReviveCardByMissionCode(String missionCode) {
        // There are no error overrides here, so a failure gets only the base subscriber's handling
        // and the view is not told.
        manageRpcCallWithSubscriber(new VideoLiveQaService().gainReviveCardByMissionCode(missionCode), new ErrorHandlingSubscriber<BXVideoLiveQAMissionInfo>(getView().getContext()) {

            @Override
            public void onSucceed(BXVideoLiveQAMissionInfo missionInfo) {
                SummitNoticePresenter.this.getView().setReviveCardByMission(missionInfo);
            }
        });
    }

    @Override
    public void getRankingList() {
        // Same pattern as the mission call: only success reaches the view.
        manageRpcCallWithSubscriber(new VideoLiveQaService().getRankingList(), new ErrorHandlingSubscriber<BXVideoLiveQARankingList>(getView().getContext()) {

            @Override
            public void onSucceed(BXVideoLiveQARankingList rankingList) {
                SummitNoticePresenter.this.getView().setRankList(rankingList);
            }
        });
    }

    @Override
    public void missionList() {
        // The mission list is passed to the view as received, with no filtering or copying.
        manageRpcCallWithSubscriber(new VideoLiveQaService().missionList(), new ErrorHandlingSubscriber<List<BXVideoLiveQAMissionInfo>>(getView().getContext()) {

            @Override
            public void onSucceed(List<BXVideoLiveQAMissionInfo> list) {
                SummitNoticePresenter.this.getView().setMissionList(list);
            }
        });
    }
}
