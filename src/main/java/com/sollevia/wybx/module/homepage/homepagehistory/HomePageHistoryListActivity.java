/*
 * Hosts the live history list fragment for one uuid and titles the page with a section name.
 * makeHomePageHistoryListIntent writes three extras under the same keys initFlags reads back, and
 * onCreate hands the uuid and the origin to the fragment. Umeng page tracking for pageName starts
 * in onResume and ends in onPause, as do the session calls.
 */
package com.sollevia.wybx.module.homepage.homepagehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class HomePageHistoryListActivity extends BaseActivity {

	private String uuid;
	private String sectionName;
	private String fromWhere;

	public static Intent makeHomePageHistoryListIntent(Context context, String sectionName, String uuid, String from) {
		Intent intent = new Intent(context, HomePageHistoryListActivity.class);
		intent.putExtra("uuid", uuid);
		intent.putExtra("section_name", sectionName);
		intent.putExtra("FROM_WHERE_ACTIVITY", from);
		return intent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_layout;
	}

	@Override
	public boolean initializeTitleBar() {
		// The left button is a grey back arrow that finishes the activity; the right title is left
		// empty.
		setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		setCenterTitle(sectionName, -1, null);
		setRightTitle(null, -1, null);
		return true;
	}

	@Override
    protected void initFlags() {
        super.initFlags();
        Intent intent = getIntent();
        // Without an intent the three fields stay null, and the title and the fragment receive
        // nulls.
        if (intent != null) {
			uuid = intent.getStringExtra("uuid");
			sectionName = intent.getStringExtra("section_name");
			fromWhere = intent.getStringExtra("FROM_WHERE_ACTIVITY");
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		// The fragment is added only on a fresh start; after recreation the restored fragment
		// stays, so it is not added twice.
		if (savedInstanceState == null) {
			// -100 is the fragment's position, which a HomePageRefreshEvent must carry to refresh
			// it.
			addFragment(R.id.fragmentContainer, HomePageHistoryListFragment.newInstance(-100, uuid, fromWhere));
		}
		initContent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	protected void initContent() {
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}
}
