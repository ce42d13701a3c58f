/*
 * Binds HdGiveGiftView's tvTime and imvBg by id and clears them on unbind; the one-argument
 * constructor looks the views up within the view itself.
 */
package com.sollevia.live.hd.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;

public class HdGiveGiftView_ViewBinding implements Unbinder {
  private HdGiveGiftView target;

  public HdGiveGiftView_ViewBinding(HdGiveGiftView target) {
    this(target, target);
  }

  public HdGiveGiftView_ViewBinding(HdGiveGiftView target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R2.id.tv_time, "field 'tvTime'", TextView.class);
    target.imvBg = Utils.findRequiredViewAsType(source, R2.id.imv_bg, "field 'imvBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HdGiveGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than pass silently.
    this.target = null;

    target.tvTime = null;
    target.imvBg = null;
  }
}
