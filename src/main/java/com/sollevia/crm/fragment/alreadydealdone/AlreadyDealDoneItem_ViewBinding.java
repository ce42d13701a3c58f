/*
 * Looks up the row's name TextView by id, either inside the item itself or in a separate source
 * view, and clears it on unbind. The one-argument constructor uses the item as its own source.
 * Unbind throws IllegalStateException if called a second time.
 */
package com.sollevia.crm.fragment.alreadydealdone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class AlreadyDealDoneItem_ViewBinding implements Unbinder {
  private AlreadyDealDoneItem target;

  public AlreadyDealDoneItem_ViewBinding(AlreadyDealDoneItem target) {
    this(target, target);
  }

  public AlreadyDealDoneItem_ViewBinding(AlreadyDealDoneItem target, View source) {
    this.target = target;


    target.tvAlreadyDealDone = Utils.findRequiredViewAsType(source, R.id.tv_already_deal_done, "field 'tvAlreadyDealDone'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyDealDoneItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvAlreadyDealDone = null;
  }
}
