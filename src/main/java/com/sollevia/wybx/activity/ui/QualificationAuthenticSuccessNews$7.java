/*
 * PriorityListener that, on the confirming choice, opens the QualificationAuthenticNew screen with
 * argument 3 and then finishes the activity so it leaves the back stack. The other choice does
 * nothing.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.ui.dialog.PriorityListener;

class QualificationAuthenticSuccessNews$7 implements PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$7(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isbind) {
        if (isbind) {
            QualificationAuthenticNew.jumpToQualificationAuthenticNew(activity.context, 3);
            activity.finish();
        }
    }
}
