/*
 * Binds the recommended-circle item's child views to its fields by resource id and clears them
 * again. The one-argument constructor searches inside the item itself. Each lookup fails if its
 * view is missing, and the typed lookups also fail if the view has the wrong type. unbind can run
 * only once.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;

public class PeerHelpRecommendCircleItem_ViewBinding implements Unbinder {
  private PeerHelpRecommendCircleItem target;

  public PeerHelpRecommendCircleItem_ViewBinding(PeerHelpRecommendCircleItem target) {
    this(target, target);
  }

  public PeerHelpRecommendCircleItem_ViewBinding(PeerHelpRecommendCircleItem target, View source) {
    this.target = target;

    // The layout searched must hold a view with id phrc_item that is itself a
    // PeerHelpRecommendCircleItem.
    target.peerHelpRecommendCircleItem = Utils.findRequiredViewAsType(source, R.id.phrc_item, "field 'peerHelpRecommendCircleItem'", PeerHelpRecommendCircleItem.class);
    target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageView.class);
    target.tvCircleNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_number, "field 'tvCircleNumber'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.ivPeerHelpJoinCircle = Utils.findRequiredViewAsType(source, R.id.iv_peerhelp_join_circle, "field 'ivPeerHelpJoinCircle'", ImageView.class);
    // Bound as a plain View, so no type is checked for this field.
    target.viewBgPeerHelpJoinCircle = Utils.findRequiredView(source, R.id.view_bg_peerhelp_join_circle, "field 'viewBgPeerHelpJoinCircle'");
  }

  @Override
  public void unbind() {
    PeerHelpRecommendCircleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above.
    this.target = null;

    target.peerHelpRecommendCircleItem = null;
    target.ivCircleCover = null;
    target.tvCircleNumber = null;
    target.tvCircleName = null;
    target.ivPeerHelpJoinCircle = null;
    target.viewBgPeerHelpJoinCircle = null;
  }
}
