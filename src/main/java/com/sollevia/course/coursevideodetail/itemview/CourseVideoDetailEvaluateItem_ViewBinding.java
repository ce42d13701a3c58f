/*
 * Connects CourseVideoDetailEvaluateItem's rlEvaluate field to the RecyclerView with id
 * rl_evaluate, and clears it again on unbind.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseVideoDetailEvaluateItem_ViewBinding implements Unbinder {
    private CourseVideoDetailEvaluateItem target;

    /**
     * Uses the item itself as the view tree to search.
     */
    public CourseVideoDetailEvaluateItem_ViewBinding(CourseVideoDetailEvaluateItem target) {
        this(target, target);
    }

    public CourseVideoDetailEvaluateItem_ViewBinding(CourseVideoDetailEvaluateItem target,
                                                     View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.rlEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rlEvaluate'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseVideoDetailEvaluateItem target = this.target;
        // A second unbind fails rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEvaluate = null;
    }
}
