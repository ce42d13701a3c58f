/*
 * Binds each view field of ClaimGuideV2Activity to its view by id, and clears those fields again
 * in unbind. With only an activity given, the lookup starts from the window's decor view. Each
 * lookup is required, so a missing id or a wrong view type fails at bind time. Unbinding twice
 * throws.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ClaimGuideV2Activity_ViewBinding implements Unbinder {
  private ClaimGuideV2Activity target;

  public ClaimGuideV2Activity_ViewBinding(ClaimGuideV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimGuideV2Activity_ViewBinding(ClaimGuideV2Activity target, View source) {
    this.target = target;

    // Each label names the field in the error raised when the view is missing.
    target.llClaimGuideState = Utils.findRequiredViewAsType(source, R.id.ll_claim_guide_state, "field 'llClaimGuideState'", LinearLayout.class);
    target.rlTipContainer = Utils.findRequiredViewAsType(source, R.id.rl_tip_container, "field 'rlTipContainer'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlTimeAndSlow = Utils.findRequiredViewAsType(source, R.id.rl_time_and_slow, "field 'rlTimeAndSlow'", RelativeLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_duration, "field 'tvDuration'", TextView.class);
    // Uses findRequiredView with no type check because icMark is declared as a plain View.
    target.icMark = Utils.findRequiredView(source, R.id.ic_claim_guide_slow_pay_mark, "field 'icMark'");
    target.tvSlowPay = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_slow_pay, "field 'tvSlowPay'", TextView.class);
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btn_claim_guide, "field 'btnClaim'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ClaimGuideV2Activity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call is caught
    // by the check above.
    this.target = null;

    target.llClaimGuideState = null;
    target.rlTipContainer = null;
    target.tvTip = null;
    target.rlTimeAndSlow = null;
    target.tvDuration = null;
    target.icMark = null;
    target.tvSlowPay = null;
    target.btnClaim = null;
  }
}
