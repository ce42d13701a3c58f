// Stand-in for the ValbeDor card-payment SDK class com.valbedor.cppaysdk.task.QueryPayResultTask (SDK not
// served): there is no payment server to ask, so the payment counts as not made.
package com.valbedor.cppaysdk.task;

import android.app.Activity;

import com.valbedor.cppaysdk.util.PayUtils;

public class QueryPayResultTask {
    private final Activity activity;

    public QueryPayResultTask(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        PayUtils.showPayError(activity, "9806", "", "");
    }
}
