/*
 * Shows the user's collections in a two-page pager with tabs, under a title bar whose right label
 * toggles edit mode for the current page. Each toggle sends a page-specific broadcast carrying a
 * boolean: the study broadcast for item 0, the plan broadcast for item 1. The field editing, the
 * label text and the scroll flags are kept in step. editing true pairs with the label 编辑 and
 * scrolling on; editing false pairs with 取消 and scrolling off. A receiver registered in
 * initViewPager and removed in onDestroy lets a page force the activity back out of edit mode.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;

public class MainMyCollection extends FragmentActivity implements View.OnClickListener {


	@InjectView(R.id.back_finish)
	LinearLayout backFinish;
	@InjectView(R.id.tv_title_head)
	TextView tvTitleHead;
	@InjectView(R.id.tv_title_right)
	TextView tvTitleRight;


	private MainMyCollectionAdapter pagerAdapter;
	private Context context;
	MainCollectionViewPager viewPager;
	MainCollectionTabLayout tabLayout;
	/**
	 * True while not in edit mode; the next tap on the right label then enters edit mode.
	 */
	boolean editing = true;
	private MyCollectionBroadcastReciver receiver;

	/**
	 * Uses the injected views, so it can only run after ButterKnife.inject in onCreate.
	 */
	void initTitle() {
		tvTitleHead.setText("我的收藏");

		tvTitleRight.setText("编辑");
		tvTitleRight.setVisibility(View.VISIBLE);
	}

	void initViewPager() {
		context = this;
		pagerAdapter = new MainMyCollectionAdapter(getSupportFragmentManager(), this);

		viewPager = (MainCollectionViewPager) findViewById(R.id.viewpager);
		viewPager.setCanScroll(true);
		viewPager.setAdapter(pagerAdapter);

		tabLayout = (MainCollectionTabLayout) findViewById(R.id.tabs);
		tabLayout.setCanScroll(true);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);

		// Reuses an existing receiver if one is set; it listens for BROADCASE_EDIT_COLLECTION,
		// which the study page sends when a load returns no items.
		if (receiver == null) {
			receiver = new MyCollectionBroadcastReciver(this);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("BROADCASE_EDIT_COLLECTION");
		context.registerReceiver(receiver, filter);
	}

	void initListeners() {
		backFinish.setOnClickListener(this);
		tvTitleRight.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.back_finish:
				finish();

				break;

				
			// Item 0 toggles through the study broadcast and item 1 through the plan broadcast;
			// any other index leaves all state unchanged. Example: on item 0 with editing true, a
			// tap sends MODIFY_BOOLEAN_STUDY=true, sets editing false, shows 取消 and passes false
			// to setCanScroll on pager and tabs.
			case R.id.tv_title_right:
				int currentItem = viewPager.getCurrentItem();
				
				if (currentItem == 0) {
					if (editing) {
						sendBroadCastStudy(true);
						editing = false;
						tvTitleRight.setText("取消");
						viewPager.setCanScroll(false);
						tabLayout.setCanScroll(false);
					} else {
						sendBroadCastStudy(false);
						editing = true;
						tvTitleRight.setText("编辑");
						viewPager.setCanScroll(true);
						tabLayout.setCanScroll(true);
					}
					break;
				} else if (currentItem == 1) {
					if (editing) {
						sendBroadCastPlan(true);
						editing = false;
						tvTitleRight.setText("取消");
						viewPager.setCanScroll(false);
						tabLayout.setCanScroll(false);
					} else {
						sendBroadCastPlan(false);
						editing = true;
						tvTitleRight.setText("编辑");
						viewPager.setCanScroll(true);
						tabLayout.setCanScroll(true);
					}
					break;
				}
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_collection_media);

		// Views must be injected before initTitle and initListeners dereference them.
		ButterKnife.inject(this);
		initTitle();
		initViewPager();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initViewPager.
		if (receiver != null) unregisterReceiver(receiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (tvTitleRight == null) {
					break;
				} else {
					// The label reads 编辑 only when editing is true, so back closes the screen
					// outside edit mode. Otherwise editing is false, and the branches below take
					// their exit path: they send false and restore 编辑 instead of closing.
					if (tvTitleRight.getText().toString().equals("编辑")) {
						finish();
						break;
					}
					
					int currentItem = viewPager.getCurrentItem();
					
					if (currentItem == 0) {
						if (editing) {
							sendBroadCastStudy(true);
							editing = false;
							tvTitleRight.setText("取消");
							viewPager.setCanScroll(false);
							tabLayout.setCanScroll(false);
						} else {
							sendBroadCastStudy(false);
							editing = true;
							tvTitleRight.setText("编辑");
							viewPager.setCanScroll(true);
							tabLayout.setCanScroll(true);
						}
						break;
					} else if (currentItem == 1) {
						if (editing) {
							sendBroadCastPlan(true);
							editing = false;
							tvTitleRight.setText("取消");
							viewPager.setCanScroll(false);
							tabLayout.setCanScroll(false);
						} else {
							sendBroadCastPlan(false);
							editing = true;
							tvTitleRight.setText("编辑");
							viewPager.setCanScroll(true);
							tabLayout.setCanScroll(true);
						}
						break;
					}
				} 
				break;
		}
		// Returns false for every key, including back after it was handled above.
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// MobclickAgent.onPause here pairs with MobclickAgent.onResume in onResume.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Broadcasts COLLECT_BROADCAST_PLAN with the flag under MODIFY_BOOLEAN_PLAN; it is the item-1
	 * counterpart of sendBroadCastStudy.
	 */
	public void sendBroadCastPlan(boolean isModify) {
		Intent intent = new Intent("COLLECT_BROADCAST_PLAN");
		Bundle bundle = new Bundle();
		bundle.putBoolean("MODIFY_BOOLEAN_PLAN", isModify);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}

	/**
	 * Broadcasts COLLECT_BROADCAST_STUDY with the flag under MODIFY_BOOLEAN_STUDY;
	 * MyCollectionStudyFragment's receiver passes it to isDoneModify.
	 */
	public void sendBroadCastStudy(boolean isModify) {
		Intent intent = new Intent("COLLECT_BROADCAST_STUDY");
		Bundle bundle = new Bundle();
		bundle.putBoolean("MODIFY_BOOLEAN_STUDY", isModify);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}

	static class MyCollectionBroadcastReciver extends BroadcastReceiver {
		final MainMyCollection activity;

		MyCollectionBroadcastReciver(MainMyCollection activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Leaves edit mode for the current item even when it is already out of it, resending
			// false and restoring the label and scrolling.
			if (intent.getAction().equals("BROADCASE_EDIT_COLLECTION")) {
				int item = activity.viewPager.getCurrentItem();
				if (item == 0) {
					{
							activity.sendBroadCastStudy(false);
							activity.editing = true;
							activity.tvTitleRight.setText("编辑");
							activity.viewPager.setCanScroll(true);
							activity.tabLayout.setCanScroll(true);
					}
				} else if (item == 1) {
					{
							activity.sendBroadCastPlan(false);
							activity.editing = true;
							activity.tvTitleRight.setText("编辑");
							activity.viewPager.setCanScroll(true);
							activity.tabLayout.setCanScroll(true);
					}
				}
			}
		}
	}

}
