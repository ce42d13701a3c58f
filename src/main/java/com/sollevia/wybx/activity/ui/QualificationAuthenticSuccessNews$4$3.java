/*
 * Runnable that opens the bind-card prompt through the static callShowUnbindCardDialog bridge,
 * passing the owner's error string as read at run time.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$4$3 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$3(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        QualificationAuthenticSuccessNews.callShowUnbindCardDialog(owner.activity, owner.getErrorString());
    }
}
