/*
 * Finds the host row's head image, level icon and name views by id, requiring each to exist with
 * the expected type. Unbind nulls all three fields.
 */
package com.sollevia.live.mvp.allsupervisor.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class AllSuperVisorItem_ViewBinding implements Unbinder {
  private AllSuperVisorItem target;

  public AllSuperVisorItem_ViewBinding(AllSuperVisorItem target) {
    // Uses the item itself as the view source.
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
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAnchorHead = null;
    target.imvLevel = null;
    target.tvAnchorName = null;
  }
}
