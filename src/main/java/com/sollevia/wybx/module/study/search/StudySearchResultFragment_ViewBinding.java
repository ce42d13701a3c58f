/*
 * Binds the indicator and ViewPager fields of StudySearchResultFragment from the inflated layout,
 * and sets them back to null on unbind.
 */
package com.sollevia.wybx.module.study.search;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class StudySearchResultFragment_ViewBinding implements Unbinder {
    private StudySearchResultFragment target;

    /**
     * Each lookup throws IllegalStateException, naming the quoted field, if the view is missing or
     * has the wrong type, so the layout must contain both ids.
     */
    public StudySearchResultFragment_ViewBinding(StudySearchResultFragment target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_peer_search_result_control, "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StudySearchResultFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.viewPager = null;
    }
}
