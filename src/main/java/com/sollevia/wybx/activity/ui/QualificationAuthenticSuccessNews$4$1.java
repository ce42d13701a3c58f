/*
 * Runnable that hides the activity's loading indicator for the owning certification-check
 * callback.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$4$1 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$1(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoading();
    }
}
