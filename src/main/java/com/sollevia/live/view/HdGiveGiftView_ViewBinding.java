/*
 * Sets HdGiveGiftView's countdown text and tap target from its own inflated children and clears
 * them on unbind.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class HdGiveGiftView_ViewBinding implements Unbinder {
  private HdGiveGiftView target;

  /**
   * Searches the view itself for the ids.
   */
  public HdGiveGiftView_ViewBinding(HdGiveGiftView target) {
    this(target, target);
  }

  public HdGiveGiftView_ViewBinding(HdGiveGiftView target, View source) {
    this.target = target;

    // Required lookups; a missing id or wrong type fails with an error naming the field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HdGiveGiftView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.imvBg = null;
  }
}
