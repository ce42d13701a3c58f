/*
 * Callback for uploading the push registration id. The boolean result is saved to SpUtil
 * preferences.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.utils.SpUtil;

class VerifyPhoneActivity$6 extends ISalesUserService.UpdateRegId
{
    final VerifyPhoneActivity activity;

    VerifyPhoneActivity$6( VerifyPhoneActivity activity )
    {
        this.activity = activity;
    }

    public void onResponse()
    {
        super.onResponse();
        boolean isUpdate = getResult();
        SpUtil.getinstance(activity.getApplicationContext()).setBoolean("false", isUpdate);
    }
}
