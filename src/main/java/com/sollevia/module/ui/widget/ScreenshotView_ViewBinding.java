/*
 * Assigns ScreenshotView's three bound fields by id from a source view and clears them again on
 * unbind. findRequiredViewAsType fails when a view is absent or of the wrong type.
 */
package com.sollevia.module.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.module.R;


public class ScreenshotView_ViewBinding implements Unbinder {
  private ScreenshotView target;

  public ScreenshotView_ViewBinding(ScreenshotView target) {
    // The view itself serves as the source for the lookups.
    this(target, target);
  }

  public ScreenshotView_ViewBinding(ScreenshotView target, View source) {
    this.target = target;

    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreenshotView target = this.target;
    // A second unbind throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedback = null;
    target.llShare = null;
    target.llFeedback = null;
  }
}
