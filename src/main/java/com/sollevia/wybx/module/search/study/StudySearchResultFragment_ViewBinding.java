/*
 * Connects StudySearchResultFragment's indicatorControl and viewPager fields to the views with
 * matching ids in the source view. ButterKnife's findRequiredViewAsType throws if a view is
 * missing or of the wrong type. unbind sets both fields to null and can run only once per binding.
 */
package com.sollevia.wybx.module.search.study;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class StudySearchResultFragment_ViewBinding implements Unbinder {
    private StudySearchResultFragment target;

    public StudySearchResultFragment_ViewBinding(StudySearchResultFragment target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_peer_search_result_control, "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StudySearchResultFragment target = this.target;
        // A second unbind fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the fragment must not touch either view after onDestroyView.
        target.indicatorControl = null;
        target.viewPager = null;
    }
}
