/*
 * Binds the six child views of a OneKeyFollowItem into its fields by id and clears them again on
 * unbind. Each lookup searches the given source view and fails if the id is missing or the view
 * has the wrong type. unbind nulls the same fields and can succeed only once per binding.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class OneKeyFollowItem_ViewBinding implements Unbinder {
  private OneKeyFollowItem target;

  public OneKeyFollowItem_ViewBinding(OneKeyFollowItem target) {
    // The item is its own view root, so every lookup searches inside the item itself.
    this(target, target);
  }

  public OneKeyFollowItem_ViewBinding(OneKeyFollowItem target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivHostLv = Utils.findRequiredViewAsType(source, R.id.iv_host_lv, "field 'ivHostLv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_followers, "field 'tvFollowers'", TextView.class);
    target.cbStatus = Utils.findRequiredViewAsType(source, R.id.cb_status, "field 'cbStatus'", CheckBox.class);
    target.tvStatusFollowed = Utils.findRequiredViewAsType(source, R.id.tv_status_followed, "field 'tvStatusFollowed'", TextView.class);
  }

  @Override
  public void unbind() {
    OneKeyFollowItem target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivHostLv = null;
    target.tvName = null;
    target.tvFollowers = null;
    target.cbStatus = null;
    target.tvStatusFollowed = null;
  }
}
