/*
 * Assigns the avatar image, level image and name text views, found inside the item, to
 * AllSuperVisorItem's fields. unbind sets all three to null and throws if called a second time.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AllSuperVisorItem_ViewBinding implements Unbinder {
  private AllSuperVisorItem target;

  public AllSuperVisorItem_ViewBinding(AllSuperVisorItem target) {
    // The item view is both the target and the root of the search.
    this(target, target);
  }

  public AllSuperVisorItem_ViewBinding(AllSuperVisorItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not of the requested type.
    target.imvAnchorHead = Utils.findRequiredViewAsType(source, R.id.imv_anchor_head, "field 'imvAnchorHead'", ImageView.class);
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
  }

  @Override
  public void unbind() {
    AllSuperVisorItem target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAnchorHead = null;
    target.imvLevel = null;
    target.tvAnchorName = null;
  }
}
