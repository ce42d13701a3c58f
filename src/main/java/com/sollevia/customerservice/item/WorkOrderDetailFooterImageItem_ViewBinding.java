/*
 * Fills WorkOrderDetailFooterImageItem's image-view field from the view tree and nulls it on
 * unbind; the target reference is cleared first, so a second unbind throws.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

/**
 * 工单详情item
 */

public class WorkOrderDetailFooterImageItem_ViewBinding implements Unbinder {
  private WorkOrderDetailFooterImageItem target;

  public WorkOrderDetailFooterImageItem_ViewBinding(WorkOrderDetailFooterImageItem target) {
    // With one argument, the item itself is the root searched for the view.
    this(target, target);
  }

  public WorkOrderDetailFooterImageItem_ViewBinding(WorkOrderDetailFooterImageItem target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view there is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_footer_work_order_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkOrderDetailFooterImageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
