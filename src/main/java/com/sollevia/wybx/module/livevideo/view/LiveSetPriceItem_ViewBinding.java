/*
 * Assigns LiveSetPriceItem's single text field from the source view by id, with a type check, and
 * sets it back to null on unbind. The target is cleared first, so a second unbind throws
 * IllegalStateException. The one-argument constructor searches the item itself.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveSetPriceItem_ViewBinding implements Unbinder {
  private LiveSetPriceItem target;

  public LiveSetPriceItem_ViewBinding(LiveSetPriceItem target) {
    this(target, target);
  }

  public LiveSetPriceItem_ViewBinding(LiveSetPriceItem target, View source) {
    this.target = target;

    target.tvItemLiveSetPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_price, "field 'tvItemLiveSetPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSetPriceItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLiveSetPrice = null;
  }
}
