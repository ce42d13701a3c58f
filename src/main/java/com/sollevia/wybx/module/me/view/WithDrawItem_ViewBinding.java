/*
 * Fills WithDrawItem's three TextView fields by looking up their ids in a source view, and clears
 * them again in unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class WithDrawItem_ViewBinding implements Unbinder {
  private WithDrawItem target;

  public WithDrawItem_ViewBinding(WithDrawItem target) {
    // Uses the item itself as the source view, so its layout must already be inflated.
    this(target, target);
  }

  public WithDrawItem_ViewBinding(WithDrawItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.myCountItemMsg = Utils.findRequiredViewAsType(source, R.id.my_count_item_msg, "field 'myCountItemMsg'", TextView.class);
    target.myCountItemTime = Utils.findRequiredViewAsType(source, R.id.my_count_item_time, "field 'myCountItemTime'", TextView.class);
    target.myCountItemAmount = Utils.findRequiredViewAsType(source, R.id.my_count_item_amount, "field 'myCountItemAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    WithDrawItem target = this.target;
    // Works only once, because target is nulled next. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCountItemMsg = null;
    target.myCountItemTime = null;
    target.myCountItemAmount = null;
  }
}
