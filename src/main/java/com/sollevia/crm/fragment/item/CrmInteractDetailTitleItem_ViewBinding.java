/*
 * Looks up the four view fields of CrmInteractDetailTitleItem by id and nulls them again on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CrmInteractDetailTitleItem_ViewBinding implements Unbinder {
  private CrmInteractDetailTitleItem target;

  public CrmInteractDetailTitleItem_ViewBinding(CrmInteractDetailTitleItem target) {
    // Without a separate source, the item itself is the root searched for the ids.
    this(target, target);
  }

  public CrmInteractDetailTitleItem_ViewBinding(CrmInteractDetailTitleItem target, View source) {
    this.target = target;

    target.ivInteract = Utils.findRequiredViewAsType(source, R.id.iv_interact, "field 'ivInteract'", ImageView.class);
    target.tvInteractType = Utils.findRequiredViewAsType(source, R.id.tv_interact_type, "field 'tvInteractType'", TextView.class);
    target.tvInteractCount = Utils.findRequiredViewAsType(source, R.id.tv_interact_count, "field 'tvInteractCount'", TextView.class);
    // Each lookup throws if its id is missing or the view is not the expected type.
    target.tvInteractTitle = Utils.findRequiredViewAsType(source, R.id.tv_interact_title, "field 'tvInteractTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmInteractDetailTitleItem target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInteract = null;
    target.tvInteractType = null;
    target.tvInteractCount = null;
    target.tvInteractTitle = null;
  }
}
