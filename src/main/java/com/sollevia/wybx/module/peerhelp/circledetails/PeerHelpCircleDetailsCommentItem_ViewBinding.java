/*
 * Fills the comment item's two TextViews. The one-argument constructor searches the item itself,
 * which is the root of its own layout. unbind nulls the fields and clears its target, so a second
 * call throws IllegalStateException.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PeerHelpCircleDetailsCommentItem_ViewBinding implements Unbinder {
  private PeerHelpCircleDetailsCommentItem target;

  public PeerHelpCircleDetailsCommentItem_ViewBinding(PeerHelpCircleDetailsCommentItem target) {
    this(target, target);
  }

  public PeerHelpCircleDetailsCommentItem_ViewBinding(PeerHelpCircleDetailsCommentItem target,
      View source) {
    this.target = target;

    // Throws if either view is missing from the item's layout or is not a TextView.
    target.tvPeerHelpCircleComment = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_circle_comment, "field 'tvPeerHelpCircleComment'", TextView.class);
    target.tvPeerHelpCircleCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_circle_comment_content, "field 'tvPeerHelpCircleCommentContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleDetailsCommentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeerHelpCircleComment = null;
    target.tvPeerHelpCircleCommentContent = null;
  }
}
