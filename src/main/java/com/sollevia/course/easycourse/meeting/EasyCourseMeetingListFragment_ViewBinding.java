/*
 * Looks up the fragment's load-more list by id under the given content view and clears that field
 * on unbind; a missing or wrongly typed view throws on construction, and a second unbind throws.
 */
package com.sollevia.course.easycourse.meeting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.course.R;

public class EasyCourseMeetingListFragment_ViewBinding implements Unbinder {
  private EasyCourseMeetingListFragment target;

  public EasyCourseMeetingListFragment_ViewBinding(EasyCourseMeetingListFragment target, View source) {
    this.target = target;

    // Only this one constructor exists, so the caller must supply the root view.
    target.rvEasyCourseMeeting = Utils.findRequiredViewAsType(source, R.id.rv_easy_course_meeting, "field 'rvEasyCourseMeeting'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    EasyCourseMeetingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEasyCourseMeeting = null;
  }
}
