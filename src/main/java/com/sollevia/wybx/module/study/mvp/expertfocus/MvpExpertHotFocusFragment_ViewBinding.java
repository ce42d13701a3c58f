/*
 * Connects MvpExpertHotFocusFragment's three view fields to the views with matching ids in the
 * given root, and clears them again in unbind. Each lookup in the constructor throws if the view
 * is missing or of the wrong class.
 */
package com.sollevia.wybx.module.study.mvp.expertfocus;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpExpertHotFocusFragment_ViewBinding implements Unbinder {
  private MvpExpertHotFocusFragment target;

  public MvpExpertHotFocusFragment_ViewBinding(MvpExpertHotFocusFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_expert_hot_content, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.lvHotFocus = Utils.findRequiredViewAsType(source, R.id.lv_fragment_expert_hot_focus, "field 'lvHotFocus'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    MvpExpertHotFocusFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.lvHotFocus = null;
    target.emptyLayout = null;
  }
}
