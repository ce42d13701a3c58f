/*
 * Binds eleven views of ChangePhoneFinishActivity, including two EditText inputs, by writing
 * straight into the activity's fields, and nulls every one of them on unbind. The one-argument
 * constructor searches the decor view, so it must run after the activity's content view is set.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ChangePhoneFinishActivity_ViewBinding implements Unbinder {
    private ChangePhoneFinishActivity target;

    public ChangePhoneFinishActivity_ViewBinding(ChangePhoneFinishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent under source or the view found is not the named
     * class. A layout change that drops or retypes one of these ids therefore fails at bind time
     * rather than later.
     */
    public ChangePhoneFinishActivity_ViewBinding(ChangePhoneFinishActivity target, View source) {
        this.target = target;

        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvServerPhone = Utils.findRequiredViewAsType(source, R.id.tv_server_phone, "field 'tvServerPhone'", TextView.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", LinearLayout.class);
        target.tvNameVerif = Utils.findRequiredViewAsType(source, R.id.tv_name_verif, "field 'tvNameVerif'", TextView.class);
        target.etVerif = Utils.findRequiredViewAsType(source, R.id.et_verif, "field 'etVerif'", EditText.class);
        target.tvGetVerif = Utils.findRequiredViewAsType(source, R.id.tv_get_verif, "field 'tvGetVerif'", TextView.class);
        target.rlVerif = Utils.findRequiredViewAsType(source, R.id.rl_verif, "field 'rlVerif'", LinearLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.tvNoVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePhoneFinishActivity target = this.target;
        // unbind works only once. It clears target before the fields, so a repeat call throws
        // instead of running on a null activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the view references the activity holds once binding ends.
        target.backFinish = null;
        target.tvServerPhone = null;
        target.tvNamePhone = null;
        target.etPhone = null;
        target.rlPhone = null;
        target.tvNameVerif = null;
        target.etVerif = null;
        target.tvGetVerif = null;
        target.rlVerif = null;
        target.tvNext = null;
        target.tvNoVerify = null;
    }
}
