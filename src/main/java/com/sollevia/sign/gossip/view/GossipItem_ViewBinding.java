/*
 * Connects GossipItem's gossipView field to R.id.view_gossip in its layout and clears it on
 * unbind. The one-argument form searches the item itself as the source view.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.sollevia.sign.R;


public class GossipItem_ViewBinding implements Unbinder {
  private GossipItem target;

  public GossipItem_ViewBinding(GossipItem target) {
    this(target, target);
  }

  public GossipItem_ViewBinding(GossipItem target, View source) {
    this.target = target;

    // Throws if the id is missing under source or its view is not a GossipView, naming the field
    // in the message.
    target.gossipView = Utils.findRequiredViewAsType(source, R.id.view_gossip, "field 'gossipView'", GossipView.class);
  }

  @Override
  public void unbind() {
    GossipItem target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gossipView = null;
  }
}
