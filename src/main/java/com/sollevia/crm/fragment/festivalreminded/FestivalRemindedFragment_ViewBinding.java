/*
 * Binds the fragment's list view field by resource id and clears it on unbind. A second unbind
 * throws IllegalStateException because the first call nulls the stored target.
 */
package com.sollevia.crm.fragment.festivalreminded;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class FestivalRemindedFragment_ViewBinding implements Unbinder {
  private FestivalRemindedFragment target;

  public FestivalRemindedFragment_ViewBinding(FestivalRemindedFragment target, View source) {
    this.target = target;

    // Fails at construction if the source lacks this id or the view there is not a ListView.
    target.lvCustomerMajor = Utils.findRequiredViewAsType(source, R.id.lv_customer_major, "field 'lvCustomerMajor'", ListView.class);
  }

  @Override
  public void unbind() {
    FestivalRemindedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCustomerMajor = null;
  }
}
