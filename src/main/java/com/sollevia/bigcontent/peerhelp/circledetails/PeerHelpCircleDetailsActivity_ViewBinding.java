/*
 * Connects the activity's two title frame layouts to their fields by id and clears them again on
 * unbind. A missing view, or one of the wrong type, makes findRequiredViewAsType throw while
 * binding.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class PeerHelpCircleDetailsActivity_ViewBinding implements Unbinder {
  private PeerHelpCircleDetailsActivity target;

  public PeerHelpCircleDetailsActivity_ViewBinding(PeerHelpCircleDetailsActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PeerHelpCircleDetailsActivity_ViewBinding(PeerHelpCircleDetailsActivity target,
      View source) {
    this.target = target;

    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleDetailsActivity target = this.target;
    // unbind clears the target first, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;

  }
}
