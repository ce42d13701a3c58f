/*
 * Binds the fragment's course ListView from the inflated layout and releases it. unbind works once
 * and throws on a second call.
 */
package com.sollevia.live.mvp.coursesearch;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class MvpCourseSearchFragment_ViewBinding implements Unbinder {
  private MvpCourseSearchFragment target;

  public MvpCourseSearchFragment_ViewBinding(MvpCourseSearchFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks lv_course_search or that view is not a ListView.
    target.lvCourseSearch = Utils.findRequiredViewAsType(source, R.id.lv_course_search, "field 'lvCourseSearch'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpCourseSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCourseSearch = null;
  }
}
