/*
 * Lists the user's favourite plan books page by page and returns the one tapped to the caller.
 * initData builds the adapter and starts the first request. The request callback posts message 110
 * with the results, or 111 on error, to the handler, which appends rows, advances the page and
 * updates the status layout. Reaching the list end starts a further load, unless the adapter is in
 * edit mode; loadingMore then sends failures to the list footer instead of the full-screen error
 * view. A return code of 3 detours through phone verification, and tapping a row sets result 1004
 * with the plan's uuid and finishes.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.service.planbook.IPlanbookService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.CollectionPlanFragmentAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalCollectionPlan extends BaseActivity implements AdapterView.OnItemClickListener {
	
	@InjectView(R.id.back_finish)
	LinearLayout backFinish;
	@InjectView(R.id.tv_title_head)
	TextView tvTitleHead;
	@InjectView(R.id.error_layout)
	EmptyLayout errorLayout;
	@InjectView(R.id.lv_collect)
	ListView lvCollect;
	@InjectView(R.id.loadmore)
	LoadMoreListViewContainer loadmore;
	@InjectView(R.id.ll_container)
	LinearLayout llContainer;
	CollectionPlanFragmentAdapter adapter;
	Activity activity;
	private Context context;
	/**
	 * false for the first load and true once a scroll-triggered load starts. It decides whether
	 * adapter.addData replaces or appends, and where loading and failure states appear.
	 */
	boolean loadingMore = false;
	/**
	 * Index of the next page to request. It is advanced only after a non-empty page arrives, so an
	 * empty or failed page is asked for again.
	 */
	int page = 0;
	private IPlanbookService.ListPlanbookFavourite favouriteRequest;

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Messages are dropped until initView has set activity, and again once the activity is
			// finishing, so late replies do not touch views.
			if (activity == null || activity.isFinishing()) return;
			super.handleMessage(msg);
			switch (msg.what) {
				case 110: // load page ok                 
					List<BXPlanbookResult> plans = (List<BXPlanbookResult>)msg.obj;
					// A null or empty page ends paging: loadMoreFinish(false, false) reports no
					// more data. appendPlans still runs, so on a first load the adapter is given
					// an empty list. Error type 3 is used when the adapter ends up empty, and 4
					// otherwise.
					if (plans == null || plans.size() <= 0) {
						appendPlans(plans);

						loadmore.loadMoreFinish(false, false);

						if (adapter.isListEmpty()) {
							errorLayout.setErrorType(3);
						} else {
							errorLayout.setErrorType(4);
						}
					} else {
						// A non-empty page reports that more may follow and advances page; for
						// example, page 0 returning 10 plans moves page to 1 for the next scroll.
						loadmore.loadMoreFinish(false, true);
						appendPlans(plans);
						page++;
						errorLayout.setErrorType(4);
					}
					break;
				case 111:// load fail
					showLoadFailed();
					break;
				default:
					break;
			}
		};
	};
	
	/**
	 * The request callbacks only post here; the handler then makes the view changes in
	 * handleMessage.
	 */
	private void sendMessage(int what, Object obj) {
		Message msg = handler.obtainMessage();
		msg.obj = obj;
		msg.what = what;
		msg.sendToTarget();
	}

	/**
	 * Wraps each plan in a holder with the flag false; a null list becomes an empty one. The
	 * second argument is true only on the first load.
	 */
	private void appendPlans(List<BXPlanbookResult> plans) {
		List<DataCollectionPlanHolder> temp = new ArrayList<>();
		if (plans != null) {
			for(int i = 0 ; i < plans.size() ; i++) {
				temp.add(new DataCollectionPlanHolder(plans.get(i), false));
			}
		}
		adapter.addData(temp, (!loadingMore));
	}
	/**
	 * 请求计划书
	 */
	final void requestPlans() {
		// Cancels any earlier request first, so only the latest call can post results.
		if (null != favouriteRequest) favouriteRequest.cancel();
		// Only the first load switches the status layout to type 2; a scroll-triggered load relies
		// on the list footer.
		if (!loadingMore) errorLayout.setErrorType(2);
		favouriteRequest = new IPlanbookService.ListPlanbookFavourite() {
			@Override
			public void onError() {
				super.onError();
				sendMessage(111, null);
			};
			
			@Override
			public void onResponse() {
				super.onResponse();
				// Return code 3 opens phone verification instead. No message is sent here;
				// onActivityResult settles the loading state when verification returns.
				if (getReturnCode() == 3) {
					// 跳转验证手机号
					Intent intent = new Intent(activity, VerifyPhoneActivity.class);
					// Request code 1001 is matched in onActivityResult, which decides whether to
					// retry.
					activity.startActivityForResult(intent, 1001);
				} else {
					sendMessage(110, getResult());
				}
			}
		};
		// Asks for the current page; page changes only in the handler, after a non-empty result.
		favouriteRequest.call(page);
	}
	
	private void initLoadMore() {
		loadmore.setLoadMoreHandler(new LoadMoreHandler() {
			
			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // While the adapter is in edit mode, scrolling to the end starts no request.
                if (adapter.getIsEdit()) {
                    return;
                }
				loadingMore = true;
				requestPlans();
			}
		});
	}
	
	final void showLoadFailed() {
		// A scroll-triggered load shows the failure in the footer with a retry prompt, so the rows
		// already loaded stay visible. A first load switches the whole status layout to type 1.
		if(loadingMore) {
			loadmore.loadMoreError(0, "加载失败，点击加载更多");
		} else {
			errorLayout.setErrorType(1);

		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_collect;
	}

	void setListeners() {
		backFinish.setOnClickListener(this);
		lvCollect.setOnItemClickListener(this);
	}
	
	@Override
	public void initView() {
		activity = this;
		setListeners();
	}

	@Override
	public void initData() {
		// The adapter must exist before initLoadMore and requestPlans, because the load-more
		// callback and the handler both use it.
		tvTitleHead.setText("计划书收藏列表");
		activity = this;
        context = this;
		loadingMore = false;
		loadmore.useDefaultFooter();
		adapter = new CollectionPlanFragmentAdapter(activity);
		lvCollect.setAdapter(adapter);
		initLoadMore();
		requestPlans();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_finish:
				finish();
				break;

			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		ButterKnife.reset(this);
		loadingMore = false;
		// Cancelling the pending request stops a callback from arriving after destroy; the handler
		// also drops messages once the activity is finishing.
		if (null != this.favouriteRequest) this.favouriteRequest.cancel();
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Result code 1004 carries the chosen plan's uuid under "uuid" back to the screen that
		// started this one.
		DataCollectionPlanHolder item = (DataCollectionPlanHolder) parent.getItemAtPosition(position);
		Intent intent = new Intent();
		intent.putExtra("uuid", item.getPlans().getUuid());
		setResult(1004, intent);

		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001) {
			// VerifyPhoneActivity always answers 1002; "isLogin" tells whether it succeeded.
			if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
				// The retry reuses the same page and loadingMore, so the request cut short by
				// verification is issued again unchanged.
				requestPlans();
			} else {
				showLoadFailed();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pageName is inherited. Page start and end bracket the visible period, alongside the
		// session pause and resume calls.
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
	}
}
