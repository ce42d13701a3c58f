/*
 * Sets the fragment's refresh layout and empty layout fields to views found by id under the given
 * root. findRequiredViewAsType fails when a view is missing or of the wrong type. unbind sets both
 * fields back to null.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class MvpExpertHotFocusFragment_ViewBinding implements Unbinder {
  private MvpExpertHotFocusFragment target;

  public MvpExpertHotFocusFragment_ViewBinding(MvpExpertHotFocusFragment target, View source) {
    this.target = target;

    target.srlHotFocus = Utils.findRequiredViewAsType(source, R.id.srl_expert_hot_focus, "field 'srlHotFocus'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    MvpExpertHotFocusFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlHotFocus = null;
    target.emptyLayout = null;
  }
}
