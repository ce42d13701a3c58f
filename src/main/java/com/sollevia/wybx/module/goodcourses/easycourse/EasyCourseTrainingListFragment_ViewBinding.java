/*
 * Looks up the fragment's recycler view and pull-to-refresh layout by id in the given root view
 * and assigns them to its fields; unbind clears them. findRequiredViewAsType fails if an id is
 * absent or has another type.
 */
package com.sollevia.wybx.module.goodcourses.easycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class EasyCourseTrainingListFragment_ViewBinding implements Unbinder {
  private EasyCourseTrainingListFragment target;

  public EasyCourseTrainingListFragment_ViewBinding(EasyCourseTrainingListFragment target,
      View source) {
    this.target = target;

    target.rvTrainingList = Utils.findRequiredViewAsType(source, R.id.rv_training_list, "field 'rvTrainingList'", LoadMoreRecyclerView.class);
    target.ptrTrainingList = Utils.findRequiredViewAsType(source, R.id.ptr_training_list, "field 'ptrTrainingList'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingListFragment target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrainingList = null;
    target.ptrTrainingList = null;
  }
}
