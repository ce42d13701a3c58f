/*
 * PriorityListener that starts RealVerifyActivity from the activity with argument 10 when the
 * confirming choice arrives (isbind true); the other choice does nothing.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.ui.dialog.PriorityListener;

class QualificationAuthenticSuccessNews$3 implements PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$3(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isbind) {
        if (isbind) {
            RealVerifyActivity.jumpTo(activity, 10);
        }
    }
}
