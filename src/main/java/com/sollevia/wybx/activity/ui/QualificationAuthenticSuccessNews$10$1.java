/*
 * Runnable that shows the continue dialog on the activity reached through the owning unbind
 * callback, for posting to the UI thread.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$10$1 implements Runnable {
    final QualificationAuthenticSuccessNews$10 owner;

    QualificationAuthenticSuccessNews$10$1(QualificationAuthenticSuccessNews$10 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showContinueDialog();
    }
}
