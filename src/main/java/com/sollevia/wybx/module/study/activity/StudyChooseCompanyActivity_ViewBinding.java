/*
 * Assigns StudyChooseCompanyActivity's scroll view, error layout and company grid from views found
 * by id under a root view, which defaults to the window's decor view. Each lookup throws if the
 * view is absent or has another type. unbind sets the three fields to null and throws
 * IllegalStateException on a second call.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

public class StudyChooseCompanyActivity_ViewBinding implements Unbinder {
    private StudyChooseCompanyActivity target;

    public StudyChooseCompanyActivity_ViewBinding(StudyChooseCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyChooseCompanyActivity_ViewBinding(StudyChooseCompanyActivity target, View source) {
        this.target = target;

        target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_choose_company, "field 'svLayout'", ScrollView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvCompany'", GridViewForScrollView.class);
    }

    @Override
    public void unbind() {
        StudyChooseCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the binding single-use; a repeated unbind hits the null
        // check above.
        this.target = null;

        target.svLayout = null;
        target.errorLayout = null;
        target.gvCompany = null;
    }
}
