/*
 * Finds the image and text MarqueeView fields of a MarqueeModuleView inside a source view, and
 * nulls both on unbind.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;

public class MarqueeModuleView_ViewBinding implements Unbinder {
  private MarqueeModuleView target;

  public MarqueeModuleView_ViewBinding(MarqueeModuleView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with an error naming the field if its id is absent or the view is not a
   * MarqueeView.
   */
  public MarqueeModuleView_ViewBinding(MarqueeModuleView target, View source) {
    this.target = target;

    target.vfMarqueeImg = Utils.findRequiredViewAsType(source, R.id.vf_marquee_img, "field 'vfMarqueeImg'", MarqueeView.class);
    target.vfMarqueeContent = Utils.findRequiredViewAsType(source, R.id.vf_marquee_content, "field 'vfMarqueeContent'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    MarqueeModuleView target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfMarqueeImg = null;
    target.vfMarqueeContent = null;
  }
}
