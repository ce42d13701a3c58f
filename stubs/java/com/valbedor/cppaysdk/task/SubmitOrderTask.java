// Stand-in for the ValbeDor card-payment SDK class com.valbedor.cppaysdk.task.SubmitOrderTask (SDK not served):
// there is no payment server to submit the order to, so no transaction number comes back (an empty answer).
package com.valbedor.cppaysdk.task;

import android.app.Activity;
import android.os.Handler;

public class SubmitOrderTask {
    private final Handler handler;

    public SubmitOrderTask(Activity activity, Handler handler) {
        this.handler = handler;
    }

    public void execute() {
        handler.obtainMessage(0, "").sendToTarget();
    }
}
