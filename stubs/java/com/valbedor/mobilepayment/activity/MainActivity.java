// Stand-in for the ValbeDor mobile payment SDK's pay screen com.valbedor.mobilepayment.activity.MainActivity (SDK not
// served): no payment can be made here, so it records a cancelled result and closes at once.
package com.valbedor.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;

public class MainActivity extends Activity {
    /** Answer code of a payment the user cancelled. */
    public static final String RESP_CODE_CANCEL = "cancel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CPGlobalInfo.resultInfo = new ResultInfo(RESP_CODE_CANCEL);
        finish();
    }
}
