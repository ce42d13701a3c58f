/*
 * Runnable that dismisses the password dialog held by the owning unbind callback.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$10$2 implements Runnable {
    final QualificationAuthenticSuccessNews$10 owner;

    QualificationAuthenticSuccessNews$10$2(QualificationAuthenticSuccessNews$10 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
    }
}
