/*
 * Connects GossipCommentItem's tvContent field to its view in the layout and clears it again on
 * unbind. The one-argument constructor searches the item itself, and unbind may be called only
 * once.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.sign.R;

public class GossipCommentItem_ViewBinding implements Unbinder {
  private GossipCommentItem target;

  public GossipCommentItem_ViewBinding(GossipCommentItem target) {
    this(target, target);
  }

  public GossipCommentItem_ViewBinding(GossipCommentItem target, View source) {
    this.target = target;

    // Looks up the view by id under source and casts it to ClickSpanTextView; the quoted field
    // name appears in the error raised when the view is missing or of the wrong type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_gossip_comment_content, "field 'tvContent'", ClickSpanTextView.class);
  }

  @Override
  public void unbind() {
    GossipCommentItem target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
