/*
 * Fills the activity's three FrameLayout fields by looking up their ids in a source view, which is
 * the window's decor view when only the activity is given. Each lookup fails if the view is
 * missing or of another type. unbind nulls the fields and drops the target.
 */
package com.sollevia.live.common.activity.playback;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LivePlayBackNewActivity_ViewBinding implements Unbinder {
  private LivePlayBackNewActivity target;

  public LivePlayBackNewActivity_ViewBinding(LivePlayBackNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayBackNewActivity_ViewBinding(LivePlayBackNewActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LivePlayBackNewActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
