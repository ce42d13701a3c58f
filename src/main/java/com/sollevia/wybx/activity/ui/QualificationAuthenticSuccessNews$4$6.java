/*
 * Runnable that opens the activity's unbind confirmation dialog with the owner's error string as
 * its message.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$4$6 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$6(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showUnbindConfirmDialog(owner.getErrorString());
    }
}
