/*
 * Runnable that opens the withdraw prompt through the static callShowCashWithdrawDialog bridge,
 * passing the owner's error string as read at run time.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$4$4 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$4(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        QualificationAuthenticSuccessNews.callShowCashWithdrawDialog(owner.activity, owner.getErrorString());
    }
}
