/*
 * Looks up the row's logo image and its title and content text views by id, stores them in the
 * row's fields, and clears them again in unbind.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagegroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HomePageGroupListItem_ViewBinding implements Unbinder {
  private HomePageGroupListItem target;

  /**
   * The row is itself the view hierarchy, so it serves as both target and source.
   */
  public HomePageGroupListItem_ViewBinding(HomePageGroupListItem target) {
    this(target, target);
  }

  public HomePageGroupListItem_ViewBinding(HomePageGroupListItem target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested type, and the
    // message names the field.
    target.imgHomepageGroupLogo = Utils.findRequiredViewAsType(source, R.id.img_homepage_group_logo, "field 'imgHomepageGroupLogo'", ImageView.class);
    target.tvHomepageGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_homepage_group_title, "field 'tvHomepageGroupTitle'", TextView.class);
    target.tvHomepageGroupContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_group_content, "field 'tvHomepageGroupContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageGroupListItem target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHomepageGroupLogo = null;
    target.tvHomepageGroupTitle = null;
    target.tvHomepageGroupContent = null;
  }
}
