/*
 * Connects the view fields of a CommunityCommentListItem to child views found by resource id, and
 * later disconnects them. The two-argument constructor looks up each of the twelve required views
 * in a source view, checks its type and assigns it to the matching field. unbind() sets the same
 * twelve fields back to null. The binding is one-shot: after unbind() it cannot be used again.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityCommentListItem_ViewBinding implements Unbinder {
  private CommunityCommentListItem target;

  /**
   * Uses the item itself as the search root, so the item's own hierarchy must contain every id
   * bound below.
   */
  public CommunityCommentListItem_ViewBinding(CommunityCommentListItem target) {
    this(target, target);
  }

  /**
   * Ids are looked up under source, and target only receives the references. A missing id or a
   * view of the wrong class makes findRequiredViewAsType throw; the quoted field name appears in
   * that error.
   */
  public CommunityCommentListItem_ViewBinding(CommunityCommentListItem target, View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.ivCommentLikeAction = Utils.findRequiredViewAsType(source, R.id.iv_comment_like_action, "field 'ivCommentLikeAction'", ImageView.class);
    target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_count, "field 'tvCommentLikeCount'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.ivCommentImage = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'ivCommentImage'", ImageView.class);
    target.llCommentReply = Utils.findRequiredViewAsType(source, R.id.ll_comment_reply, "field 'llCommentReply'", LinearLayout.class);
    target.tvCommentContentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_content_reply, "field 'tvCommentContentReply'", TextView.class);
    target.ivCommentImageReply = Utils.findRequiredViewAsType(source, R.id.iv_comment_image_reply, "field 'ivCommentImageReply'", ImageView.class);
    target.imgCommunityFloorhost = Utils.findRequiredViewAsType(source, R.id.img_community_floorhost, "field 'imgCommunityFloorhost'", ImageView.class);
  }

  /**
   * Releases the view references so the item holds no views after the binding is finished.
   */
  @Override
  public void unbind() {
    CommunityCommentListItem target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.ivUserLv = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.ivCommentLikeAction = null;
    target.tvCommentLikeCount = null;
    target.tvCommentContent = null;
    target.ivCommentImage = null;
    target.llCommentReply = null;
    target.tvCommentContentReply = null;
    target.ivCommentImageReply = null;
    target.imgCommunityFloorhost = null;
  }
}
