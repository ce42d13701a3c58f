/*
 * Puts the iv_ad ImageView into AdImgItem's ivAd field and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AdImgItem_ViewBinding implements Unbinder {
  private AdImgItem target;

  public AdImgItem_ViewBinding(AdImgItem target) {
    // With one argument, the item itself is the view searched for iv_ad.
    this(target, target);
  }

  public AdImgItem_ViewBinding(AdImgItem target, View source) {
    this.target = target;

    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdImgItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
  }
}
