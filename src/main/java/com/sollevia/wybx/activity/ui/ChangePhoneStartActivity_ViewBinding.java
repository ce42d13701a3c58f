/*
 * Binds fourteen views of ChangePhoneStartActivity, among them two EditText inputs, and releases
 * them on unbind. Views are found under the decor view unless another root is passed. Each view is
 * written straight into the activity field, so those fields must not be private.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ChangePhoneStartActivity_ViewBinding implements Unbinder {
    private ChangePhoneStartActivity target;

    public ChangePhoneStartActivity_ViewBinding(ChangePhoneStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneStartActivity_ViewBinding(ChangePhoneStartActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or has another type, and the quoted
        // string names the field in that message.
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvServerPhone = Utils.findRequiredViewAsType(source, R.id.tv_server_phone, "field 'tvServerPhone'", TextView.class);
        target.tvPersonalId = Utils.findRequiredViewAsType(source, R.id.tv_personal_id, "field 'tvPersonalId'", TextView.class);
        target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        target.rlPersonalId = Utils.findRequiredViewAsType(source, R.id.rl_personal_id, "field 'rlPersonalId'", LinearLayout.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", LinearLayout.class);
        target.tvNameVerif = Utils.findRequiredViewAsType(source, R.id.tv_name_verif, "field 'tvNameVerif'", TextView.class);
        target.etVerif = Utils.findRequiredViewAsType(source, R.id.et_verif, "field 'etVerif'", EditText.class);
        target.rlVerif = Utils.findRequiredViewAsType(source, R.id.rl_verif, "field 'rlVerif'", LinearLayout.class);
        // The assignments must use the activity's field names as declared, which here are the
        // underscore forms tv_next and tv_getVerif. Renaming those fields means changing both this
        // line and unbind.
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_getVerif = Utils.findRequiredViewAsType(source, R.id.tv_get_verif, "field 'tv_getVerif'", TextView.class);
        target.tvNoVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePhoneStartActivity target = this.target;
        // Setting target to null before clearing the fields makes unbind work only once: a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added there must
        // also be added to this list.
        target.backFinish = null;
        target.tvServerPhone = null;
        target.tvPersonalId = null;
        target.etPersonId = null;
        target.rlPersonalId = null;
        target.tvNamePhone = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.tvNameVerif = null;
        target.etVerif = null;
        target.rlVerif = null;
        target.tv_next = null;
        target.tv_getVerif = null;
        target.tvNoVerify = null;
    }
}
