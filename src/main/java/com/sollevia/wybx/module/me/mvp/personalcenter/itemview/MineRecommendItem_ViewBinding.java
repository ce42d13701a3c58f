/*
 * Binds the image, title and price views of a MineRecommendItem by id under a root view, and nulls
 * them on unbind. Construction must follow inflation of the item's layout, and unbind may run only
 * once.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MineRecommendItem_ViewBinding implements Unbinder {
  private MineRecommendItem target;

  /**
   * Uses the item as both target and root, so the ids are looked up in the item's own subtree.
   */
  public MineRecommendItem_ViewBinding(MineRecommendItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view is of the wrong
   * class, leaving the fields assigned before it set.
   */
  public MineRecommendItem_ViewBinding(MineRecommendItem target, View source) {
    this.target = target;

    target.imvMineRecommend = Utils.findRequiredViewAsType(source, R.id.imv_mine_recommend, "field 'imvMineRecommend'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_product_price, "field 'tvRecommendProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MineRecommendItem target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMineRecommend = null;
    target.tvRecommendTitle = null;
    target.tvRecommendProductPrice = null;
  }
}
