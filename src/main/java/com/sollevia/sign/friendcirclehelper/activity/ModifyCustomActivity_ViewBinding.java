/*
 * Looks up the four views ModifyCustomActivity declares by id, casts them into its fields, and
 * clears those fields again on unbind.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class ModifyCustomActivity_ViewBinding implements Unbinder {
  private ModifyCustomActivity target;

  public ModifyCustomActivity_ViewBinding(ModifyCustomActivity target) {
    // Without an explicit view, the lookups run against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyCustomActivity_ViewBinding(ModifyCustomActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_modify_custom_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_modify_custom_confirm, "field 'tvConfirm'", TextView.class);
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_modify_custom_plan, "field 'rvPlan'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_modify_custom_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModifyCustomActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReset = null;
    target.tvConfirm = null;
    target.rvPlan = null;
    target.rvContent = null;
  }
}
