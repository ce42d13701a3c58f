/*
 * Binds the activity's four view fields with ButterKnife and clears them again. Each lookup is
 * required and type-checked, so a missing or wrong-typed view id throws while binding. unbind
 * nulls every field and may be called only once.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.stepview.BxsStepView;

public class AwaitingAuditActivity_ViewBinding implements Unbinder {
  private AwaitingAuditActivity target;

  public AwaitingAuditActivity_ViewBinding(AwaitingAuditActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AwaitingAuditActivity_ViewBinding(AwaitingAuditActivity target, View source) {
    this.target = target;

    target.svStep = Utils.findRequiredViewAsType(source, 
        R.id.sv_step, "field 'svStep'", BxsStepView.class);
    target.tvAuditDesc = Utils.findRequiredViewAsType(source, 
        R.id.tv_audit_desc, "field 'tvAuditDesc'", TextView.class);
    target.tvAuditProblem = Utils.findRequiredViewAsType(source, 
        R.id.tv_audit_problem, "field 'tvAuditProblem'", TextView.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, 
        R.id.btn_complete, "field 'btnComplete'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    AwaitingAuditActivity target = this.target;
    // A second unbind throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svStep = null;
    target.tvAuditDesc = null;
    target.tvAuditProblem = null;
    target.btnComplete = null;
  }
}
