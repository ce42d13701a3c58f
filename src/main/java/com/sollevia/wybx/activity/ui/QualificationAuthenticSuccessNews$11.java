/*
 * PriorityListener bound to the activity that takes no action for either button choice.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.ui.dialog.PriorityListener;

class QualificationAuthenticSuccessNews$11 implements PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$11(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isbind) {

    }
}
