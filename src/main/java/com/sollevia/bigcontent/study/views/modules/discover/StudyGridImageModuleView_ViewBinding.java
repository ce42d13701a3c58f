/*
 * Finds the grid module's single recycler view by id, stores it in rvGrid, and clears it on
 * unbind. findRequiredViewAsType throws for a missing or wrongly typed view.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class StudyGridImageModuleView_ViewBinding implements Unbinder {
  private StudyGridImageModuleView target;

  public StudyGridImageModuleView_ViewBinding(StudyGridImageModuleView target) {
    // The module view is both the target and the root searched for ids.
    this(target, target);
  }

  public StudyGridImageModuleView_ViewBinding(StudyGridImageModuleView target, View source) {
    this.target = target;

    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_study_grid, "field 'rvGrid'", RecycleViewInterceptHorizontal.class);
  }

  @Override
  public void unbind() {
    StudyGridImageModuleView target = this.target;
    // unbind may succeed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGrid = null;
  }
}
