/*
 * PriorityListener that calls AddBankCard.jumpFromAdd with argument 2 in the activity's context on
 * the confirming choice and ignores the other choice.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.ui.dialog.PriorityListener;

class QualificationAuthenticSuccessNews$6 implements PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$6(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isbind) {
        if (isbind) {
            AddBankCard.jumpFromAdd(this.activity.context, 2);
        }
    }
}
