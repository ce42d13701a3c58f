/*
 * ButterKnife view binding for EasyCourseFragment: it looks up the refresh layout by id and
 * assigns it to the fragment's field, then clears that field on unbind.
 */
package com.sollevia.course.easycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.course.R;

public class EasyCourseFragment_ViewBinding implements Unbinder {
    private EasyCourseFragment target;

    public EasyCourseFragment_ViewBinding(EasyCourseFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_easy_course, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EasyCourseFragment target = this.target;
        // A second unbind throws, because the target reference is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
    }
}
