/*
 * Looks up each required child view of a PeerHelpRecommendCircleItem by id, assigns it to its
 * field, and sets every field back to null on unbind. Each field is checked, and a missing view
 * stops binding right away.
 */
package com.sollevia.wybx.module.peerhelp.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PeerHelpRecommendCircleItem_ViewBinding implements Unbinder {
  private PeerHelpRecommendCircleItem target;

  public PeerHelpRecommendCircleItem_ViewBinding(PeerHelpRecommendCircleItem target) {
    this(target, target);
  }

  public PeerHelpRecommendCircleItem_ViewBinding(PeerHelpRecommendCircleItem target, View source) {
    this.target = target;

    // The card field is looked up by the phrc_item id and must have the item's own class.
    target.peerHelpRecommendCircleItem = Utils.findRequiredViewAsType(source, R.id.phrc_item, "field 'peerHelpRecommendCircleItem'", PeerHelpRecommendCircleItem.class);
    target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageView.class);
    target.tvCircleNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_number, "field 'tvCircleNumber'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.ivPeerHelpJoinCircle = Utils.findRequiredViewAsType(source, R.id.iv_peerhelp_join_circle, "field 'ivPeerHelpJoinCircle'", ImageView.class);
    // Bound as a plain View, so no type check is done here.
    target.viewBgPeerHelpJoinCircle = Utils.findRequiredView(source, R.id.view_bg_peerhelp_join_circle, "field 'viewBgPeerHelpJoinCircle'");
  }

  @Override
  public void unbind() {
    PeerHelpRecommendCircleItem target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peerHelpRecommendCircleItem = null;
    target.ivCircleCover = null;
    target.tvCircleNumber = null;
    target.tvCircleName = null;
    target.ivPeerHelpJoinCircle = null;
    target.viewBgPeerHelpJoinCircle = null;
  }
}
