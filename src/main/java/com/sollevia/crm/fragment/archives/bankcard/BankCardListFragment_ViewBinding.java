/*
 * Assigns BankCardListFragment's three view fields from views found by id under the given root,
 * and nulls them on unbind. findRequiredViewAsType fails when a view is absent or has the wrong
 * type, naming the field in its message.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class BankCardListFragment_ViewBinding implements Unbinder {
  private BankCardListFragment target;

  public BankCardListFragment_ViewBinding(BankCardListFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'frameLayout'", FrameLayout.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.tvAddProperty = Utils.findRequiredViewAsType(source, R.id.tv_add_property, "field 'tvAddProperty'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardListFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.llBtnLayout = null;
    target.tvAddProperty = null;
  }
}
