/*
 * Connects MvpCourseSearchFragment's lvCourseSearch field to the ListView with id
 * lv_course_search, and clears it again on unbind.
 */
package com.sollevia.live.common.activity.coursesearch;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class MvpCourseSearchFragment_ViewBinding implements Unbinder {
  private MvpCourseSearchFragment fragment;

  public MvpCourseSearchFragment_ViewBinding(MvpCourseSearchFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws if the view is missing, so the layout must contain it.
    fragment.lvCourseSearch = Utils.findRequiredViewAsType(source, R.id.lv_course_search, "field 'lvCourseSearch'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpCourseSearchFragment fragment = this.fragment;
    // A second unbind call throws, because the first one cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.lvCourseSearch = null;
  }
}
