/*
 * Butter Knife view binding for LiveCourseMainActivity: the constructor looks up the tab host and
 * the guide layout in the given view, or in the window's decor view, and fails if either is
 * missing or has the wrong type; unbind clears both fields.
 */
package com.sollevia.wybx.module.livevideo.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveCourseMainActivity_ViewBinding implements Unbinder {
  private LiveCourseMainActivity target;

  @UiThread
  public LiveCourseMainActivity_ViewBinding(LiveCourseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseMainActivity_ViewBinding(LiveCourseMainActivity target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", FragmentTabHost.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide_live, "field 'layoutGuide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseMainActivity target = this.target;
    // Binding is single-use; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.layoutGuide = null;
  }
}
