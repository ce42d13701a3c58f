/*
 * Looks up the nine views of CompleteUserInfoActivity inside a root view and stores them in the
 * activity's fields, then sets those fields back to null on unbind. Each lookup is required, so
 * building the binding fails at once if the layout lacks an id or holds a view of another type.
 * The constructor must run after the activity's content view is set, and unbind may run only once
 * per binding.
 */
package com.sollevia.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;

public class CompleteUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; unbind sets it to null, and that null marks the binding
     * as cleared.
     */
    private CompleteUserInfoActivity activity;

    public CompleteUserInfoActivity_ViewBinding(CompleteUserInfoActivity completeUserInfoActivity) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be attached when this runs.
        this(completeUserInfoActivity, completeUserInfoActivity.getWindow().getDecorView());
    }

    public CompleteUserInfoActivity_ViewBinding(CompleteUserInfoActivity completeUserInfoActivity, View view) {
        this.activity = completeUserInfoActivity;
        // The quoted field description is only used in the error raised when the view is missing
        // or has the wrong type.
        completeUserInfoActivity.tvNickNameHint = Utils.findRequiredViewAsType(view, R.id.tv_nick_name_hint, "field 'tvNickNameHint'", TextView.class);
        completeUserInfoActivity.etNickName = Utils.findRequiredViewAsType(view, R.id.et_nick_name, "field 'etNickName'", EditText.class);
        completeUserInfoActivity.rgSex = Utils.findRequiredViewAsType(view, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        completeUserInfoActivity.rbSexFemale = Utils.findRequiredViewAsType(view, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
        completeUserInfoActivity.rbSexMale = Utils.findRequiredViewAsType(view, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
        completeUserInfoActivity.tvCompleteDone = Utils.findRequiredViewAsType(view, R.id.tv_complete_done, "field 'tvCompleteDone'", TextView.class);
        completeUserInfoActivity.slCompleteUserInfoPosition = Utils.findRequiredViewAsType(view, R.id.sl_complete_user_info_position, "field 'slCompleteUserInfoPosition'", BxsSingleLineListItem.class);
        completeUserInfoActivity.slInterestCompany = Utils.findRequiredViewAsType(view, R.id.sl_interest_company, "field 'slInterestCompany'", BxsSingleLineListItem.class);
        completeUserInfoActivity.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        CompleteUserInfoActivity completeUserInfoActivity = this.activity;
        // A second unbind finds the reference already null and throws rather than clearing the
        // fields again.
        if (completeUserInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so a failure partway through
        // still marks this binding as cleared.
        this.activity = null;
        completeUserInfoActivity.tvNickNameHint = null;
        completeUserInfoActivity.etNickName = null;
        completeUserInfoActivity.rgSex = null;
        completeUserInfoActivity.rbSexFemale = null;
        completeUserInfoActivity.rbSexMale = null;
        completeUserInfoActivity.tvCompleteDone = null;
        completeUserInfoActivity.slCompleteUserInfoPosition = null;
        completeUserInfoActivity.slInterestCompany = null;
        completeUserInfoActivity.tvCancel = null;
    }
}
