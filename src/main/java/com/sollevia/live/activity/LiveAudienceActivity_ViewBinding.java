/*
 * Binds LiveAudienceActivity's loadingView to the LiveEmptyView with id empty_view. The view is
 * found under the window's decor view unless a root view is given, and the field is cleared on
 * unbind.
 */
package com.sollevia.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.view.LiveEmptyView;
import com.sollevia.live.R;

public class LiveAudienceActivity_ViewBinding implements Unbinder {
  private LiveAudienceActivity audienceActivity;

  public LiveAudienceActivity_ViewBinding(LiveAudienceActivity liveAudienceActivity) {
    this(liveAudienceActivity, liveAudienceActivity.getWindow().getDecorView());
  }

  public LiveAudienceActivity_ViewBinding(LiveAudienceActivity liveAudienceActivity, View view) {
    this.audienceActivity = liveAudienceActivity;

    liveAudienceActivity.loadingView = Utils.findRequiredViewAsType(view,
    R.id.empty_view, "field 'loadingView'", LiveEmptyView.class);
  }

  @Override
  public void unbind() {
    LiveAudienceActivity liveAudienceActivity = audienceActivity;
    // The first unbind clears the stored activity, so a second call throws IllegalStateException.
    if (liveAudienceActivity == null) throw new IllegalStateException("Bindings already cleared.");

    audienceActivity = null;

    liveAudienceActivity.loadingView = null;
  }
}
