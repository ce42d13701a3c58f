/*
 * Butter Knife binding that looks up the search field, the cancel text, the search bar and the
 * fragment container in the activity's view tree, casts each one and stores it in the matching
 * activity field. unbind() clears those fields again.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.wybx.R;

public class GroupInsuranceApplyPolicyActivity_ViewBinding implements Unbinder {
  private GroupInsuranceApplyPolicyActivity target;

  public GroupInsuranceApplyPolicyActivity_ViewBinding(GroupInsuranceApplyPolicyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInsuranceApplyPolicyActivity_ViewBinding(GroupInsuranceApplyPolicyActivity target,
      View source) {
    this.target = target;

    target.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceApplyPolicyActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detSearch = null;
    target.tvCancel = null;
    target.llSearchBar = null;
    target.fragmentContainer = null;
  }
}
