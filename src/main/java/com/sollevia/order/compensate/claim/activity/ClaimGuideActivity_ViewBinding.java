/*
 * Binds the nine annotated view fields of ClaimGuideActivity by looking up each resource id under
 * a source view, and sets them back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. A binding can be unbound only once: unbind clears
 * its target reference first, so a second call throws.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.order.R;

public class ClaimGuideActivity_ViewBinding implements Unbinder {
  private ClaimGuideActivity target;

  public ClaimGuideActivity_ViewBinding(ClaimGuideActivity target) {
    // Uses the whole decor view, so an id anywhere in the window's view hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimGuideActivity_ViewBinding(ClaimGuideActivity target, View source) {
    this.target = target;

    // Every lookup is required. ButterKnife's Utils throws if an id is absent or the view is not
    // of the given class, and the quoted field name appears in that error.
    target.llClaimGuideState = Utils.findRequiredViewAsType(source, R.id.ll_claim_guide_state, "field 'llClaimGuideState'", LinearLayout.class);
    target.tvClaimGuideHint = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_hint, "field 'tvClaimGuideHint'", TextView.class);
    // The divider is bound as a plain View, so no type check applies to it.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvClaimGuideDuration = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_duration, "field 'tvClaimGuideDuration'", TextView.class);
    target.llClaimGuideSlowPay = Utils.findRequiredViewAsType(source, R.id.ll_claim_guide_slow_pay, "field 'llClaimGuideSlowPay'", LinearLayout.class);
    target.clClaimGuideContent = Utils.findRequiredViewAsType(source, R.id.cl_claim_guide_content, "field 'clClaimGuideContent'", ConstraintLayout.class);
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btn_claim_guide, "field 'btnClaim'", BxsCommonButton.class);
    target.tvClaimGuideDurationHint = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_duration_hint, "field 'tvClaimGuideDurationHint'", TextView.class);
    target.icSlowPayMark = Utils.findRequiredViewAsType(source, R.id.ic_claim_guide_slow_pay_mark, "field 'icSlowPayMark'", IconFont.class);
  }

  @Override
  public void unbind() {
    ClaimGuideActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so activity code that touches them may
    // run only while the binding is in place.
    target.llClaimGuideState = null;
    target.tvClaimGuideHint = null;
    target.viewDivider = null;
    target.tvClaimGuideDuration = null;
    target.llClaimGuideSlowPay = null;
    target.clClaimGuideContent = null;
    target.btnClaim = null;
    target.tvClaimGuideDurationHint = null;
    target.icSlowPayMark = null;
  }
}
