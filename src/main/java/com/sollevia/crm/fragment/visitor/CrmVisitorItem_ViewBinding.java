/*
 * Binds the five row views of CrmVisitorItem by id and clears them again on unbind. Each lookup is
 * required and type-checked, so a missing or mismatched view fails at bind time.
 */
package com.sollevia.crm.fragment.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CrmVisitorItem_ViewBinding implements Unbinder {
  private CrmVisitorItem target;

  public CrmVisitorItem_ViewBinding(CrmVisitorItem target) {
    // The item is its own view root, so it serves as both target and the source searched for the
    // child views.
    this(target, target);
  }

  public CrmVisitorItem_ViewBinding(CrmVisitorItem target, View source) {
    this.target = target;

    target.tvDateClassification = Utils.findRequiredViewAsType(source, R.id.tv_date_classification, "field 'tvDateClassification'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmVisitorItem target = this.target;
    // Unbinding is allowed only once; a second call throws instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateClassification = null;
    target.ivHeadIcon = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvDescription = null;
  }
}
