/*
 * Connects the views of the verify-personal screen to fields of a VerifyPersonalActivity, and
 * clears those fields later, as a ButterKnife Unbinder. A constructor looks up each view by id
 * under a source view and writes it into the matching field. unbind then nulls every one of those
 * fields. The two steps must run in that order, and a binding can be unbound only once.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class VerifyPersonalActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; a null value marks the binding as already cleared.
     */
    private VerifyPersonalActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be set or the
     * required lookups fail.
     */
    public VerifyPersonalActivity_ViewBinding(VerifyPersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyPersonalActivity_ViewBinding(VerifyPersonalActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes Utils throw, and
        // the quoted field description is used in that error.
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvPersonalId = Utils.findRequiredViewAsType(source, R.id.tv_personal_id, "field 'tvPersonalId'", TextView.class);
        target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        // rlPersonalId, rlPhone and rlVerif are cast to LinearLayout, so those ids must be
        // LinearLayouts, or subclasses of it, in the layout.
        target.rlPersonalId = Utils.findRequiredViewAsType(source, R.id.rl_personal_id, "field 'rlPersonalId'", LinearLayout.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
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
        VerifyPersonalActivity target = this.target;
        // A second unbind throws here instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above fires on any later call.
        this.target = null;

        // Nulling every field drops the activity's references to its views once the binding is
        // released.
        target.backFinish = null;
        target.tvCenter = null;
        target.tvPersonalId = null;
        target.etPersonId = null;
        target.rlPersonalId = null;
        target.tvNamePhone = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.tvNameVerif = null;
        target.etVerif = null;
        target.tvGetVerif = null;
        target.rlVerif = null;
        target.tvNext = null;
        target.tvNoVerify = null;
    }
}
