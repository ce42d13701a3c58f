/*
 * Connects four view fields of GoodCourseIndexFragment to views found by id in its layout, and
 * clears them again on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class GoodCourseIndexFragment_ViewBinding implements Unbinder {
  private GoodCourseIndexFragment target;

  /**
   * source is the fragment's root view; findRequiredViewAsType throws if an id is absent or the
   * view has another type, so the layout must contain all four with these classes.
   */
  public GoodCourseIndexFragment_ViewBinding(GoodCourseIndexFragment target, View source) {
    this.target = target;

    target.rvAuthorColumn = Utils.findRequiredViewAsType(source, R.id.rv_author_column, "field 'rvAuthorColumn'", RecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_good_course, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvCourseBuyTips = Utils.findRequiredViewAsType(source, R.id.tv_course_buy_tips, "field 'tvCourseBuyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodCourseIndexFragment target = this.target;
    // A second unbind throws, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuthorColumn = null;
    target.ptrFramelayout = null;
    target.emptyLayout = null;
    target.tvCourseBuyTips = null;
  }
}
