/*
 * Binds the fragment's lvCourse field to the layout's course ListView and fails if that view is
 * missing; unbind clears the field and throws if called again.
 */
package com.sollevia.wybx.module.homepage.homepagelive;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveHomePageFragment_ViewBinding implements Unbinder {
  private LiveHomePageFragment target;

  public LiveHomePageFragment_ViewBinding(LiveHomePageFragment target, View source) {
    this.target = target;

    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_live_homepage_buy_course, "field 'lvCourse'", ListView.class);
  }

  @Override
  public void unbind() {
    LiveHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCourse = null;
  }
}
