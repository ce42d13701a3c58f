/*
 * Binds the fragment's lvCourse field to the ListView with id lv_live_homepage_buy_course in the
 * given root view; unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.sollevia.live.mvp.homepagelive;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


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
