/*
 * Runnable that shows the activity's continue dialog when posted by the owning certification-check
 * callback.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$4$2 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$2(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showContinueDialog();
    }
}
