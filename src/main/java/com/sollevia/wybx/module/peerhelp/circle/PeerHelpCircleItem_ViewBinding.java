/*
 * Looks up each required child view of a PeerHelpCircleItem by id and stores it in the matching
 * field, then clears those fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType with the field name, so a missing or wrongly typed view fails
 * during binding instead of showing up later as a null field.
 */
package com.sollevia.wybx.module.peerhelp.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;

public class PeerHelpCircleItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind, and is null after that.
   */
  private PeerHelpCircleItem target;

  public PeerHelpCircleItem_ViewBinding(PeerHelpCircleItem target) {
    // Uses the item itself as the root view to search.
    this(target, target);
  }

  public PeerHelpCircleItem_ViewBinding(PeerHelpCircleItem target, View source) {
    this.target = target;

    // The id string for tvPeerHelpCircleGroupName spells "cirle" and must match the layout id
    // exactly.
    target.imgCommunityHead = Utils.findRequiredViewAsType(source, R.id.img_community_head, "field 'imgCommunityHead'", ImageView.class);
    target.imgCommunityLevel = Utils.findRequiredViewAsType(source, R.id.img_community_level, "field 'imgCommunityLevel'", ImageView.class);
    target.tvPeerHelpCircleName = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_circle_name, "field 'tvPeerHelpCircleName'", TextView.class);
    target.tvCommunityContent = Utils.findRequiredViewAsType(source, R.id.tv_community_content, "field 'tvCommunityContent'", TextView.class);
    target.tvPeerHelpCircleGroupName = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_cirle_group_name, "field 'tvPeerHelpCircleGroupName'", TextView.class);
    target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
    target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
    target.imgMainUserTitle = Utils.findRequiredViewAsType(source, R.id.img_main_user_title, "field 'imgMainUserTitle'", ImageView.class);
    target.tvCommunityLaiZi = Utils.findRequiredViewAsType(source, R.id.tv_community_laizi, "field 'tvCommunityLaiZi'", TextView.class);
    target.nineImageLayout = Utils.findRequiredViewAsType(source, R.id.nil_main, "field 'nineImageLayout'", NineImageLayout.class);
    target.tvPeerHelpCircleTime = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_circle_time, "field 'tvPeerHelpCircleTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleItem target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommunityHead = null;
    target.imgCommunityLevel = null;
    target.tvPeerHelpCircleName = null;
    target.tvCommunityContent = null;
    target.tvPeerHelpCircleGroupName = null;
    target.tvCommunityCommentNum = null;
    target.tvCommunityPraiseNum = null;
    target.imgMainUserTitle = null;
    target.tvCommunityLaiZi = null;
    target.nineImageLayout = null;
    target.tvPeerHelpCircleTime = null;
  }
}
