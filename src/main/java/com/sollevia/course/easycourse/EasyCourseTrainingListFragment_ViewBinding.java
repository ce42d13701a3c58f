/*
 * ButterKnife binding used by ButterKnife.bind(this, contentView) in the fragment. It finds
 * srl_training_list inside that content view and assigns it to smartRefreshLayout.
 */
package com.sollevia.course.easycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class EasyCourseTrainingListFragment_ViewBinding implements Unbinder {
    private EasyCourseTrainingListFragment target;

    public EasyCourseTrainingListFragment_ViewBinding(EasyCourseTrainingListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_training_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EasyCourseTrainingListFragment target = this.target;
        // A second unbind throws because the first one set target to null; the fragment's field is
        // cleared only after that check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
    }
}
