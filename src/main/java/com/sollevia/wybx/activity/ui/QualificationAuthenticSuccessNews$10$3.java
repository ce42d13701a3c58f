/*
 * Runnable that dismisses the owner's password dialog and then shows the owner's error string as
 * an error tip; the text is read when the runnable runs.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$10$3 implements Runnable {
    final QualificationAuthenticSuccessNews$10 owner;

    QualificationAuthenticSuccessNews$10$3(QualificationAuthenticSuccessNews$10 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        UIUtils.showErrorTips(owner.activity.context, owner.getErrorString());
    }
}
