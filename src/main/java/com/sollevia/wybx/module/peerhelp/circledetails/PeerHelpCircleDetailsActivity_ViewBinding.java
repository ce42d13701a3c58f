/*
 * Fills the activity's two title frame layouts from a view hierarchy. The one-argument constructor
 * searches the window's decor view. unbind nulls the fields and clears its target, so a second
 * call throws.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PeerHelpCircleDetailsActivity_ViewBinding implements Unbinder {
  private PeerHelpCircleDetailsActivity target;

  public PeerHelpCircleDetailsActivity_ViewBinding(PeerHelpCircleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeerHelpCircleDetailsActivity_ViewBinding(PeerHelpCircleDetailsActivity target,
      View source) {
    this.target = target;

    // A view that is missing or has the wrong type makes this throw, with the quoted field name
    // used in the error message.
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
