/*
 * Binds the four view fields of StudyFocusNewRecommendModuleView by their ids and sets them back
 * to null on unbind. ButterKnife.bind in that view's onFinishInflate creates it with the view as
 * both target and root.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class StudyFocusNewRecommendModuleView_ViewBinding implements Unbinder {
    private StudyFocusNewRecommendModuleView target;

    public StudyFocusNewRecommendModuleView_ViewBinding(StudyFocusNewRecommendModuleView target) {
        // The target serves as the root of the view lookup too.
        this(target, target);
    }

    public StudyFocusNewRecommendModuleView_ViewBinding(StudyFocusNewRecommendModuleView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent from the view
        // tree or the view is not of the expected type.
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_focus_new_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_new_recommend_more, "field 'tvMore'", TextView.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.bxBtn_study_focus_new_recommend_change, "field 'btnChange'", BxsCommonButton.class);
        target.btnAllFocus = Utils.findRequiredViewAsType(source, R.id.bxBtn_study_focus_new_recommend_all_focus, "field 'btnAllFocus'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        StudyFocusNewRecommendModuleView target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecommend = null;
        target.tvMore = null;
        target.btnChange = null;
        target.btnAllFocus = null;
    }
}
