/*
 * Binder for ClaimInfoItem that finds its eight views by id, each typed to the field it fills, and
 * clears them all on unbind. Each lookup throws if the view is missing or of another type, so the
 * layout must contain every id listed here.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.tag.WyTag;
import com.sollevia.order.R;

public class ClaimInfoItem_ViewBinding implements Unbinder {
  private ClaimInfoItem target;

  public ClaimInfoItem_ViewBinding(ClaimInfoItem target) {
    // Searches the item's own view tree.
    this(target, target);
  }

  public ClaimInfoItem_ViewBinding(ClaimInfoItem target, View source) {
    this.target = target;

    target.tvClaimTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_time, "field 'tvClaimTime'", TextView.class);
    target.tvClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'tvClaimStatus'", TextView.class);
    target.ivClaimLogo = Utils.findRequiredViewAsType(source, R.id.iv_claim_logo, "field 'ivClaimLogo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.wtProductTag = Utils.findRequiredViewAsType(source, R.id.wt_product_tag, "field 'wtProductTag'", WyTag.class);
    target.llClaimInfo = Utils.findRequiredViewAsType(source, R.id.ll_claim_info, "field 'llClaimInfo'", LinearLayout.class);
    target.tvClaimMsg = Utils.findRequiredViewAsType(source, R.id.tv_claim_msg, "field 'tvClaimMsg'", TextView.class);
    // LinearListView and WyTag are custom view types, so a layout that uses another class for
    // these ids fails here.
    target.llClaimAction = Utils.findRequiredViewAsType(source, R.id.ll_claim_action, "field 'llClaimAction'", LinearListView.class);
  }

  @Override
  public void unbind() {
    ClaimInfoItem target = this.target;
    // Guards against a second unbind. Target is cleared before the fields so the binder keeps no
    // reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClaimTime = null;
    target.tvClaimStatus = null;
    target.ivClaimLogo = null;
    target.tvProductName = null;
    target.wtProductTag = null;
    target.llClaimInfo = null;
    target.tvClaimMsg = null;
    target.llClaimAction = null;
  }
}
