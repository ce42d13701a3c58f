/*
 * Binds RecommendModuleView's more row, horizontal recycler and drag container by id from a source
 * view, and clears all three on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class RecommendModuleView_ViewBinding implements Unbinder {
    private RecommendModuleView target;

    public RecommendModuleView_ViewBinding(RecommendModuleView target) {
        // The target is searched as its own source view.
        this(target, target);
    }

    /**
     * Each lookup fails if its id is missing or has a different view type, so the layout must
     * supply all three.
     */
    public RecommendModuleView_ViewBinding(RecommendModuleView target, View source) {
        this.target = target;

        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_recommend_more, "field 'rlMore'", RelativeLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_recommend, "field 'rvRecommend'", RecycleViewInterceptHorizontal.class);
        target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
    }

    @Override
    public void unbind() {
        RecommendModuleView target = this.target;
        // A repeat unbind throws, since the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMore = null;
        target.rvRecommend = null;
        target.dragContainer = null;
    }
}
