/*
 * Opens an activity that only shows the activity_wbx_button_test layout; makeIntent builds its
 * launch intent, and the initialization and click hooks do nothing.
 */
package com.sollevia.wybx.test;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class WbxButtonTestActivity extends BaseActivity {
	public static Intent makeIntent(Context context) {
		return new Intent(context, WbxButtonTestActivity.class);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wbx_button_test;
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
