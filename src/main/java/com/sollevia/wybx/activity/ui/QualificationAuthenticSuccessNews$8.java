/*
 * PriorityListener that opens the activity's password dialog on the confirming choice, which leads
 * on to unBindingCard; the other choice does nothing.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.ui.dialog.PriorityListener;

class QualificationAuthenticSuccessNews$8 implements PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$8(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isbind) {
        if (isbind) {
            this.activity.showPasswordDialog();
        }
    }
}
