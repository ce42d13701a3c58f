/*
 * Runnable that hides the loader and shows the common_error string resource as a toast; the string
 * is looked up from the activity when the runnable runs.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$4$8 implements Runnable {
    final QualificationAuthenticSuccessNews$4 owner;

    QualificationAuthenticSuccessNews$4$8(QualificationAuthenticSuccessNews$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoading();
        UIUtils.showSalfToast(owner.activity.context, owner.activity.getString(R.string.common_error));
    }
}
