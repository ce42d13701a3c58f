/*
 * Assigns InsideBannerModuleView's banner image field from the view with that id under a source
 * view. unbind clears the field and throws if called a second time.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class InsideBannerModuleView_ViewBinding implements Unbinder {
  private InsideBannerModuleView target;

  public InsideBannerModuleView_ViewBinding(InsideBannerModuleView target) {
    this(target, target);
  }

  public InsideBannerModuleView_ViewBinding(InsideBannerModuleView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView.
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsideBannerModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBannerImg = null;
  }
}
