/*
 * Sends the push registration details stored in global preferences to the server once a user bean
 * is present. Success is recorded in a preference flag so that later calls skip the upload. The
 * GeTui path can be forced with mustUpload, while the Mi path always checks its flag first.
 */
package com.sollevia.wybx.push;

import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXSalesUserRegInfo;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

/**
 * 推送注册信息上传
 */

public class PushRegInfoUploader {

    private static final String PUSH_REG_INFO_LOG_TAG = "PushRegInfoUtils";

    /**
     * 上传个推的注册信息
     *
     * @param mustUpload 是否必须上传
     */
    public static void uploadGeTuiPushRegInfo(boolean mustUpload) {
        LogUtils.d(PUSH_REG_INFO_LOG_TAG, "uploadGeTuiPushRegInfo mustUpload: " + mustUpload);

        // 获取个推注册信息是否已经上传的SharedPreferences
        Preference<Boolean> geTuiPushRegInfoHasUpload =
                GlobalPreferencesManager.getInstance().getGeTuiPushRegInfoHasUpload();

        BXSalesUserRegInfo regInfo = GlobalPreferencesManager.getInstance().getGeTuiPushRegInfo().get();
        if (regInfo != null) {
            LogUtils.d(PUSH_REG_INFO_LOG_TAG, "regInfo id: " + regInfo.getRegId());
        } else {
            LogUtils.d(PUSH_REG_INFO_LOG_TAG, "regInfo is null ");
        }
        BXSalesUser userBean = UserBeanUtils.getUserBean();

        boolean geTuiRegInfoHasUpload = false;

        // With mustUpload the stored flag is never read, so the upload runs whenever regInfo and a
        // user are present; a missing flag counts as not uploaded.
        if (!mustUpload) {
            Boolean b = geTuiPushRegInfoHasUpload.get();
            if (b != null) {
                geTuiRegInfoHasUpload = b;
            }
        }

        if (regInfo != null && userBean != null && !geTuiRegInfoHasUpload) {
            LogUtils.d(PUSH_REG_INFO_LOG_TAG, "upload regInfo id: " + regInfo.getRegId());

            // 将个推注册信息上传到后台
            new SalesUserService2().updateUserRegInfo(regInfo)
                    .subscribe(new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onSucceed(Void aVoid) {
                            // 已上传标志设置为true
                            LogUtils.d(PUSH_REG_INFO_LOG_TAG, "upload regInfo success ");
                            // The flag is set only in onSucceed. Failures go to
                            // ErrorHandlingSubscriber and leave the flag unchanged, so a later
                            // call tries again.
                            GlobalPreferencesManager.getInstance()
                                    .getGeTuiPushRegInfoHasUpload().set(true);
                        }
                    });
        }
    }

    /**
     * Mi counterpart of the GeTui upload, with no force option. It runs only while the saved flag
     * is not true, a regId is non-empty and a user bean exists.
     */
    public static void uploadMiPushRegInfo() {
        final Preference<Boolean> miPushRegIdHasUpload = GlobalPreferencesManager.getInstance().getMiPushRegIdHasUpload();

        boolean miRegIdHasUpload = false;
        Boolean b = miPushRegIdHasUpload.get();
        if (b != null) {
            miRegIdHasUpload = b;
        }

        String regId = GlobalPreferencesManager.getInstance().getMiPushRegId().get();
        BXSalesUser userBean = UserBeanUtils.getUserBean();

        if (!TextUtils.isEmpty(regId) && !miRegIdHasUpload && userBean != null) {
            // 将小米推送注册信息上传到后台
            new SalesUserService2().updateRegId(regId)
                    .subscribe(new ErrorHandlingSubscriber<Boolean>() {
                        @Override
                        public void onSucceed(Boolean aBoolean) {
                            // The flag takes the server's Boolean result, so a false reply keeps
                            // later calls uploading.
                            miPushRegIdHasUpload.set(aBoolean);
                        }
                    });
        }
    }
}
