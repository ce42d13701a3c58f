/*
 * Binds one invitation record list row by looking up its name, phone and sign-up time text views
 * and its SMS and phone icon views inside a given root view and storing them on the row object.
 * unbind clears those references again, and it may only run once per binding.
 */
package com.sollevia.sign.invitation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class InvitationRecordUserListItem_ViewBinding implements Unbinder {

    private InvitationRecordUserListItem target;


    public InvitationRecordUserListItem_ViewBinding(InvitationRecordUserListItem target) {
        // The row object is used as its own search root, so the five ids must be found inside the
        // row's view tree.
        this(target, target);
    }

    public InvitationRecordUserListItem_ViewBinding(InvitationRecordUserListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has another type; the quoted
        // field name only goes into that error message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'",
                TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'",
                TextView.class);
        target.tvSignUpTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_time, "field 'tvSignUpTime'",
                TextView.class);
        target.ifActionSms = Utils.findRequiredViewAsType(source, R.id.if_action_sms, "field 'ifActionSms'",
                IconFont.class);
        target.ifActionPhone = Utils.findRequiredViewAsType(source, R.id.if_action_phone, "field 'ifActionPhone'",
                IconFont.class);
    }

    @Override
    public void unbind() {
        InvitationRecordUserListItem target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference first, so the row object is no longer held even
        // though its fields are cleared afterwards.
        this.target = null;

        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvSignUpTime = null;
        target.ifActionSms = null;
        target.ifActionPhone = null;
    }
}
