/*
 * Finds the fragment's ViewPager and WYIndicator in the inflated view and stores them in its
 * fields; findRequiredViewAsType fails on a missing id or a wrong type. unbind nulls both fields
 * and this binder's target.
 */
package com.sollevia.course.easycourse.ranking;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.indicator.WYIndicator;

public class EasyCourseRankingTabFragment_ViewBinding implements Unbinder {
    private EasyCourseRankingTabFragment target;

    public EasyCourseRankingTabFragment_ViewBinding(EasyCourseRankingTabFragment target, View source) {
        this.target = target;

        target.vpEasyCourseRanking = Utils.findRequiredViewAsType(source, R.id.vp_easy_course_ranking, "field 'vpEasyCourseRanking'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicator'", WYIndicator.class);
    }

    @Override
    public void unbind() {
        EasyCourseRankingTabFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpEasyCourseRanking = null;
        target.indicator = null;
    }
}
