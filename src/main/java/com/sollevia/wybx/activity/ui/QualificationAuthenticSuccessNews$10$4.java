/*
 * Runnable that plays the shake animation on the owner's password dialog and leaves the dialog
 * open.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$10$4 implements Runnable {
    final QualificationAuthenticSuccessNews$10 owner;

    QualificationAuthenticSuccessNews$10$4(QualificationAuthenticSuccessNews$10 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.setShakeAnimation();
    }
}
