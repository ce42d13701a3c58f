/*
 * Static helpers that send one-off learning-service requests: add comment, add or remove
 * favourites, and add support. Each goes through a caller-supplied RpcCallManagerImpl, so its
 * owner can cancel the subscription. Every request is wrapped in a UiRpcSubscriber, which turns
 * HTTP errors into toasts. Most success handlers are empty; only the support request reacts to
 * success and to a verify error.
 */
package com.sollevia.wybx.net;

import android.app.Activity;
import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

public class CommonApi {

    public static void addCommentRequest(final Context mContext, RpcCallManager.RpcCallManagerImpl rpcCallManager, final int learningId, final int parentId, final String commentContent) {
        // A null manager here means the comment request is skipped silently.
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(new RxILearningManagerService().addLearningComment(learningId, parentId, commentContent), new UiRpcSubscriber<Boolean>(mContext) {

                @Override
                public void onApiError(RpcApiError e) {
                    // Only delegates to the base, whose onApiError is empty, so API errors for
                    // comments produce no feedback.
                    super.onApiError(e);
                }

                @Override
                public void onSucceed(Boolean result) {

                }
            });
        }
    }

    public static void delFavoriteRequest(final Context mContext, RpcCallManager.RpcCallManagerImpl rpcCallManager, List<BXLLearningNewsInfo> info) {

        // The whole list goes to the service in a single request.
        rpcCallManager.manageRpcCall(new RxILearningManagerService().delLearningFavouriteByIds(info), new UiRpcSubscriber<Void>(mContext) {
            @Override
            public void onSucceed(Void result) {

            }
        });
    }

    public static void addFavoriteRequest(final Context mContext, RpcCallManager.RpcCallManagerImpl rpcCallManager, int learningId, final int favoriteStatus) {

        // learningId and favoriteStatus are passed to the service unchanged, and the result is
        // ignored.
        rpcCallManager.manageRpcCall(new RxILearningManagerService().saveLearningFavourite(learningId,favoriteStatus), new UiRpcSubscriber<Boolean>(mContext) {
            @Override
            public void onSucceed(Boolean result) {

            }
        });
    }

    public static void addSupportRequest(final Activity activity,
                                         RpcCallManager.RpcCallManagerImpl rpcCallManager,
                                         long learningId) {
        rpcCallManager.manageRpcCall(new RxILearningManagerService().addLearningSupport(learningId),
                new UiRpcSubscriber<Void>(activity) {
                    @Override
                    public void onSucceed(Void result) {
                        // This handler keeps the Activity itself rather than the application
                        // context, because it uses it for the toast text and to start the
                        // verification screen.
                        WyToastUtils.showSafeToast(activity, activity.getString(R.string.support_success));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // After the base handling, a verify error opens VerifyPhoneActivity
                        // through jumpToForResult with request code 9001. Any result handling in
                        // the activity has to match that code.
                        VerifyPhoneActivity.jumpToForResult(activity, 9001);
                    }
                });
    }
}
