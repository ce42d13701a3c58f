/*
 * Connects PartnerView to its logo RecyclerView: the constructor finds the view by ID in the
 * source view and stores it in the field, and unbind clears it again.
 */
package com.sollevia.trade.ant.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class PartnerView_ViewBinding implements Unbinder {
  private PartnerView target;

  @UiThread
  public PartnerView_ViewBinding(PartnerView target) {
    // Searches the target's own view tree when no separate source view is given.
    this(target, target);
  }

  @UiThread
  public PartnerView_ViewBinding(PartnerView target, View source) {
    this.target = target;

    target.mRvPartner = Utils.findRequiredViewAsType(source, R.id.rv_partner, "field 'mRvPartner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPartner = null;
  }
}
