/*
 * Connects EasyCourseRankingFragment to its list view: the constructor looks up the required view
 * by ID inside the source view and assigns it to the fragment's field, and unbind clears that
 * field and the stored target. A second unbind throws IllegalStateException.
 */
package com.sollevia.course.easycourse.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.course.R;

public class EasyCourseRankingFragment_ViewBinding implements Unbinder {
    private EasyCourseRankingFragment target;

    public EasyCourseRankingFragment_ViewBinding(EasyCourseRankingFragment target, View source) {
        this.target = target;

        target.rvHotNewsRanking = Utils.findRequiredViewAsType(source, R.id.rv_hot_news_ranking, "field 'rvHotNewsRanking'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        EasyCourseRankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHotNewsRanking = null;
    }
}
