/*
 * Binds four fields of StudyFocusNewRecommendModuleView (the recycler, the "more" text and two
 * BxsCommonButton controls) to children found by resource id under a source view, and nulls them
 * on unbind. A lookup throws when its view is absent or has a different class, and unbind throws
 * if it runs after an earlier unbind.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.bigcontent.R;

public class StudyFocusNewRecommendModuleView_ViewBinding implements Unbinder {
    private StudyFocusNewRecommendModuleView target;

    public StudyFocusNewRecommendModuleView_ViewBinding(StudyFocusNewRecommendModuleView target) {
        // Uses the target as the search root, so its children must already be inflated.
        this(target, target);
    }

    public StudyFocusNewRecommendModuleView_ViewBinding(StudyFocusNewRecommendModuleView target, View source) {
        this.target = target;

        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_focus_new_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_new_recommend_more, "field 'tvMore'", TextView.class);
        // The two buttons must be BxsCommonButton instances in the layout; a plain Button with
        // these ids fails the type check.
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.bxBtn_study_focus_new_recommend_change, "field 'btnChange'", BxsCommonButton.class);
        target.btnAllFocus = Utils.findRequiredViewAsType(source, R.id.bxBtn_study_focus_new_recommend_all_focus, "field 'btnAllFocus'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        StudyFocusNewRecommendModuleView target = this.target;
        // target is cleared by the first unbind, so the guard turns a repeat call into an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecommend = null;
        target.tvMore = null;
        target.btnChange = null;
        target.btnAllFocus = null;
    }
}
