/*
 * Copies each child view the item needs from the inflated layout into the item's matching field,
 * and nulls those fields again on unbind.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;

public class PeerHelpCircleDetailsItem_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private PeerHelpCircleDetailsItem target;

  /**
   * Uses the item itself as the root in which to search for child views.
   */
  public PeerHelpCircleDetailsItem_ViewBinding(PeerHelpCircleDetailsItem target) {
    this(target, target);
  }

  /**
   * Looks up the ten views in the given source and assigns them straight to the item's
   * package-visible fields.
   */
  public PeerHelpCircleDetailsItem_ViewBinding(PeerHelpCircleDetailsItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing or the view has another type;
    // the quoted field name goes into that message.
    target.imgCommunityHead = Utils.findRequiredViewAsType(source, R.id.img_community_head, "field 'imgCommunityHead'", ImageView.class);
    target.imgCommunityLevel = Utils.findRequiredViewAsType(source, R.id.img_community_level, "field 'imgCommunityLevel'", ImageView.class);
    target.tvPeerHelpCircleName = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_circle_name, "field 'tvPeerHelpCircleName'", TextView.class);
    target.tvCommunityContent = Utils.findRequiredViewAsType(source, R.id.tv_community_content, "field 'tvCommunityContent'", TextView.class);
    target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
    target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
    target.imgMainUserTitle = Utils.findRequiredViewAsType(source, R.id.img_main_user_title, "field 'imgMainUserTitle'", ImageView.class);
    target.nineImageLayout = Utils.findRequiredViewAsType(source, R.id.nil_main, "field 'nineImageLayout'", NineImageLayout.class);
    target.tvPeerHelpCircleTime = Utils.findRequiredViewAsType(source, R.id.tv_peerhelp_circle_time, "field 'tvPeerHelpCircleTime'", TextView.class);
    target.lvPeerHelpCircleComment = Utils.findRequiredViewAsType(source, R.id.lv_peerhelp_circle_comment, "field 'lvPeerHelpCircleComment'", LinearListView.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of nulling the fields twice;
   * afterwards the item's view fields are null, so binding data then would fail.
   */
  @Override
  public void unbind() {
    PeerHelpCircleDetailsItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommunityHead = null;
    target.imgCommunityLevel = null;
    target.tvPeerHelpCircleName = null;
    target.tvCommunityContent = null;
    target.tvCommunityCommentNum = null;
    target.tvCommunityPraiseNum = null;
    target.imgMainUserTitle = null;
    target.nineImageLayout = null;
    target.tvPeerHelpCircleTime = null;
    target.lvPeerHelpCircleComment = null;
  }
}
