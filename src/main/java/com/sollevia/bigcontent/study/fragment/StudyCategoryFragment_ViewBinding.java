/*
 * Binds the five annotated views of StudyCategoryFragment from its inflated layout and clears them
 * again on unbind. Each view is looked up by id in the source view and cast, failing if it is
 * missing or of another type.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.views.StudySubTabView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class StudyCategoryFragment_ViewBinding implements Unbinder {
  private StudyCategoryFragment target;

  /**
   * Sets the target fields at once, so the fragment's views are usable as soon as this returns.
   */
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
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.emptyLayout = null;
    target.ptrStudyContent = null;
    target.lvStudyModule = null;
    target.ivBackTop = null;
    target.subTabView = null;
  }
}
