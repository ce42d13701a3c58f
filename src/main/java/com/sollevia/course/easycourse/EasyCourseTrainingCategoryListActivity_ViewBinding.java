/*
 * ButterKnife binding that assigns the rv_easy_course view to rvEasyCourse and clears that
 * reference on unbind.
 */
package com.sollevia.course.easycourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class EasyCourseTrainingCategoryListActivity_ViewBinding implements Unbinder {
    private EasyCourseTrainingCategoryListActivity target;

    public EasyCourseTrainingCategoryListActivity_ViewBinding(EasyCourseTrainingCategoryListActivity target) {
        // The decor view is the root of the window, so the lookup covers the whole content layout
        // of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public EasyCourseTrainingCategoryListActivity_ViewBinding(EasyCourseTrainingCategoryListActivity target, View source) {
        this.target = target;

        target.rvEasyCourse = Utils.findRequiredViewAsType(source, R.id.rv_easy_course, "field 'rvEasyCourse'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EasyCourseTrainingCategoryListActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEasyCourse = null;
    }
}
