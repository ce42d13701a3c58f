/*
 * Handler that accepts message 110 carrying a BXSalesUser, stores that user through
 * BXSalesUserManager and makes the activity redraw its verification status. A finishing activity,
 * a null payload or any other code leaves everything unchanged.
 */
package com.sollevia.wybx.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.utils.BXSalesUserManager;

class QualificationAuthenticSuccessNews$1 extends Handler {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$1(QualificationAuthenticSuccessNews activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!activity.isFinishing()) switch (msg.what) {
            case 110:
                // For code 110, msg.obj must be a BXSalesUser or null, because any other object
                // makes this cast fail.
                BXSalesUser bxSalesUser = (BXSalesUser) msg.obj;
                if (bxSalesUser != null) {
                    BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    activity.refreshCertiStatus();
                }
                break;
            default:
                break;
        }
    }
}
