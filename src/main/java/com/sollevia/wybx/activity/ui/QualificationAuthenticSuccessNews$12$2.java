/*
 * Runnable that shows the real-name verify tips in the owner's activity context with the owner's
 * error string, read when it runs.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$12$2 implements Runnable {
    final QualificationAuthenticSuccessNews$12 owner;

    QualificationAuthenticSuccessNews$12$2(QualificationAuthenticSuccessNews$12 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UIUtils.showRealVerifyTips(owner.activity.context, owner.getErrorString());
    }
}
