/*
 * Looks up the activity's list view and load-more container by id and stores them in its fields.
 * unbind nulls both fields and throws if called a second time.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

public class LiveGiveCourseActivity_ViewBinding implements Unbinder {
  private LiveGiveCourseActivity target;

  public LiveGiveCourseActivity_ViewBinding(LiveGiveCourseActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveGiveCourseActivity_ViewBinding(LiveGiveCourseActivity target, View source) {
    this.target = target;

    target.lvGiveCourse = Utils.findRequiredViewAsType(source, R.id.lv_live_give_course, "field 'lvGiveCourse'", ListView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.container_live_give_course_load_more, "field 'loadMore'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    LiveGiveCourseActivity target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGiveCourse = null;
    target.loadMore = null;
  }
}
