/*
 * Binds and releases the banner row's single ImageView field: the constructor finds
 * R.id.iv_banner_img in the source view, and unbind nulls the field.
 */
package com.sollevia.wybx.module.trade.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class InsureProductBannerItemView_ViewBinding implements Unbinder {
  private InsureProductBannerItemView target;

  public InsureProductBannerItemView_ViewBinding(InsureProductBannerItemView target) {
    this(target, target);
  }

  public InsureProductBannerItemView_ViewBinding(InsureProductBannerItemView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming ivBannerImg if the id is missing or is not an ImageView.
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsureProductBannerItemView target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBannerImg = null;
  }
}
