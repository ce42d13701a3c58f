/*
 * Looks up the two flipper views of a MarqueeModuleView by id in the source view and stores them
 * in its fields; unbind clears those fields and the stored target. The one-argument constructor
 * uses the view itself as the source.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.wybx.module.study.view.MarqueeView;

public class MarqueeModuleView_ViewBinding implements Unbinder {
  private MarqueeModuleView target;

  public MarqueeModuleView_ViewBinding(MarqueeModuleView target) {
    this(target, target);
  }

  public MarqueeModuleView_ViewBinding(MarqueeModuleView target, View source) {
    this.target = target;

    target.vfMarqueeImg = Utils.findRequiredViewAsType(source, R.id.vf_marquee_img, "field 'vfMarqueeImg'", MarqueeView.class);
    target.vfMarqueeContent = Utils.findRequiredViewAsType(source, R.id.vf_marquee_content, "field 'vfMarqueeContent'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    MarqueeModuleView target = this.target;
    // The target is nulled before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfMarqueeImg = null;
    target.vfMarqueeContent = null;
  }
}
