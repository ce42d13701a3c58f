/*
 * Binds the live screen's entry button into StudyLiveActivity by resource id and clears it on
 * unbind(), which can run once.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class StudyLiveActivity_ViewBinding implements Unbinder {
  private StudyLiveActivity target;

  public StudyLiveActivity_ViewBinding(StudyLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyLiveActivity_ViewBinding(StudyLiveActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RelativeLayout.
    target.rlWantLive = Utils.findRequiredViewAsType(source, R.id.rl_study_live_want_live, "field 'rlWantLive'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind() throw.
    StudyLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWantLive = null;
  }
}
