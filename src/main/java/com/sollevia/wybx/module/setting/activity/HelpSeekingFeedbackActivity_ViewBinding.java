/*
 * Sets the two list-item fields HelpSeekingFeedbackActivity uses to views found by id under a root
 * view, by default the window's decor view, and sets them to null on unbind. The lookups are
 * required, so a missing id or a view of another type fails during construction.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

public class HelpSeekingFeedbackActivity_ViewBinding implements Unbinder {
  private HelpSeekingFeedbackActivity target;

  public HelpSeekingFeedbackActivity_ViewBinding(HelpSeekingFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpSeekingFeedbackActivity_ViewBinding(HelpSeekingFeedbackActivity target, View source) {
    this.target = target;

    target.slCustomerService = Utils.findRequiredViewAsType(source, R.id.sl_customer_service, "field 'slCustomerService'", BxsSingleLineListItem.class);
    target.slFeedback = Utils.findRequiredViewAsType(source, R.id.sl_feedback, "field 'slFeedback'", BxsSingleLineListItem.class);
  }

  @Override
  public void unbind() {
    HelpSeekingFeedbackActivity target = this.target;
    // Unbind works once; the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slCustomerService = null;
    target.slFeedback = null;
  }
}
