/*
 * Connects the twelve view fields of a CommunityMessageCommentItem to child views found by
 * resource id, and clears them again later. The constructor must run after the item's layout
 * exists, because each lookup searches the source view's hierarchy. unbind then nulls the same
 * twelve fields, and it may be called only once. Between the two calls, the binding holds the item
 * in its only field.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMessageCommentItem_ViewBinding implements Unbinder {
  private CommunityMessageCommentItem target;

  /**
   * Uses the item itself as the search root, so all twelve ids must be inside the item's own view
   * hierarchy.
   */
  public CommunityMessageCommentItem_ViewBinding(CommunityMessageCommentItem target) {
    this(target, target);
  }

  public CommunityMessageCommentItem_ViewBinding(CommunityMessageCommentItem target, View source) {
    this.target = target;

    // Every lookup here is required. If the id is absent from source, or the view is of another
    // class, the lookup fails with an IllegalStateException naming the quoted field. A layout
    // missing any one of these ids therefore stops binding at that line.
    target.imgCommunityMessageCommentLogo = Utils.findRequiredViewAsType(source, R.id.img_community_message_comment_logo, "field 'imgCommunityMessageCommentLogo'", ImageView.class);
    target.tvCommunityMessageRed = Utils.findRequiredViewAsType(source, R.id.tv_community_message_red, "field 'tvCommunityMessageRed'", TextView.class);
    target.tvMessageCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_comment_title, "field 'tvMessageCommentTitle'", TextView.class);
    target.tvMessageCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_message_comment_content, "field 'tvMessageCommentContent'", TextView.class);
    target.tvCommunityMsgCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_comment_time, "field 'tvCommunityMsgCommentTime'", TextView.class);
    target.tvCommunityMsgCommentResponderContent = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_comment_responder_content, "field 'tvCommunityMsgCommentResponderContent'", TextView.class);
    // This field is typed as CommunityMessageCommentItem, so the view under this id must be an
    // instance of that class, not a plain layout.
    target.communityMessageCommentItem = Utils.findRequiredViewAsType(source, R.id.rl_community_message_comment, "field 'communityMessageCommentItem'", CommunityMessageCommentItem.class);
    target.imgCommunityContent = Utils.findRequiredViewAsType(source, R.id.img_community_content, "field 'imgCommunityContent'", ImageView.class);
    target.llCommunityMsgCommentResponderContent = Utils.findRequiredViewAsType(source, R.id.ll_community_msg_comment_responder_content, "field 'llCommunityMsgCommentResponderContent'", LinearLayout.class);
    target.tvCommunityMsgCommentResponderContentFront = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_comment_responder_content_front, "field 'tvCommunityMsgCommentResponderContentFront'", TextView.class);
    target.imgCommunityReplayContent = Utils.findRequiredViewAsType(source, R.id.img_community_replay_content, "field 'imgCommunityReplayContent'", ImageView.class);
    target.tvFromNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_from_news_comment, "field 'tvFromNewsComment'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityMessageCommentItem target = this.target;
    // target is read into a local and nulled before the fields are cleared. Any unbind after a
    // completed one therefore finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommunityMessageCommentLogo = null;
    target.tvCommunityMessageRed = null;
    target.tvMessageCommentTitle = null;
    target.tvMessageCommentContent = null;
    target.tvCommunityMsgCommentTime = null;
    target.tvCommunityMsgCommentResponderContent = null;
    target.communityMessageCommentItem = null;
    target.imgCommunityContent = null;
    target.llCommunityMsgCommentResponderContent = null;
    target.tvCommunityMsgCommentResponderContentFront = null;
    target.imgCommunityReplayContent = null;
    target.tvFromNewsComment = null;
  }
}
