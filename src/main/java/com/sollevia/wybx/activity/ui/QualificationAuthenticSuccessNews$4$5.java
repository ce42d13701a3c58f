/*
 * Runnable that shows the re-verify hint dialog with an error string captured at construction, so
 * a later change to the owner's error text does not affect it.
 */
package com.sollevia.wybx.activity.ui;

class QualificationAuthenticSuccessNews$4$5 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;
    final String errorString;

    QualificationAuthenticSuccessNews$4$5(QualificationAuthenticSuccessNews$4 owner, String errorString) {
        this.owner = owner;
        this.errorString = errorString;
    }

    @Override
    public void run() {
        owner.activity.showReVerifyHintDialog(errorString);
    }
}
