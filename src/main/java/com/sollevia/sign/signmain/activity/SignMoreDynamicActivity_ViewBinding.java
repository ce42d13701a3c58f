/*
 * Binds SignMoreDynamicActivity's refresh layout field to its view by id, searching the decor view
 * by default; the lookup fails if the view is missing or is not a BxsSmartRefreshLayout. unbind
 * nulls the field and throws if the bindings were already cleared.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;

public class SignMoreDynamicActivity_ViewBinding implements Unbinder {
  private SignMoreDynamicActivity target;

  public SignMoreDynamicActivity_ViewBinding(SignMoreDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignMoreDynamicActivity_ViewBinding(SignMoreDynamicActivity target, View source) {
    this.target = target;

    target.srlDynamic = Utils.findRequiredViewAsType(source, R.id.srl_sign_more_dynamic, "field 'srlDynamic'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignMoreDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDynamic = null;
  }
}
