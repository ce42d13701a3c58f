/*
 * Shows the user's saved plan books as a paged list, with an edit mode for selecting and deleting
 * entries. Each list or delete request reports back through sendMessage, and the handler then
 * updates the adapter, the load-more footer and the empty layout on the UI thread. Paging state
 * lives in pageIndex and loadingMore. Both are reset and the list is reloaded from the first page
 * on resume and after a successful delete. Edit mode is toggled by a "COLLECT_BROADCAST_PLAN"
 * broadcast, and the fragment sends "BROADCASE_EDIT_COLLECTION" whenever a load returns no rows.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.service.planbook.IPlanbookService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionPlanFragment extends BaseFragment implements View.OnClickListener {
	private static final String ARG_PAGE = "ARG_PAGE";

	/**
	 * The load codes come from the list request and the delete codes from the delete request; each
	 * is posted through sendMessage and handled by the handler below.
	 */
	private static final int HANDLER_WHAT_LOAD_SUCCESS = 110;
	private static final int HANDLER_WHAT_LOAD_ERROR = 111;
	private static final int HANDLER_WHAT_DELETE_S = 501;
	private static final int HANDLER_WHAT_DELETE_E = 502;

	/**
	 * Registered in onCreateView and unregistered in onDestroyView; the field is set to null after
	 * unregistering so the receiver is never unregistered twice.
	 */
	public CollectionBroadCast collectionReceiver;//计划书广播接收者

	Activity activity;

	LoadMoreListViewContainer loadMoreContainer; //上拉加载更多
	MyCollectionPlanFragmentAdapter adapter;//我的收藏计划书Adapter
	EmptyLayout emptyLayout;//空布局

	private IPlanbookService.ListPlanbookFavourite listRequest;//列出我的计划书收藏
	private IPlanbookService.DelPlanbookFavourite deleteRequest;//删除我的计划书收藏

	/**
	 * Set to true only by the load-more trigger, and set back to false in onCreateView, onResume,
	 * onDestroy and after a successful delete; while true, load errors go to the footer and the
	 * loading view is not shown.
	 */
	boolean loadingMore = false;//标识是否正在加载更多的状态
	/**
	 * Page number passed to the next list call. Example: call(0) returns 10 rows, so it becomes 1;
	 * call(1) returns 5, so 2; call(2) returns nothing, so it stays 2 and the footer reports no
	 * more data.
	 */
	int pageIndex = 0;//当前加载的页数

	private TextView deleteButton;
	private ListView listView;
	private int page;
	private View rootView;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the fragment, so
	 * request callbacks reach the views on that thread; messages that arrive after the activity is
	 * gone or finishing are dropped.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (activity != null && !activity.isFinishing()) {
				super.handleMessage(msg);
				switch (msg.what) {
				case HANDLER_WHAT_LOAD_SUCCESS:
					List<BXPlanbookResult> plans = (List<BXPlanbookResult>) msg.obj;
				    //如果有数据
					if(plans!=null && plans.size()>0){
                        loadMoreContainer.loadMoreFinish(false, true);
						appendPlans(plans);
						pageIndex++;
						emptyLayout.setErrorType(4);//隐藏空布局
                        adapter.notifyDataSetChanged();
					} else {
						// A null result is treated as an empty page, so appendPlans never iterates
						// null and the adapter still receives the fresh-load flag when nothing
						// came back.
						appendPlans(plans != null ? plans : new ArrayList<BXPlanbookResult>());
						sendEditBroadcast();
						//没有数据，说明已经加载完所有数据
						loadMoreContainer.loadMoreFinish(false, false);
						// The empty layout is chosen by the adapter's whole contents, not by this
						// page, so an empty final page after earlier pages keeps the list visible.
						if (adapter.isListEmpty()) {
							emptyLayout.setErrorType(3);//无数据
						} else {
							emptyLayout.setErrorType(4);//隐藏空布局
						}
					}
					break;
				case HANDLER_WHAT_LOAD_ERROR:
					showLoadError();
					break;
                case HANDLER_WHAT_DELETE_S:
                    dismissDeleteProgress();
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    // After a delete the list is rebuilt from page 0 as a fresh load, so removed
                    // rows vanish and paging starts over.
                    loadingMore = false;
					pageIndex = 0;
					loadCollectPlans();
					break;
                case HANDLER_WHAT_DELETE_E:
                    dismissDeleteProgress();
                    Toast.makeText(getActivity(), "删除失败,请重试", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		}
	};

	/**
	 *数据结果转换
	 */
	private void appendPlans(List<BXPlanbookResult> plans) {
		// Each result is wrapped unchecked, so newly loaded rows never arrive selected.
		List<DataCollectionPlanHolder> list = new ArrayList<DataCollectionPlanHolder>();
		for (int i = 0; i < plans.size(); i++) {
			DataCollectionPlanHolder mDataCollectionPlanHolder = new DataCollectionPlanHolder(plans.get(i), false);
			list.add(mDataCollectionPlanHolder);

		}
		// Passes true for a fresh load and false when appending a further page.
		adapter.addData(list, !loadingMore );
	}

	/**
	 * 加载我的计划书收藏列表
	 */
	final void loadCollectPlans () {
		// Only one list request is active; a newer load cancels the older one, so the initial load
		// from onCreateView is replaced by the one from onResume.
		if (listRequest != null) {
			listRequest.cancel();
		}

	     /* 加载更多时不刷新旧列表*/
		if (!loadingMore) {
            /* 显示加载中界面*/
			emptyLayout.setErrorType(2);
		}

        /*列出我的计划书收藏请求*/
		listRequest = new IPlanbookService.ListPlanbookFavourite() {
			@Override
			public void onError() {
				super.onError();
				sendMessage(HANDLER_WHAT_LOAD_ERROR, null);
			}

			@Override
			public void onResponse() {
				super.onResponse();
				//服务器返回错误码，跳转到短信登录界面
				if(getReturnCode()==3){
					Intent intent=new Intent(activity, VerifyPhoneActivity.class);
					activity.startActivityForResult(intent, 1001);
				}else{
					sendMessage(HANDLER_WHAT_LOAD_SUCCESS, getResult());
				}
			}
		};

		/*起始页码*/
		listRequest.call(pageIndex);
	}

	private void initListeners () {
		deleteButton.setOnClickListener(this);

		//加载更多的触发器
		LoadMoreHandler loadMoreHandler = new LoadMoreHandler() {

			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {
				// Load-more requests are ignored while the adapter is in edit mode.
				if (!adapter.getIsEdit()) {
					loadingMore = true;
					loadCollectPlans();
				}
			}
		};
		loadMoreContainer.setLoadMoreHandler(loadMoreHandler);
	}

	/**
	 * 显示加载错误
	 */
   final  void showLoadError () {
		// A failed page while loading more is shown in the footer and keeps the rows already
		// loaded; a failed fresh load switches the empty layout to its error state.
		if (loadingMore) {
			loadMoreContainer.loadMoreError(0, "加载失败，点击加载更多");
		} else {
			emptyLayout.setErrorType(1);//网络错误
		}
	}

	/**
     * 获取实例
     */
	public static MyCollectionPlanFragment newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		MyCollectionPlanFragment fragment = new MyCollectionPlanFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
     * 发送编辑状态的广播
     */
	void sendEditBroadcast() {
		// Sent from the handler each time a load returns no rows.
		Intent intent = new Intent("BROADCASE_EDIT_COLLECTION");
		activity.sendBroadcast(intent);
    }

	/**
     * 删除我的收藏的计划书
     */
	public void deleteCollectPlan () {
		if (adapter != null) {
			// The adapter rebuilds the list from the current check states on each call, and the
			// delete request is sent only when at least one row is checked.
			List<String> deleteList = adapter.getCheckedList();
			if(deleteList!= null && deleteList.size() > 0){
				deleteCollectPlan(deleteList);
			} else {
				Toast.makeText(activity, "请选择要删除的收藏", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * @param plansId 要删除的项目的信息
	 *
	 * 删除我的计划书收藏的请求
     * */
	public void deleteCollectPlan(List<String> plansId){
		// A pending delete is cancelled before a new one starts, so only the latest request
		// reports back to the handler.
		if(deleteRequest != null){
			deleteRequest.cancel();
		}

		showDeleteProgress();


        deleteRequest = new IPlanbookService.DelPlanbookFavourite() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(HANDLER_WHAT_DELETE_E, null);

            }

            @Override
            public void onResponse() {
                super.onResponse();
                sendMessage(HANDLER_WHAT_DELETE_S, getResult());

            }
        };
        deleteRequest.call(plansId);
	}

    /**
     * 广播反馈信号
     * @param isEdit 是否进行编辑状态
     */
	public void isDoneModify(boolean isEdit){
		if(adapter != null){
            // setIsEdit clears every row's check on both entry and exit; the delete button is
            // shown only in edit mode.
            if(isEdit){
                adapter.setIsEdit(true);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                adapter.setIsEdit(false);
                deleteButton.setVisibility(View.GONE);
            }
		}
	}

	class CollectionBroadCast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
            // A missing "MODIFY_BOOLEAN_PLAN" extra reads as false, which leaves edit mode.
            if(intent.getAction().equals("COLLECT_BROADCAST_PLAN")){
                Bundle bundle = intent.getExtras();
                boolean isEdit = bundle.getBoolean("MODIFY_BOOLEAN_PLAN");
                isDoneModify(isEdit);
            }
		}
	}

	/**
	 * Can be called from any thread; the message is queued to the handler, which runs on the
	 * thread that created the fragment.
	 */
	final void sendMessage(int what, Object obj) {
		Message msg = handler.obtainMessage();
		msg.obj = obj;
		msg.what = what;
		msg.sendToTarget();
	}

	/**
	 * click listener
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_collect_delete:
			deleteCollectPlan();
			break;
		default:
			break;
		}

	}
	// ---------------------------------------------------------------Override methods----------------------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the arguments set by newInstance, so the fragment needs that Bundle to be created.
		page = getArguments().getInt(ARG_PAGE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		// A rebuilt view always starts in fresh-load mode.
		loadingMore = false;
		rootView = (View) inflater.inflate(R.layout.fragment_mycollection, container, false);
		deleteButton = (TextView) rootView.findViewById(R.id.tv_collect_delete);
		listView = (ListView) rootView.findViewById(R.id.lv_collect);
		emptyLayout = (EmptyLayout) rootView.findViewById(R.id.el_mycollection);
		loadMoreContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.loadmore_container);
		loadMoreContainer.useDefaultFooter();

		adapter = new MyCollectionPlanFragmentAdapter(activity);
		listView.setAdapter(adapter);

		// The retry button reloads with the current pageIndex and loadingMore, without resetting
		// them.
		emptyLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadCollectPlans();
			}
		});

	    initListeners();
		loadCollectPlans();

		//注册编辑Edit的广播
		IntentFilter mIntentFilter2 = new IntentFilter();
    	mIntentFilter2.addAction("COLLECT_BROADCAST_PLAN");
		collectionReceiver = new CollectionBroadCast();
		// Registered on each onCreateView and unregistered in onDestroyView.
		activity.registerReceiver(collectionReceiver,mIntentFilter2);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ButterKnife.reset(this);
		loadingMore = false;
		if (listRequest != null) {
			listRequest.cancel();
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
		// The null check keeps onDestroyView from unregistering the receiver a second time.
		if(collectionReceiver != null){
			activity.unregisterReceiver(collectionReceiver);
			collectionReceiver = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the analytics page that onResume started under the same TAG.
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		// Every resume reloads from the first page as a fresh load, so changes made elsewhere
		// appear when the user returns.
		loadingMore = false;
		pageIndex = 0;
		loadCollectPlans();
	}


}
