/*
 * Butter Knife binding that maps a TradeCarItem's icon, name and content views to the fields
 * upperIcon, upperTitle and upperContent, and nulls them on unbind. The one-argument constructor
 * searches the item itself.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeCarItem_ViewBinding implements Unbinder {
  private TradeCarItem target;

  public TradeCarItem_ViewBinding(TradeCarItem target) {
    this(target, target);
  }

  public TradeCarItem_ViewBinding(TradeCarItem target, View source) {
    this.target = target;

    // The field names differ from the ids (R.id.name fills upperTitle), and the quoted field name
    // is what appears in a lookup error.
    target.upperIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'upperIcon'", ImageView.class);
    target.upperTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'upperTitle'", TextView.class);
    target.upperContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'upperContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeCarItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so unbinding twice throws.
    this.target = null;

    target.upperIcon = null;
    target.upperTitle = null;
    target.upperContent = null;
  }
}
