/*
 * Hosts the comment list screen. The launching intent carries a uuid and a section name, the title
 * bar shows that name with a back arrow, and a MvpCommunityCommentListFragment for the uuid is
 * placed in the fragment container. The presenter is injected through the activity's injection
 * component and exposed via getPresenter, which the fragment's createPresenter reads by casting
 * its host activity. The start and end of the page are reported to the analytics agent on resume
 * and pause.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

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
import com.sollevia.wybx.mvp.HasPresenter;

import javax.inject.Inject;

/**
 * 社区评论列表页面
 */

public class MvpCommunityCommentListActivity extends BaseActivity implements HasPresenter<MvpCommunityCommentListPresenter> {

	private String sectionName;
	private String uuid;

	@Inject
    MvpCommunityCommentListPresenter presenter;

	public static Intent makeCommunityAllNewsListIntent(Context context, String sectionName, String uuid) {
		Intent intent = new Intent(context, MvpCommunityCommentListActivity.class);
		// These extra keys must match the keys read back in initFlags.
		intent.putExtra("uuid", uuid);
		intent.putExtra("section_name", sectionName);
		return intent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_layout;
	}

	protected void injectDependencies() {
		MvpCommunityCommentListComponent.builder()
				.mvpCommunityCommentListModule(new MvpCommunityCommentListModule())
				.activityComponent(getActivityComponent())
				.build()
				.inject(this);
	}

	@Override
	protected void initFlags() {
		super.initFlags();
		uuid = getIntent().getStringExtra("uuid");
		sectionName = getIntent().getStringExtra("section_name");
	}

	@Override
	public void initView() {}

	@Override
	public void initData() {}

	@Override
	public MvpCommunityCommentListPresenter getPresenter() {
		return presenter;
	}

	@Override
	public boolean initializeTitleBar() {
		// The back arrow only finishes the activity, after first passing the click to the
		// analytics agent.
		setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				finish();
			}
		});
		setCenterTitle(sectionName, -1, null);
		setRightTitle(null, -1, null);
		return true;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// On recreation the fragment manager restores the existing fragment, so adding one only on
		// a fresh start avoids a duplicate.
		if(savedInstanceState == null) {
			addFragment(
					R.id.fragmentContainer,
					MvpCommunityCommentListFragment.newInstance(uuid)
			);
		}
		injectDependencies();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName); //统计页面
		MobclickAgent.onResume(this);          //统计时长
	}
}
