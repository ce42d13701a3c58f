/*
 * Assigns the five dialog view fields of a ClaimDialogActivity by id and type lookups, and clears
 * them on unbind; each lookup throws when its id is missing or its widget class differs.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class ClaimDialogActivity_ViewBinding implements Unbinder {
  private ClaimDialogActivity target;

  public ClaimDialogActivity_ViewBinding(ClaimDialogActivity target) {
    // For an activity the search root is the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDialogActivity_ViewBinding(ClaimDialogActivity target, View source) {
    this.target = target;

    // Every field here must be bound before initView uses the container, list and cancel button.
    target.clClaimDialogContainer = Utils.findRequiredViewAsType(source, R.id.cl_claim_dialog_container, "field 'clClaimDialogContainer'", ConstraintLayout.class);
    target.tvClaimDialogBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_claim_dialog_bottom_title, "field 'tvClaimDialogBottomTitle'", TextView.class);
    target.rvClaimDialogBottom = Utils.findRequiredViewAsType(source, R.id.rv_claim_dialog_bottom, "field 'rvClaimDialogBottom'", RecyclerView.class);
    target.tvClaimDialogBottomCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_dialog_bottom_cancel, "field 'tvClaimDialogBottomCancel'", TextView.class);
    target.clClaimDialogBottom = Utils.findRequiredViewAsType(source, R.id.cl_claim_dialog_bottom, "field 'clClaimDialogBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClaimDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.clClaimDialogContainer = null;
    target.tvClaimDialogBottomTitle = null;
    target.rvClaimDialogBottom = null;
    target.tvClaimDialogBottomCancel = null;
    target.clClaimDialogBottom = null;
  }
}
