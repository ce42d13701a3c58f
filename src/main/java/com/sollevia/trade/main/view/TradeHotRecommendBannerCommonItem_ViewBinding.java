/*
 * Butter Knife binding that assigns a TradeHotRecommendBannerCommonItem's ImageView by resource id
 * and nulls it on unbind. The one-argument constructor searches the item itself.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendBannerCommonItem_ViewBinding implements Unbinder {
  private TradeHotRecommendBannerCommonItem target;

  public TradeHotRecommendBannerCommonItem_ViewBinding(TradeHotRecommendBannerCommonItem target) {
    this(target, target);
  }

  public TradeHotRecommendBannerCommonItem_ViewBinding(TradeHotRecommendBannerCommonItem target,
      View source) {
    this.target = target;

    // This throws if R.id.image is absent or is not an ImageView, naming the field 'imageView'.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradeHotRecommendBannerCommonItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is set to null first, a repeated unbind throws.
    this.target = null;

    target.imageView = null;
  }
}
