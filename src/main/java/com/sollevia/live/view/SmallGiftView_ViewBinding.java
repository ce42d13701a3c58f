/*
 * Unbinder for SmallGiftView: the constructor finds the root, giver, gift name, info layout, count
 * and image views by id in the source and stores them in the view's fields. It throws when one is
 * missing or of the wrong class, and unbind nulls the six fields.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class SmallGiftView_ViewBinding implements Unbinder {
  private SmallGiftView target;

  public SmallGiftView_ViewBinding(SmallGiftView target) {
    // The gift view is its own lookup source.
    this(target, target);
  }

  public SmallGiftView_ViewBinding(SmallGiftView target, View source) {
    this.target = target;

    // rootView is taken as a plain View, so only its presence is checked.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.tvGiftGiver = Utils.findRequiredViewAsType(source, R.id.tv_gift_giver, "field 'tvGiftGiver'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.liveGiftInfoLayout = Utils.findRequiredViewAsType(source, R.id.live_gift_info_layout, "field 'liveGiftInfoLayout'", RelativeLayout.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.iv_gift_image, "field 'ivGiftImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmallGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.rootView = null;
    target.tvGiftGiver = null;
    target.tvGiftName = null;
    target.liveGiftInfoLayout = null;
    target.tvGiftCount = null;
    target.ivGiftImage = null;
  }
}
