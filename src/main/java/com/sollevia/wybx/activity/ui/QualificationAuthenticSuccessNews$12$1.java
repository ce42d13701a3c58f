/*
 * Runnable that opens the real-name verify dialog on the owner's activity with the owner's error
 * string, read when it runs.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$12$1 implements Runnable {
    final QualificationAuthenticSuccessNews$12 owner;

    QualificationAuthenticSuccessNews$12$1(QualificationAuthenticSuccessNews$12 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UIUtils.showRealVerifyDialog(owner.activity, owner.getErrorString());
    }
}
