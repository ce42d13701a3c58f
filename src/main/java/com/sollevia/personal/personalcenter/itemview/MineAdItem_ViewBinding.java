/*
 * Looks up imv_mine_ad in the source view and stores it on MineAdItem; unbind clears it again. The
 * one-argument constructor uses the item itself as the source. A second unbind throws, because the
 * target is nulled first.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.personal.R;

public class MineAdItem_ViewBinding implements Unbinder {
  private MineAdItem target;

  public MineAdItem_ViewBinding(MineAdItem target) {
    this(target, target);
  }

  public MineAdItem_ViewBinding(MineAdItem target, View source) {
    this.target = target;

    target.imvMineAd = Utils.findRequiredViewAsType(source, R.id.imv_mine_ad, "field 'imvMineAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineAdItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMineAd = null;
  }
}
