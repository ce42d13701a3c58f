/*
 * Looks up the activity's three bound views by id, assigns them to its fields, and nulls them on
 * unbind. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set when it runs.
 */
package com.sollevia.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;

public class GetGemstoneActivity_ViewBinding implements Unbinder {
  private GetGemstoneActivity target;

  public GetGemstoneActivity_ViewBinding(GetGemstoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetGemstoneActivity_ViewBinding(GetGemstoneActivity target, View source) {
    this.target = target;

    target.tvGetGemstone = Utils.findRequiredViewAsType(source, R.id.tv_get_gemstone, "field 'tvGetGemstone'", TextView.class);
    target.tvGemstoneRecharge = Utils.findRequiredViewAsType(source, R.id.tv_gemstone_recharge, "field 'tvGemstoneRecharge'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    GetGemstoneActivity target = this.target;
    // A null target means unbind already ran; the reference is cleared first so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetGemstone = null;
    target.tvGemstoneRecharge = null;
    target.btnCancel = null;
  }
}
