/*
 * Binds the back icon and the avatar of GossipMainActivity from a view tree by resource id, and
 * sets both fields back to null in unbind.
 */
package com.sollevia.sign.gossip;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class GossipMainActivity_ViewBinding implements Unbinder {
  private GossipMainActivity target;

  public GossipMainActivity_ViewBinding(GossipMainActivity target) {
    // This form searches the window's decor view, so the activity's layout must already be set as
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  public GossipMainActivity_ViewBinding(GossipMainActivity target, View source) {
    this.target = target;

    target.icBack = Utils.findRequiredViewAsType(source, 
        R.id.ic_gossip_main_back, "field 'icBack'", IconFont.class);
    target.ivHead = Utils.findRequiredViewAsType(source, 
        R.id.iv_gossip_main_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    GossipMainActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.ivHead = null;
  }
}
