/*
 * Binds the comment row's two text views by id, searching the row itself, and nulls them on
 * unbind. A missing or mistyped view throws while binding. unbind can run only once, because it
 * clears the target before the fields and throws when the target is already gone.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class PeerHelpCircleDetailsCommentItem_ViewBinding implements Unbinder {
  private PeerHelpCircleDetailsCommentItem target;

  public PeerHelpCircleDetailsCommentItem_ViewBinding(PeerHelpCircleDetailsCommentItem target) {
    // The item is both target and source, so lookups search its own children.
    this(target, target);
  }

  public PeerHelpCircleDetailsCommentItem_ViewBinding(PeerHelpCircleDetailsCommentItem target,
      View source) {
    this.target = target;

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
