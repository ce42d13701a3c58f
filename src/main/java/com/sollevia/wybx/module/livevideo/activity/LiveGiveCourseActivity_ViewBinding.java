/*
 * Binds the list and its load-more container from the activity's layout into the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view. A second unbind call throws, because target is already null by then.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class LiveGiveCourseActivity_ViewBinding implements Unbinder {
    private LiveGiveCourseActivity target;

    public LiveGiveCourseActivity_ViewBinding(LiveGiveCourseActivity target) {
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
        // Clearing target before the fields makes unbind a one-time operation.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvGiveCourse = null;
        target.loadMore = null;
    }
}
