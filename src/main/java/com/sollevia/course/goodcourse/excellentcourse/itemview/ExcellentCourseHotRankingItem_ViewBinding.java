/*
 * Attaches an ExcellentCourseHotRankingItem's list and drag-container fields to views found by id,
 * and clears them again on unbind. The one-argument constructor searches the item's own view tree.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.course.R;

public class ExcellentCourseHotRankingItem_ViewBinding implements Unbinder {
    private ExcellentCourseHotRankingItem target;

    public ExcellentCourseHotRankingItem_ViewBinding(ExcellentCourseHotRankingItem target) {
        this(target, target);
    }

    public ExcellentCourseHotRankingItem_ViewBinding(ExcellentCourseHotRankingItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.rvHotRanking = Utils.findRequiredViewAsType(source, R.id.rv_hot_ranking, "field 'rvHotRanking'", RecycleViewInterceptHorizontal.class);
        target.dragRecyclerView = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragRecyclerView'", HorizontalDragContainer.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseHotRankingItem target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHotRanking = null;
        target.dragRecyclerView = null;
    }
}
