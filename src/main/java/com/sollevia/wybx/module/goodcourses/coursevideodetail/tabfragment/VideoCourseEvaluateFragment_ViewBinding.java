/*
 * Wires the view fields of VideoCourseEvaluateFragment to the views in its layout, and clears them
 * again. The constructor looks up each id under the given root view and casts it to the field's
 * type. unbind nulls the same eight fields and may run only once per binding.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class VideoCourseEvaluateFragment_ViewBinding implements Unbinder {
    private VideoCourseEvaluateFragment target;

    public VideoCourseEvaluateFragment_ViewBinding(VideoCourseEvaluateFragment target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view
        // has another type, naming the field in the message.
        target.tvCourseEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_evaluate_title, "field 'tvCourseEvaluateTitle'", TextView.class);
        target.tvCourseScore = Utils.findRequiredViewAsType(source, R.id.tv_course_score, "field 'tvCourseScore'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.emptyLayoutEvaluate = Utils.findRequiredViewAsType(source, R.id.empty_layout_evaluate, "field 'emptyLayoutEvaluate'", HalfEmptyLayout.class);
        target.clEvaluateContainer = Utils.findRequiredViewAsType(source, R.id.cl_evaluate_container, "field 'clEvaluateContainer'", ConstraintLayout.class);
        target.rlEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rlEvaluate'", LoadMoreRecyclerView.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        VideoCourseEvaluateFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used, so a repeat call is caught by the check
        // above.
        this.target = null;

        target.tvCourseEvaluateTitle = null;
        target.tvCourseScore = null;
        target.ratingBar = null;
        target.tvScore = null;
        target.emptyLayoutEvaluate = null;
        target.clEvaluateContainer = null;
        target.rlEvaluate = null;
        target.nsvContainer = null;
    }
}
