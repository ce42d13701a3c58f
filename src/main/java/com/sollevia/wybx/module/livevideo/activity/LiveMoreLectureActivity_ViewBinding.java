/*
 * Binds the lecturer ListView and its pull-to-refresh frame into LiveMoreLectureActivity, either
 * from the window decor view or from a given root. Both lookups are required and typed. unbind may
 * run only once: it drops the activity reference, then nulls both fields, which the activity's
 * loadHosts checks before closing the refresh header.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class LiveMoreLectureActivity_ViewBinding implements Unbinder {
  private LiveMoreLectureActivity target;

  public LiveMoreLectureActivity_ViewBinding(LiveMoreLectureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveMoreLectureActivity_ViewBinding(LiveMoreLectureActivity target, View source) {
    this.target = target;

    target.lvMoreLecture = Utils.findRequiredViewAsType(source, R.id.lv_more_lecture, "field 'lvMoreLecture'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display_live_more_lecture, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveMoreLectureActivity target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMoreLecture = null;
    target.ptrDisplay = null;
  }
}
