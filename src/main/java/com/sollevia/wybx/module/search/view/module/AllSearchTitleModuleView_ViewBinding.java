/*
 * Wires the three view fields of AllSearchTitleModuleView to views found by id in a source view,
 * and clears them again on unbind.
 */
package com.sollevia.wybx.module.search.view.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AllSearchTitleModuleView_ViewBinding implements Unbinder {
  private AllSearchTitleModuleView target;

  public AllSearchTitleModuleView_ViewBinding(AllSearchTitleModuleView target) {
    this(target, target);
  }

  /**
   * Each lookup requires the view to exist with the given type; the string names the field in the
   * error ButterKnife reports if it does not.
   */
  public AllSearchTitleModuleView_ViewBinding(AllSearchTitleModuleView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_search_title, "field 'tvTitle'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_all_search_title_more, "field 'llMore'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  /**
   * The target is cleared first, so a second unbind call throws IllegalStateException instead of
   * clearing fields twice.
   */
  @Override
  public void unbind() {
    AllSearchTitleModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llMore = null;
    target.tvTip = null;
  }
}
