/*
 * Runs the learning API's like call for one comment through the given call manager. Success needs
 * no handling. A verify error runs the base handling and then opens the phone verify screen for a
 * result, which the calling screen uses to resend the like.
 */
package com.sollevia.wybx.rpc;

import android.app.Activity;

import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.service.learning.LearningApi;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;

/**
 * Sends a like for a study comment.
 */
public class LikeRequestHelper {

    /**
     * 9001: 点赞时登录的请求码; the screen resends the like from onActivityResult after a verify.
     */
    public static final int REQUEST_CODE_SUPPORT = 9001;

    public static void addSupportRequest(final Activity activity, RpcCallManager rpcCallManager, long commentId) {
        // Without a manager there is nothing to run the call through, so no like is sent and
        // nothing is reported.
        if (rpcCallManager == null) {
            return;
        }
        rpcCallManager.manageRpcCall(new LearningApi().addLearningSupport(commentId), new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onSucceed(Void result) {
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The request code ties the verify result back to this like in the screen's
                // onActivityResult.
                VerifyPhoneActivity.jumpToForResult(activity, REQUEST_CODE_SUPPORT);
            }
        });
    }
}
