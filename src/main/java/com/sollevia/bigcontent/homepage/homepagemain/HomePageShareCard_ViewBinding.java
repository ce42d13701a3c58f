/*
 * ButterKnife binder that finds the card's five child views by id inside a source view, assigns
 * them to the target's fields and clears them again on unbind.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomePageShareCard_ViewBinding implements Unbinder {
  private HomePageShareCard target;

  public HomePageShareCard_ViewBinding(HomePageShareCard target) {
    // The single-argument form uses the card itself as the source view to search.
    this(target, target);
  }

  public HomePageShareCard_ViewBinding(HomePageShareCard target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type.
    target.ivShareHead = Utils.findRequiredViewAsType(source, R.id.iv_share_head, "field 'ivShareHead'", ImageView.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageShareCard target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareHead = null;
    target.ivRedDot = null;
    target.tvShareName = null;
    target.tvShareDesc = null;
    target.tvShareTime = null;
  }
}
