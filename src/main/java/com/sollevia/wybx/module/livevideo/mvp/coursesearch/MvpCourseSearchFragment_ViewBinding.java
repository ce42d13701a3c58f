package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Links the search fragment's result list field to the view with id lv_course_search, and sets it
 * back to null on unbind.
 */
public class MvpCourseSearchFragment_ViewBinding implements Unbinder {
  private MvpCourseSearchFragment target;

  public MvpCourseSearchFragment_ViewBinding(MvpCourseSearchFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView.
    target.lvCourseSearch = Utils.findRequiredViewAsType(source, R.id.lv_course_search, "field 'lvCourseSearch'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpCourseSearchFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCourseSearch = null;
  }
}
