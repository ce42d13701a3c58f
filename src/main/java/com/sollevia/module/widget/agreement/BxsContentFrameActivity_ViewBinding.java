/*
 * Binds the agreement activity's four view fields by looking up their ids under a root view, and
 * sets them back to null in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup throws if the id is missing or the view has a different type.
 */
package com.sollevia.module.widget.agreement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class BxsContentFrameActivity_ViewBinding implements Unbinder {
  private BxsContentFrameActivity target;

  public BxsContentFrameActivity_ViewBinding(BxsContentFrameActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public BxsContentFrameActivity_ViewBinding(BxsContentFrameActivity target, View source) {
    this.target = target;

    target.tvAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tv_agreement_title, "field 'tvAgreementTitle'", TextView.class);
    target.tvAgreementContent = Utils.findRequiredViewAsType(source, R.id.tv_agreement_content, "field 'tvAgreementContent'", TextView.class);
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btnAgreement'", BxsCommonButton.class);
    target.llAgreementContainer = Utils.findRequiredViewAsType(source, R.id.ll_agreement_container, "field 'llAgreementContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BxsContentFrameActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.tvAgreementTitle = null;
    target.tvAgreementContent = null;
    target.btnAgreement = null;
    target.llAgreementContainer = null;
  }
}
