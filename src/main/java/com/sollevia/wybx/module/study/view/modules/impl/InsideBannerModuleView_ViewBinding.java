package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Binds ivBannerImg of the target to R.id.iv_banner_img; construction throws if the view is
 * missing or is not an ImageView.
 */
public class InsideBannerModuleView_ViewBinding implements Unbinder {
  private InsideBannerModuleView target;

  public InsideBannerModuleView_ViewBinding(InsideBannerModuleView target) {
    this(target, target);
  }

  public InsideBannerModuleView_ViewBinding(InsideBannerModuleView target, View source) {
    this.target = target;

    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsideBannerModuleView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBannerImg = null;
  }
}
