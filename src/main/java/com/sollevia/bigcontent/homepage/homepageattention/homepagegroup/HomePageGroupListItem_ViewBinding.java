/*
 * Connects HomePageGroupListItem's logo image and title and content text fields to their views,
 * and sets them back to null on unbind. Each lookup fails if the id is missing or the view has
 * another type.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomePageGroupListItem_ViewBinding implements Unbinder {
  private HomePageGroupListItem target;

  public HomePageGroupListItem_ViewBinding(HomePageGroupListItem target) {
    // The item view is itself the root that is searched, because its children are inflated inside
    // it.
    this(target, target);
  }

  public HomePageGroupListItem_ViewBinding(HomePageGroupListItem target, View source) {
    this.target = target;

    target.imgHomepageGroupLogo = Utils.findRequiredViewAsType(source, R.id.img_homepage_group_logo, "field 'imgHomepageGroupLogo'", ImageView.class);
    target.tvHomepageGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_homepage_group_title, "field 'tvHomepageGroupTitle'", TextView.class);
    target.tvHomepageGroupContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_group_content, "field 'tvHomepageGroupContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageGroupListItem target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHomepageGroupLogo = null;
    target.tvHomepageGroupTitle = null;
    target.tvHomepageGroupContent = null;
  }
}
