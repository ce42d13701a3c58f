/*
 * Binds the host row's avatar, level icon and name fields by id from a source view, typed as
 * ImageView or TextView, and nulls all three on unbind. Unbind may run only once: the target is
 * then null, and a second call throws.
 */
package com.sollevia.live.common.activity.allsupervisor.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class AllSuperVisorItem_ViewBinding implements Unbinder {
  private AllSuperVisorItem target;

  public AllSuperVisorItem_ViewBinding(AllSuperVisorItem target) {
    // Uses the row itself as the view searched for its children.
    this(target, target);
  }

  public AllSuperVisorItem_ViewBinding(AllSuperVisorItem target, View source) {
    this.target = target;

    target.imvAnchorHead = Utils.findRequiredViewAsType(source, R.id.imv_anchor_head, "field 'imvAnchorHead'", ImageView.class);
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
  }

  @Override
  public void unbind() {
    AllSuperVisorItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAnchorHead = null;
    target.imvLevel = null;
    target.tvAnchorName = null;
  }
}
