/*
 * Fills the five view fields of StudyCategoryFragment and clears them again. The constructor looks
 * up each view by id in source and casts it to the field's type; a missing view or a view of the
 * wrong type throws, naming the field. unbind sets the same fields back to null.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudySubTabView;

public class StudyCategoryFragment_ViewBinding implements Unbinder {
  private StudyCategoryFragment target;

  public StudyCategoryFragment_ViewBinding(StudyCategoryFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.ptrStudyContent = Utils.findRequiredViewAsType(source, R.id.ptr_study_content, "field 'ptrStudyContent'", PtrFrameLayout.class);
    target.lvStudyModule = Utils.findRequiredViewAsType(source, R.id.lv_study_module, "field 'lvStudyModule'", ListView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.subTabView = Utils.findRequiredViewAsType(source, R.id.rv_sub_tab, "field 'subTabView'", StudySubTabView.class);
  }

  @Override
  public void unbind() {
    StudyCategoryFragment target = this.target;
    // target is cleared before the fields, so a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.emptyLayout = null;
    target.ptrStudyContent = null;
    target.lvStudyModule = null;
    target.ivBackTop = null;
    target.subTabView = null;
  }
}
