/*
 * Binds the two password fields and the next button of UpdatePasswordActivity to views found under
 * a root view. unbind nulls the same three fields, so the activity stops holding those views.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    private UpdatePasswordActivity target;

    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity updatePasswordActivity) {
        // With only the activity given, its window's decor view is the root searched for each id.
        this(updatePasswordActivity, updatePasswordActivity.getWindow().getDecorView());
    }

    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity updatePasswordActivity, View view) {
        this.target = updatePasswordActivity;
        // Each required lookup throws if the id is absent or the view is not of the requested
        // type, and the quoted field name goes into that error message.
        updatePasswordActivity.etPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "field 'etPwd'", EditText.class);
        updatePasswordActivity.etPwdAgain = Utils.findRequiredViewAsType(view, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
        updatePasswordActivity.btnNext = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UpdatePasswordActivity updatePasswordActivity = this.target;
        // A second unbind finds target already null and throws rather than silently succeeding.
        if (updatePasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        updatePasswordActivity.etPwd = null;
        updatePasswordActivity.etPwdAgain = null;
        updatePasswordActivity.btnNext = null;
    }
}
