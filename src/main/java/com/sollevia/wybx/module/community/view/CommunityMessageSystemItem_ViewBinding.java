/*
 * Binds the ten annotated view fields of CommunityMessageSystemItem to views found by resource id,
 * and clears them on unbind. Construction must follow inflation of the item's layout, because
 * every lookup searches the given source view. unbind may be called at most once.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMessageSystemItem_ViewBinding implements Unbinder {
  private CommunityMessageSystemItem target;

  /**
   * Uses the item as its own search root, which is the case when the item calls
   * ButterKnife.bind(this).
   */
  public CommunityMessageSystemItem_ViewBinding(CommunityMessageSystemItem target) {
    this(target, target);
  }

  public CommunityMessageSystemItem_ViewBinding(CommunityMessageSystemItem target, View source) {
    this.target = target;

    // Every lookup is required. An id missing from source, or a view of the wrong class, fails
    // with an IllegalStateException that names the quoted field.
    target.imgCommunityMessageLogo = Utils.findRequiredViewAsType(source, R.id.img_community_message_logo, "field 'imgCommunityMessageLogo'", ImageView.class);
    target.tvCommunityMsgRed = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_red, "field 'tvCommunityMsgRed'", TextView.class);
    target.tvCommunityMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_title, "field 'tvCommunityMsgTitle'", TextView.class);
    target.tvCommunityMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_content, "field 'tvCommunityMsgContent'", TextView.class);
    target.tvCommunityMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_time, "field 'tvCommunityMsgTime'", TextView.class);
    target.tvCommunityMsgResponderContent = Utils.findRequiredViewAsType(source, R.id.tv_community_msg_responder_content, "field 'tvCommunityMsgResponderContent'", TextView.class);
    target.llCommunitySystemContent = Utils.findRequiredViewAsType(source, R.id.ll_community_system_content, "field 'llCommunitySystemContent'", LinearLayout.class);
    // The view under this id must itself be a CommunityMessageSystemItem for this typed lookup to
    // succeed.
    target.communityMessageSystemItem = Utils.findRequiredViewAsType(source, R.id.rl_community_message_system, "field 'communityMessageSystemItem'", CommunityMessageSystemItem.class);
    target.imgCommunitySystemContent = Utils.findRequiredViewAsType(source, R.id.img_community_system_content, "field 'imgCommunitySystemContent'", ImageView.class);
    target.tvFromNews = Utils.findRequiredViewAsType(source, R.id.tv_from_news, "field 'tvFromNews'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityMessageSystemItem target = this.target;
    // target is nulled before the fields are cleared, so any later unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommunityMessageLogo = null;
    target.tvCommunityMsgRed = null;
    target.tvCommunityMsgTitle = null;
    target.tvCommunityMsgContent = null;
    target.tvCommunityMsgTime = null;
    target.tvCommunityMsgResponderContent = null;
    target.llCommunitySystemContent = null;
    target.communityMessageSystemItem = null;
    target.imgCommunitySystemContent = null;
    target.tvFromNews = null;
  }
}
