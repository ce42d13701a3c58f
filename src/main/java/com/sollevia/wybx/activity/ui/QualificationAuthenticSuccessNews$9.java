/*
 * PasswordDialog listener. On confirm it passes the entered text and the dialog itself to
 * unBindingCard, whose reply then dismisses or shakes that dialog. The forgot-password action
 * opens the password update screen through UIUtils.jumpToUpPwd.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.ui.dialog.PasswordDialog;
import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$9 implements PasswordDialog.PriorityListener {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$9(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPriorityUI(boolean isBind, String text, PasswordDialog dialog) {
        if (isBind) {
            this.activity.unBindingCard(text, dialog);
        }
    }

    @Override
    public void forgetpwd(PasswordDialog dialog) {
        UIUtils.jumpToUpPwd(this.activity.context);
    }
}
