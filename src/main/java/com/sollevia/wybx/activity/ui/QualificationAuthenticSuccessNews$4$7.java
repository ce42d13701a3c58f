/*
 * Runnable that shows the owner's error string as an error tip in the activity's context.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$4$7 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$7(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UIUtils.showErrorTips(owner.activity.context, owner.getErrorString());
    }
}
