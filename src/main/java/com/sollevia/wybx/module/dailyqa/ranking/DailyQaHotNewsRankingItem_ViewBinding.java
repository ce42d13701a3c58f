/*
 * Binds the five views of a ranking row to its fields and clears them on unbind. The one-argument
 * constructor uses the row itself as the lookup root, since the row binds its own children. Each
 * lookup fails with an error naming the field if the id is missing or the view has another type.
 */
package com.sollevia.wybx.module.dailyqa.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class DailyQaHotNewsRankingItem_ViewBinding implements Unbinder {
	private DailyQaHotNewsRankingItem target;

	public DailyQaHotNewsRankingItem_ViewBinding(DailyQaHotNewsRankingItem target) {
		this(target, target);
	}

	public DailyQaHotNewsRankingItem_ViewBinding(DailyQaHotNewsRankingItem target, View source) {
		this.target = target;

		target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
		target.imvRankingIcon = Utils.findRequiredViewAsType(source, R.id.imv_ranking_icon, "field 'imvRankingIcon'", ImageView.class);
		target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
	}

	@Override
	public void unbind() {
		DailyQaHotNewsRankingItem target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first means any second unbind throws instead of running again.
		this.target = null;

		target.tvRankingNumber = null;
		target.imvRankingIcon = null;
		target.imvHeader = null;
		target.tvName = null;
		target.tvAnswerNumber = null;
	}
}
