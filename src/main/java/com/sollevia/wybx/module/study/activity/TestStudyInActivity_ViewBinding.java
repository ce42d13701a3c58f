/*
 * Links the four text views of TestStudyInActivity by resource id and clears them again. The
 * one-argument constructor searches the window's decor view. unbind sets every field to null and
 * drops the activity reference, so a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TestStudyInActivity_ViewBinding implements Unbinder {
  private TestStudyInActivity activity;

  public TestStudyInActivity_ViewBinding(TestStudyInActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public TestStudyInActivity_ViewBinding(TestStudyInActivity activity, View source) {
    this.activity = activity;

    // Fails with a message naming the field if the id is missing or the view is not a TextView.
    activity.tvHotVideo = Utils.findRequiredViewAsType(source, R.id.tv_hot_video, "field 'tvHotVideo'", TextView.class);
    activity.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    activity.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    activity.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    TestStudyInActivity activity = this.activity;
    // The reference is cleared first, so a repeated unbind is detected here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvHotVideo = null;
    activity.tv1 = null;
    activity.tv2 = null;
    activity.tv3 = null;
  }
}
