/*
 * Binds the list and load-more container of LiveGiveCourseActivity by id into its fields, and
 * nulls them on unbind. The single-argument constructor searches the window's decor view.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.live.R;

public class LiveGiveCourseActivity_ViewBinding implements Unbinder {
  private LiveGiveCourseActivity target;

  public LiveGiveCourseActivity_ViewBinding(LiveGiveCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveGiveCourseActivity_ViewBinding(LiveGiveCourseActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type.
    target.lvGiveCourse = Utils.findRequiredViewAsType(source, R.id.lv_live_give_course, "field 'lvGiveCourse'", ListView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.container_live_give_course_load_more, "field 'loadMore'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    LiveGiveCourseActivity target = this.target;
    // A second unbind call throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGiveCourse = null;
    target.loadMore = null;
  }
}
