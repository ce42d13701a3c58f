/*
 * Binds the three views that StudyChooseCompanyActivity marks with @BindView. It looks up each
 * required view by id, casts it to the field's type, and clears the fields again on unbind. The
 * one-argument constructor looks the views up in the activity's window decor view.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;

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
    // unbind can run only once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svLayout = null;
    target.errorLayout = null;
    target.gvCompany = null;
  }
}
