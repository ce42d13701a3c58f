/*
 * Finds the six views of VerifyPersonalActivity under a root view and assigns them into the
 * activity's annotated fields. unbind nulls the same six fields so the activity drops its view
 * references. Binding must happen before the activity touches any of these fields, or they are
 * still null.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class VerifyPersonalActivity_ViewBinding implements Unbinder {
    private VerifyPersonalActivity target;

    public VerifyPersonalActivity_ViewBinding(VerifyPersonalActivity verifyPersonalActivity) {
        // With only the activity given, its window's decor view is the root searched for each id.
        this(verifyPersonalActivity, verifyPersonalActivity.getWindow().getDecorView());
    }

    public VerifyPersonalActivity_ViewBinding(VerifyPersonalActivity verifyPersonalActivity, View view) {
        this.target = verifyPersonalActivity;
        // Each required lookup throws if the id is missing or the view is not the requested type,
        // and names the quoted field in that error.
        verifyPersonalActivity.etPersonId = Utils.findRequiredViewAsType(view, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        verifyPersonalActivity.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        verifyPersonalActivity.etVerify = Utils.findRequiredViewAsType(view, R.id.et_verif, "field 'etVerify'", EditText.class);
        verifyPersonalActivity.tvGetVerify = Utils.findRequiredViewAsType(view, R.id.tv_get_verif, "field 'tvGetVerify'", TextView.class);
        verifyPersonalActivity.btnNext = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
        verifyPersonalActivity.tvNoVerify = Utils.findRequiredViewAsType(view, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        VerifyPersonalActivity verifyPersonalActivity = this.target;
        if (verifyPersonalActivity == null) {
            // A second unbind throws, because target was cleared to null by the first one before
            // the fields were nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        verifyPersonalActivity.etPersonId = null;
        verifyPersonalActivity.tvPhone = null;
        verifyPersonalActivity.etVerify = null;
        verifyPersonalActivity.tvGetVerify = null;
        verifyPersonalActivity.btnNext = null;
        verifyPersonalActivity.tvNoVerify = null;
    }
}
