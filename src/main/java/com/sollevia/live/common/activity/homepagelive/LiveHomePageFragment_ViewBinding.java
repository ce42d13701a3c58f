/*
 * Connects the fragment's lvCourse field to the ListView in the inflated layout; the lookup throws
 * if that view is missing or is not a ListView. unbind clears the field and works only once: a
 * second call throws, because the fragment reference is already null.
 */
package com.sollevia.live.common.activity.homepagelive;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveHomePageFragment_ViewBinding implements Unbinder {
  private LiveHomePageFragment fragment;

  public LiveHomePageFragment_ViewBinding(LiveHomePageFragment fragment, View source) {
    this.fragment = fragment;

    fragment.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_live_homepage_buy_course, "field 'lvCourse'", ListView.class);
  }

  @Override
  public void unbind() {
    LiveHomePageFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.lvCourse = null;
  }
}
