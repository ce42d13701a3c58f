/*
 * Connects CompleteNicknameFragment to its layout: the constructor looks up three views by id and
 * assigns them to the fragment's fields, and unbind sets those fields back to null. Each lookup
 * fails with an exception if the id is missing or the view has a different type. Clearing target
 * first makes a second unbind throw IllegalStateException instead of running again.
 */
package com.sollevia.login.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.login.R;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CompleteNicknameFragment_ViewBinding implements Unbinder {

    private CompleteNicknameFragment target;

    public CompleteNicknameFragment_ViewBinding(CompleteNicknameFragment target, View source) {
        this.target = target;

        target.fetNickName = Utils.findRequiredViewAsType(source, R.id.fet_nick_name, "field 'fetNickName'", FormEditText.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        CompleteNicknameFragment target = this.target;
        this.target = null;

        target.fetNickName = null;
        target.tvErrorMsg = null;
        target.btnRegister = null;
    }
}
