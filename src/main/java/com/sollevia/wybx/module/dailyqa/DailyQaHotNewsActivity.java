/*
 * Screen shell that supplies the shared base layout and places the quiz fragment once; its view,
 * data and click hooks are left empty.
 */
package com.sollevia.wybx.module.dailyqa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

/**
 * Daily hot-news quiz screen; it hosts DailyQaHotNewsFragment.
 */
public class DailyQaHotNewsActivity extends BaseActivity {
	/**
	 * Builds the explicit intent callers start this screen with; it carries no extras.
	 */
	public static Intent intent(Context context) {
		return new Intent(context, DailyQaHotNewsActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Added only on first creation, because a restored state already holds the earlier
		// fragment and adding again would stack a duplicate.
		if (savedInstanceState == null) {
			addFragment(R.id.fragmentContainer, DailyQaHotNewsFragment.newInstance());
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
