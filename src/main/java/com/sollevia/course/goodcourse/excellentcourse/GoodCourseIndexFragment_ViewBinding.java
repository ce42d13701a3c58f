/*
 * Binds the course index fragment's refresh layout, empty layout and buy-tips text to views found
 * by id in a source view, and clears them on unbind. There is no one-argument constructor, so the
 * caller supplies the fragment's root view. A missing view or a wrong view type throws during
 * binding. Unbinding twice throws, because the target was already cleared.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class GoodCourseIndexFragment_ViewBinding implements Unbinder {
    private GoodCourseIndexFragment target;

    public GoodCourseIndexFragment_ViewBinding(GoodCourseIndexFragment target, View source) {
        this.target = target;


        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_good_course, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.tvCourseBuyTips = Utils.findRequiredViewAsType(source, R.id.tv_course_buy_tips, "field 'tvCourseBuyTips'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodCourseIndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.smartRefreshLayout = null;
        target.emptyLayout = null;
        target.tvCourseBuyTips = null;
    }
}
