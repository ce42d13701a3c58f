/*
 * Unbinder for OneKeyFollowItem: it looks up the avatar, member icon, name, follower, checkbox and
 * followed-label views by id in the source and assigns them to the item's fields. unbind then
 * nulls all six.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class OneKeyFollowItem_ViewBinding implements Unbinder {
  private OneKeyFollowItem target;

  public OneKeyFollowItem_ViewBinding(OneKeyFollowItem target) {
    // The item's own view tree serves as the source.
    this(target, target);
  }

  public OneKeyFollowItem_ViewBinding(OneKeyFollowItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, naming the
    // field in the message.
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
    // target is cleared before the fields, so a second unbind throws instead of running again.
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
