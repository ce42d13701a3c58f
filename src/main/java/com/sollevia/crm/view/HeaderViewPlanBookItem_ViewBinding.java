/*
 * Assigns the four view fields of HeaderViewPlanBookItem by id and nulls them in unbind.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class HeaderViewPlanBookItem_ViewBinding implements Unbinder {
  private HeaderViewPlanBookItem target;

  /**
   * Uses the item itself as the root to search, matching ButterKnife.bind(this) in its
   * onFinishInflate.
   */
  public HeaderViewPlanBookItem_ViewBinding(HeaderViewPlanBookItem target) {
    this(target, target);
  }

  public HeaderViewPlanBookItem_ViewBinding(HeaderViewPlanBookItem target, View source) {
    this.target = target;

    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.createNumber = Utils.findRequiredViewAsType(source, R.id.create_number, "field 'createNumber'", TextView.class);
    target.shareNumber = Utils.findRequiredViewAsType(source, R.id.share_number, "field 'shareNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewPlanBookItem target = this.target;
    // A second unbind fails fast, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divide = null;
    target.name = null;
    target.createNumber = null;
    target.shareNumber = null;
  }
}
