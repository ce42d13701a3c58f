/*
 * Asks the server whether a labor agreement must be shown and, if so, opens the agreement screen
 * for a result, in the mode where back and outside touches cannot close it. A callback tells the
 * caller which case happened: onPopupShowing when the screen was launched, and onPopupHasShowed
 * when there is nothing to show or the request failed. One overload serves an Activity with the
 * fixed request code 3100; the other serves a Fragment with a request code chosen by the caller.
 */
package com.sollevia.module.widget.agreement;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sollevia.bxs.model.user.BXLaborAgreementPopup;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

/**
 * 劳动合同签约弹框 Helper
 */

public class LaborAgreementPopupHelper {
    /**
     * Created on the first getInstance call; the helper keeps no per-call state, so one instance
     * serves all callers.
     */
    private static LaborAgreementPopupHelper instance;

    public static LaborAgreementPopupHelper getInstance() {
        if (instance == null) {
            instance = new LaborAgreementPopupHelper();
        }
        return instance;
    }

    /**
     * 在 {@link Activity} 中使用
     * OnActivityResult 返回码为：3100
     */
    public void checkLaborAgreementPopup(Activity activity, PopupCallback callback) {
        new AppConfigApi().getLaborAgreementPopup()
                .subscribe(new ErrorHandlingSubscriber<BXLaborAgreementPopup>() {
                    @Override
                    public void onSucceed(BXLaborAgreementPopup result) {
                        // A missing result, or an empty title or content, counts as nothing to
                        // show, and the caller is told to carry on.
                        if (result == null
                                || TextUtils.isEmpty(result.getTitle())
                                || TextUtils.isEmpty(result.getContent())) {
                            if (callback != null)
                                callback.onPopupHasShowed();
                        } else {
                            // false makes the screen impossible to dismiss with back or an outside
                            // touch, so the user has to agree.
                            Intent intent = BxsContentFrameActivity.intent(
                                    activity,
                                    result.getTitle(),
                                    result.getContent(),
                                    false);
                            // The caller's onActivityResult must check for 3100 to see the
                            // RESULT_OK set after a successful agreement.
                            activity.startActivityForResult(intent, 3100);
                            if (callback != null)
                                callback.onPopupShowing();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is handled like an empty result, so the caller is not
                        // left waiting.
                        if (callback != null)
                            callback.onPopupHasShowed();
                    }
                });
    }

    /**
     * 在 {@link Fragment} 中使用
     *
     * @param requestCode OnActivityResult 返回码
     */
    public void checkLaborAgreementPopup(Fragment fragment, PopupCallback callback, int requestCode) {
        new AppConfigApi().getLaborAgreementPopup()
                .subscribe(new ErrorHandlingSubscriber<BXLaborAgreementPopup>() {
                    @Override
                    public void onSucceed(BXLaborAgreementPopup result) {
                        if (result == null
                                || TextUtils.isEmpty(result.getTitle())
                                || TextUtils.isEmpty(result.getContent())) {
                            if (callback != null)
                                callback.onPopupHasShowed();
                        } else {
                            // When the fragment has no context, nothing is launched and neither
                            // callback method is called.
                            if (fragment.getContext() != null) {
                                Intent intent = BxsContentFrameActivity.intent(
                                        fragment.getContext(),
                                        result.getTitle(),
                                        result.getContent(),
                                        false);
                                fragment.startActivityForResult(intent, requestCode);
                                if (callback != null)
                                    callback.onPopupShowing();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onPopupHasShowed();
                    }
                });
    }

    /**
     * Exactly one of the two methods is called per check, except when the fragment has no context.
     */
    public interface PopupCallback {
        void onPopupShowing();

        void onPopupHasShowed();
    }
}
