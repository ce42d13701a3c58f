/*
 * Looks up the three view fields of CrmInteractDetailTraceItem by id and nulls them on unbind. A
 * repeated unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CrmInteractDetailTraceItem_ViewBinding implements Unbinder {
  private CrmInteractDetailTraceItem target;

  public CrmInteractDetailTraceItem_ViewBinding(CrmInteractDetailTraceItem target) {
    this(target, target);
  }

  public CrmInteractDetailTraceItem_ViewBinding(CrmInteractDetailTraceItem target, View source) {
    this.target = target;

    // The point and arrow are plain View fields, so they need no type check.
    target.viewTracePoint = Utils.findRequiredView(source, R.id.view_trace_point, "field 'viewTracePoint'");
    target.ivTraceIcon = Utils.findRequiredViewAsType(source, R.id.iv_trace_icon, "field 'ivTraceIcon'", ImageView.class);
    target.viewArrow = Utils.findRequiredView(source, R.id.view_arrow, "field 'viewArrow'");
  }

  @Override
  public void unbind() {
    CrmInteractDetailTraceItem target = this.target;
    // Clearing target to null is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTracePoint = null;
    target.ivTraceIcon = null;
    target.viewArrow = null;
  }
}
