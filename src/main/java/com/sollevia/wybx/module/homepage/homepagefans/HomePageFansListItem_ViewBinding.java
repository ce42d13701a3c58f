/*
 * Connects the five row views to their fields by id and clears them on unbind. The one-argument
 * constructor searches the row itself, because the row is a view that contains its own layout; the
 * two-argument form takes any other root. unbind clears the stored target first, so a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.homepage.homepagefans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HomePageFansListItem_ViewBinding implements Unbinder {
  private HomePageFansListItem target;

  public HomePageFansListItem_ViewBinding(HomePageFansListItem target) {
    this(target, target);
  }

  public HomePageFansListItem_ViewBinding(HomePageFansListItem target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type stops binding with an
    // exception.
    target.imgHomepageFansItemHead = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_head, "field 'imgHomepageFansItemHead'", ImageView.class);
    target.tvHomepageFansItemName = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans_item_name, "field 'tvHomepageFansItemName'", TextView.class);
    target.imgHomepageFansItemLogo = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_logo, "field 'imgHomepageFansItemLogo'", ImageView.class);
    target.imgHomepageFansItemVip = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_vip, "field 'imgHomepageFansItemVip'", ImageView.class);
    target.tvHomepageFansItemContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans_item_content, "field 'tvHomepageFansItemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageFansListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHomepageFansItemHead = null;
    target.tvHomepageFansItemName = null;
    target.imgHomepageFansItemLogo = null;
    target.imgHomepageFansItemVip = null;
    target.tvHomepageFansItemContent = null;
  }
}
