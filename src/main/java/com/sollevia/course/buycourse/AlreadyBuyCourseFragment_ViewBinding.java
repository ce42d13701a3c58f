/*
 * Binds the fragment's three views, two empty-state layouts and a refresh layout, and nulls them
 * again in unbind. This class has only the two-argument constructor, so the caller must pass the
 * fragment's inflated root as the source view.
 */
package com.sollevia.course.buycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class AlreadyBuyCourseFragment_ViewBinding implements Unbinder {
  private AlreadyBuyCourseFragment target;

  public AlreadyBuyCourseFragment_ViewBinding(AlreadyBuyCourseFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    // The refresh-layout field is looked up under the id rc_good_course, so that id must name a
    // BxsSmartRefreshLayout in the fragment's layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rc_good_course, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.liveEmptyLayout = Utils.findRequiredViewAsType(source, R.id.live_empty_layout, "field 'liveEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    AlreadyBuyCourseFragment target = this.target;
    // Clearing target on the first unbind makes a second call throw here instead of clearing
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.smartRefreshLayout = null;
    target.liveEmptyLayout = null;
  }
}
