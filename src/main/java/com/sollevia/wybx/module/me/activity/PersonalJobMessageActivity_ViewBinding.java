/*
 * Connects the nine view fields of PersonalJobMessageActivity to views found by id under a source
 * view, which defaults to the activity window's decor view. findRequiredViewAsType also checks
 * each view's type. unbind releases the activity and clears every field, and may be called only
 * once per binding.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class PersonalJobMessageActivity_ViewBinding implements Unbinder {
    private PersonalJobMessageActivity target;

    public PersonalJobMessageActivity_ViewBinding(PersonalJobMessageActivity target) {
        // The decor view holds the whole content of the window, so every id in the layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalJobMessageActivity_ViewBinding(PersonalJobMessageActivity target, View source) {
        this.target = target;

        // The string names the field so that a missing or wrongly typed view can be reported
        // against it.
        target.slPersonalCompany = Utils.findRequiredViewAsType(source, R.id.sl_personal_company, "field 'slPersonalCompany'", BxsSingleLineListItem.class);
        target.slCompanyAddress = Utils.findRequiredViewAsType(source, R.id.sl_company_address, "field 'slCompanyAddress'", BxsSingleLineListItem.class);
        target.slJobLevel = Utils.findRequiredViewAsType(source, R.id.sl_job_level, "field 'slJobLevel'", BxsSingleLineListItem.class);
        target.slWorkYear = Utils.findRequiredViewAsType(source, R.id.sl_work_year, "field 'slWorkYear'", BxsSingleLineListItem.class);
        target.slJobNum = Utils.findRequiredViewAsType(source, R.id.sl_job_num, "field 'slJobNum'", BxsSingleLineListItem.class);
        target.slProfession = Utils.findRequiredViewAsType(source, R.id.sl_profession, "field 'slProfession'", BxsSingleLineListItem.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
        target.tvBeNonInsure = Utils.findRequiredViewAsType(source, R.id.tv_be_non_insure, "field 'tvBeNonInsure'", TextView.class);
        target.tvBeInsure = Utils.findRequiredViewAsType(source, R.id.tv_be_insure, "field 'tvBeInsure'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalJobMessageActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slPersonalCompany = null;
        target.slCompanyAddress = null;
        target.slJobLevel = null;
        target.slWorkYear = null;
        target.slJobNum = null;
        target.slProfession = null;
        target.btnSave = null;
        target.tvBeNonInsure = null;
        target.tvBeInsure = null;
    }
}
