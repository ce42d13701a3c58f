/*
 * Binds ReviveRuleListItem's tvDot and tvRule fields to views found by id, and nulls them on
 * unbind.
 */
package com.sollevia.wybx.module.summit.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ReviveRuleListItem_ViewBinding implements Unbinder {
  private ReviveRuleListItem target;

  @UiThread
  public ReviveRuleListItem_ViewBinding(ReviveRuleListItem target) {
    // Searches the item view itself for both ids.
    this(target, target);
  }

  @UiThread
  public ReviveRuleListItem_ViewBinding(ReviveRuleListItem target, View source) {
    this.target = target;

    // Both views are required with the TextView type, or binding fails.
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviveRuleListItem target = this.target;
    // Repeated unbinding throws because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDot = null;
    target.tvRule = null;
  }
}
