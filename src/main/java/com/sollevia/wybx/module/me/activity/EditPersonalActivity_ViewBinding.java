/*
 * Butter Knife-style binder that finds the three views by id and assigns them to the activity's
 * fields, then clears them on unbind. Each lookup fails with an exception if the view is missing
 * or of the wrong type.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * EditPersonalActivity view binding
 */
public class EditPersonalActivity_ViewBinding implements Unbinder {
    private EditPersonalActivity target;

    public EditPersonalActivity_ViewBinding(EditPersonalActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public EditPersonalActivity_ViewBinding(EditPersonalActivity target, View source) {
        this.target = target;

        target.edtPersonal = Utils.findRequiredViewAsType(source, R.id.edt_personal, "field 'edtPersonal'", EditText.class);
        target.tvEditExplain = Utils.findRequiredViewAsType(source, R.id.tv_edit_explain, "field 'tvEditExplain'", TextView.class);
        target.edtPersonalJobNum = Utils.findRequiredViewAsType(source, R.id.edt_personal_job_num, "field 'edtPersonalJobNum'", EditText.class);
    }

    @Override
    public void unbind() {
        EditPersonalActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPersonal = null;
        target.tvEditExplain = null;
        target.edtPersonalJobNum = null;
    }
}
