/*
 * Copies the search field, the cancel button, the search bar and the fragment container into a
 * GroupInsuranceApplyPolicyActivity's fields. unbind clears them once. The one-argument
 * constructor searches the window's decor view.
 */
package com.sollevia.invoice.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.widget.DeleteEditText;

public class GroupInsuranceApplyPolicyActivity_ViewBinding implements Unbinder {
  private GroupInsuranceApplyPolicyActivity target;

  public GroupInsuranceApplyPolicyActivity_ViewBinding(GroupInsuranceApplyPolicyActivity target) {
    // Searching from the decor view reaches every id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInsuranceApplyPolicyActivity_ViewBinding(GroupInsuranceApplyPolicyActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the field first makes a second unbind call throw instead of clearing twice.
    GroupInsuranceApplyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detSearch = null;
    target.tvCancel = null;
    target.llSearchBar = null;
    target.fragmentContainer = null;
  }
}
