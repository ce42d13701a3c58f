/*
 * Wires the fragment's three view fields to views found by ID in the inflated layout, and clears
 * them on unbind. Each lookup is required and type-checked, so a missing or mistyped view fails at
 * bind time rather than later.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.RecyclerViewForRefreshLayout;
import com.sollevia.wybx.R;

public class CourseFavoriteFragment_ViewBinding implements Unbinder {
  private CourseFavoriteFragment target;

  public CourseFavoriteFragment_ViewBinding(CourseFavoriteFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_course_favorite, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_course_favorite, "field 'rvList'", RecyclerViewForRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseFavoriteFragment target = this.target;
    // A second unbind throws because the target was already cleared. Only the first call nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to destroyed views.
    target.emptyLayout = null;
    target.smartRefreshLayout = null;
    target.rvList = null;
  }
}
