/*
 * Turns a fetch response into a message for CollectHandler: 110 with the result for return code
 * 200, 119 for any other code, and 111 on error.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Intent;

import com.sollevia.bxs.service.learning.ILearningService;

class GetFavouriteCallback extends ILearningService.GetFavourite {
    final CollectActivity activity;

    GetFavouriteCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        super.onError();
        activity.sendMessage(111, null);
    }

    @Override
    public void onResponse() {
        super.onResponse();
        int returnCode = getReturnCode();
        // Return code 3 posts nothing and opens VerifyPhoneActivity for a result;
        // CollectActivity.onActivityResult then reloads or finishes.
        if (returnCode == 3) {// 未登录
            Intent intent = new Intent(activity.activity, VerifyPhoneActivity.class);
            activity.activity.startActivityForResult(intent, 1001);
        } else if (returnCode == 200) {// 有返回数据
            activity.sendMessage(110, getResult());
        } else {// 其他返回码
            activity.sendMessage(119, null);
        }
    }
}
