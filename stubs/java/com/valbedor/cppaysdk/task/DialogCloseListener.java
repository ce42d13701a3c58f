// Stand-in for the ValbeDor card-payment SDK class com.valbedor.cppaysdk.task.DialogCloseListener (SDK not
// served): closing the error dialog closes the payment screen.
package com.valbedor.cppaysdk.task;

import android.app.Activity;
import android.content.DialogInterface;

public class DialogCloseListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public DialogCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
