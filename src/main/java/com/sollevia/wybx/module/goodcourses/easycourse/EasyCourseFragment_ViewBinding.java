/*
 * Binds EasyCourseFragment's RecyclerView and pull-to-refresh layout from the inflated view by id.
 * It fails if either view is missing or has the wrong type, and clears both fields on unbind.
 */
package com.sollevia.wybx.module.goodcourses.easycourse;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class EasyCourseFragment_ViewBinding implements Unbinder {
  private EasyCourseFragment target;

  public EasyCourseFragment_ViewBinding(EasyCourseFragment target, View source) {
    this.target = target;

    target.rvEasyCourse = Utils.findRequiredViewAsType(source, R.id.rv_easy_course, "field 'rvEasyCourse'", RecyclerView.class);
    target.ptrEasyCourse = Utils.findRequiredViewAsType(source, R.id.ptr_easy_course, "field 'ptrEasyCourse'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseFragment target = this.target;
    // Unbind may run only once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEasyCourse = null;
    target.ptrEasyCourse = null;
  }
}
