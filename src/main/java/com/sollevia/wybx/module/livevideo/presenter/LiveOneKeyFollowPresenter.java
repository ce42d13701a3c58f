/*
 * Drives a one-key follow: init stores the view, and oneKeyFollow shows a progress view and sends
 * the whole uuid list to setFocus. The subscriber reports success, an API failure, or the need to
 * log in, and onEnd dismisses the progress view. The lifecycle hooks are empty except onDestroy,
 * which calls the base destroy. init must come before oneKeyFollow, since mvpView is null until
 * then.
 */
package com.sollevia.wybx.module.livevideo.presenter;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.module.livevideo.presenter.base.BasePresenter;
import com.sollevia.wybx.module.livevideo.presenter.base.IView;
import com.sollevia.wybx.module.livevideo.presenter.contract.LiveOneKeyFollowContract;
import com.sollevia.wybx.net.UiRpcSubscriber;

import java.util.List;

public class LiveOneKeyFollowPresenter extends BasePresenter{

    private LiveOneKeyFollowContract.ILiveOneKeyFollowView mvpView;

    /**
     * The cast throws ClassCastException unless the view also implements the contract's follow
     * view.
     */
    public void init(IView mvpView) {
        this.init((LiveOneKeyFollowContract.ILiveOneKeyFollowView) mvpView);
    }

    public void init(LiveOneKeyFollowContract.ILiveOneKeyFollowView mvpView) {
        this.mvpView = mvpView;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {
        this.destroy();
    }

    /************************** 网络请求 start  **********************************/
    public void oneKeyFollow(List<String> uuidList) {
        mvpView.showOneKeyFollowingView();

        RxIVideoLiveService videoLiveService = new RxIVideoLiveService();
        manageRpcCall(
                videoLiveService.setFocus(uuidList),
                new UiRpcSubscriber<Boolean>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        mvpView.onShowOneKeyFollowFailedView();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Dismisses the progress view shown at the start of oneKeyFollow.
                        mvpView.dismissOneKeyFollowingView();
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        // HTTP errors get only the default handling here; no failed view is shown.
                        super.onHttpError(httpError);
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        // Success is shown for any returned Boolean, false included.
                        mvpView.onShowOneKeyFollowSucceedView();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.onShowLoginView();
                    }
                });
    }
    /************************** 网络请求 end   **********************************/
}
