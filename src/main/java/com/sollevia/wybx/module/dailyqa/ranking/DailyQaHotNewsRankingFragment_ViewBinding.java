/*
 * Binds and clears the ranking list field of the ranking fragment: the constructor looks up
 * rv_hot_news_ranking under the given root and fails if it is missing or not a
 * LoadMoreRecyclerView, and unbind nulls the field, throwing if it is called a second time.
 */
package com.sollevia.wybx.module.dailyqa.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class DailyQaHotNewsRankingFragment_ViewBinding implements Unbinder {
	private DailyQaHotNewsRankingFragment target;

	public DailyQaHotNewsRankingFragment_ViewBinding(DailyQaHotNewsRankingFragment target, View source) {
		this.target = target;

		target.rvHotNewsRanking = Utils.findRequiredViewAsType(source, R.id.rv_hot_news_ranking, "field 'rvHotNewsRanking'", LoadMoreRecyclerView.class);
	}

	@Override
	public void unbind() {
		DailyQaHotNewsRankingFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvHotNewsRanking = null;
	}
}
