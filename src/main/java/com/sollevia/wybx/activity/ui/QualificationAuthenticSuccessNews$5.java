/*
 * PriorityListener that starts the cash-withdraw request through the activity's withDrawCash on
 * the confirming choice (isbind true); otherwise nothing happens.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.ui.dialog.PriorityListener;

class QualificationAuthenticSuccessNews$5 implements PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$5(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isbind) {
        if (isbind) {
            this.activity.withDrawCash();
        }
    }
}
