/*
 * Hosts the hot-news ranking fragment in the shared base layout; callers build the launch intent
 * with intent(context). The fragment is added only when there is no saved state, so after a
 * recreation the fragment restored by the fragment manager is kept instead of a second copy being
 * stacked on top.
 */
package com.sollevia.wybx.module.dailyqa.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class DailyQaHotNewsRankingActivity extends BaseActivity {
	public static Intent intent(Context context) {
		return new Intent(context, DailyQaHotNewsRankingActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			addFragment(R.id.fragmentContainer, DailyQaHotNewsRankingFragment.newInstance());
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_base;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {

	}

}
