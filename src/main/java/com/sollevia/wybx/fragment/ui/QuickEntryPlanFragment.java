/*
 * Shows the plans of the company currently selected in the host activity, with pull-to-refresh and
 * an empty/error layout. onCreateView inflates and injects the views, initViews wires the handler
 * and listeners, and initData resolves the company and may start a load. A load creates a service
 * call whose callbacks post messages to MyHandler. The handler copies the result into
 * insuranceTypes and marks the page LOADED, or marks it ERROR. Every state change goes through
 * setLoadingState, which records the state that loadPlanbook checks and redraws the views.
 * companyChanged clears the list and reloads.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.service.planbook.IPlanbookService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.DisplayQuickEntryActivity;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.PlanSearchActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.fragment.adapter.PlanbookListAdapter;
import com.sollevia.wybx.interf.CompanyChangedListener;
import com.sollevia.wybx.manage.CompaniesType;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 显示选定保险公司的方案列表并负责维持相关人机交互
 */
@Deprecated
public class QuickEntryPlanFragment extends BaseFragment implements CompanyChangedListener {
	/**
	 * Page name reported to analytics, paired between onResume and onPause.
	 */
	public static final String PAGE_NAME = QuickEntryPlanFragment.class.getCanonicalName();
	private DisplayQuickEntryActivity displayActivity;
	
	/**
	 * Created with the no-argument Handler constructor inside onCreateView, so its messages are
	 * handled on the UI thread even when posted from service callbacks.
	 */
	private static class MyHandler extends Handler {
		private QuickEntryPlanFragment fragment;
		
		public MyHandler(QuickEntryPlanFragment fragment){
			this.fragment = new WeakReference<QuickEntryPlanFragment>(fragment).get();
		}
		
		@Override
		public void handleMessage(Message msg) {
			// Drops messages that arrive after the page is destroyed, so late callbacks do not
			// touch its views.
			if(fragment.isPageDestroyed()){
				return;
			}
			super.handleMessage(msg);
			switch (msg.what) {
			case 31: // 列表请求成功
				LogUtils.e("list data request success, start checking...");
				List<BXInsuranceType> types = null;
				try {
					// The unchecked cast only fails if obj is not a List at all; element types are
					// not checked here.
					types = (List<BXInsuranceType>) msg.obj;
				} catch (ClassCastException e) {
					LogUtils.e(e);
					fragment.setLoadingState(LoadingState.ERROR);
					break;
				}
				// sendMessage leaves obj unset when the result is null, so an empty response
				// reaches this branch.
				if(types == null){
					LogUtils.e("list data check failed: list is null");
					fragment.setLoadingState(LoadingState.ERROR);
					break;
				}
				LogUtils.e("list data check success, size is " + types.size());
				// Refills the existing list in place; refreshList then hands it to the adapter
				// again and sets LOADED.
				fragment.insuranceTypes.clear();
				fragment.insuranceTypes.addAll(types);
				fragment.refreshList();
				break;
			case 32: // 列表请求失败
				fragment.setLoadingState(LoadingState.ERROR);
				break;
			// Posted by the retry button and, after a delay, by pull-to-refresh. If the activity
			// has no company, a previously resolved one is still used.
			case 2001: // 下拉刷新 / 重试
				fragment.refreshCompany();
				if(fragment.company != null){
					fragment.loadPlanbook(fragment.company.getId());
				} else {
					fragment.setLoadingState(LoadingState.ERROR);
				}
				break;
			default:
				break;
			}
		}
	}
	
	private MyHandler handler;
	
	/**
	 * Null until initViews sets UNPREPARED; loadPlanbook reads it to reject overlapping or
	 * premature requests.
	 */
	private LoadingState loadingState;
	
	private void loadPlanbook(long companyId){
		// Requests are ignored before initData moves the state to PREPARED and while another load
		// is running.
		if(loadingState == LoadingState.LOADING || loadingState == LoadingState.UNPREPARED){
			return;
		}
		// Each load replaces planbookCall, and the callbacks check identity, so only the newest
		// call posts. Example: a request for company A is in flight and company B is requested;
		// A's late response fails the check and is dropped.
		planbookCall = new IPlanbookService.ListPlanbookByCompanyId(){
			@Override
			public void onError() {
				super.onError();
				if(planbookCall == this){
					sendMessage(32, null);
				}
			}
			@Override
			public void onResponse() {
				super.onResponse();
				if(planbookCall == this){
					sendMessage(31, planbookCall.getResult());
				}
			}
		};
		planbookCall.call(companyId);
		setLoadingState(LoadingState.LOADING);
	}
	
	/**
	 * Requires the handler from initViews; obj is attached only when non-null.
	 */
	final void sendMessage(int what, Object obj){
		Message msg = handler.obtainMessage();
		msg.what = what;
		if(obj != null){
			msg.obj = obj;
		}
		msg.sendToTarget();
	}
	
	//@formatter:off
	@InjectView(R.id.ptr_frame) PtrFrameLayout ptrDisplay;
	@InjectView(R.id.empty) EmptyLayout errorLayout;
	
	View searchView;
	@InjectView(R.id.lv_search_content) ListView lvSearchContent;
	//@formatter:on
	
	List<BXInsuranceType> insuranceTypes;
	PlanbookListAdapter adapter;
	
	/**
	 * Becomes true after the first successful refreshList and is reset by companyChanged. It
	 * decides whether LOADING keeps pull-to-refresh enabled.
	 */
	private boolean dataLoaded;
	
	BXCompany company;
	
	private void setLoadingState(LoadingState state){
		this.loadingState = state;
		updateViewForState(loadingState);
	}
	
	/**
	 * @描述 初始化各控件并进行事件绑定
	 */
	private void initViews(){
		// Starting in UNPREPARED blocks loadPlanbook until initData runs. The handler must exist
		// before any listener can call sendMessage.
		setLoadingState(LoadingState.UNPREPARED);
		handler = new MyHandler(this);
		if(insuranceTypes == null){
			insuranceTypes = new ArrayList<BXInsuranceType>();
		}
		if(adapter == null){
			adapter = new PlanbookListAdapter(getActivity());
		}
		adapter.setData(insuranceTypes);
		searchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String customInfo = getDisplayActivity().getCustomInfo();
				PlanSearchActivity.jumpTo(getActivity(), customInfo);
			}
		});
		// 初始化下拉刷新组件
		final MyPtrHeader header = new MyPtrHeader(getApplication());
		header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
		ptrDisplay.disableWhenHorizontalMove(true);
		ptrDisplay.setDurationToCloseHeader(1000);
		ptrDisplay.setHeaderView(header);
		ptrDisplay.addPtrUIHandler(header);
		ptrDisplay.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				// Checks the list view itself, not the content argument, to decide whether a pull
				// can start.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvSearchContent, header);
			}
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Waits 1500 ms before requesting a reload. The header closes when setLoadingState
				// reaches LOADED or ERROR.
				ptrDisplay.postDelayed(new Runnable() {
					@Override
					public void run() {
						sendMessage(2001, null);
					}
		            }, 1500);
			}
		});
		errorLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(2001, null);
			}
		});
		// 注入公司变更监听器
		getDisplayActivity().addCompanyChangedListener(CompaniesType.PLANBOOK, this);
	}
	
	/**
	 * @描述 根据当前加载状态刷新控件状态
	 */
	private void updateViewForState(LoadingState loadingState){
		// errorLayout is null after ButterKnife.reset. The catch covers other fields that may
		// still be null.
		if(errorLayout != null){
			try {
				switch (loadingState) {
				case LOADING:
					// With data already shown, pull-to-refresh stays usable during a reload; on a
					// first load it is disabled.
					if(dataLoaded){
						errorLayout.setErrorType(4);
						ptrDisplay.setEnabled(true);
					} else{
						errorLayout.setErrorType(2);
						ptrDisplay.setEnabled(false);
					}
					break;
				case LOADED:
					if(insuranceTypes.size() != 0){
						errorLayout.setErrorType(4);
						ptrDisplay.setEnabled(true);
					} else {
						errorLayout.setErrorType(3);
						ptrDisplay.setEnabled(true);
					}
					ptrDisplay.refreshComplete();
					break;
				case ERROR:
					errorLayout.setErrorType(1);
					ptrDisplay.setEnabled(false);
					ptrDisplay.refreshComplete();
					break;
				case PREPARED:
					ptrDisplay.refreshComplete();
					errorLayout.setErrorType(4);
					ptrDisplay.setEnabled(true);
					break;
				case UNPREPARED:
					ptrDisplay.refreshComplete();
					errorLayout.setErrorType(4);
					ptrDisplay.setEnabled(true);
					break;
				default:
					break;
				}
			} catch (NullPointerException e) {
				LogUtils.e(e);
			}
		}
	}
	
	/**
	 * @描述 复用新建的或已有的适配器，刷新列表数据
	 */
	private void refreshAdapter(){
		// The adapter and click listener are attached only once; later calls just push data and
		// notify.
		if(lvSearchContent.getAdapter() == null){
			lvSearchContent.setAdapter(adapter);
			lvSearchContent.setOnItemClickListener(new ListView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Subtracts list header views to turn the list position into an adapter index.
					BXInsuranceType type = (BXInsuranceType) adapter.getItem(position - lvSearchContent.getHeaderViewsCount());
					if(type != null){
						GeneralWebViewActivity.jumpTo(getActivity(), type.getPlanbookUrl(), getDisplayActivity().getCustomInfo());
					}	
				}
			});
		}
		if(insuranceTypes != null){
			adapter.setData(insuranceTypes);
		}
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * @描述 刷新选定的保险公司
	 */
	final void refreshCompany(){
		// Keeps the previous company when the activity returns null, and replaces it only when the
		// id differs.
		BXCompany tmp = displayActivity.getCurrentCompany(CompaniesType.PLANBOOK);
		if(tmp != null){
			if(company == null){
				company = tmp;
			} else if(!tmp.getId().equals(company.getId())){
				company = tmp;
			}
		}
	}
	
	@Override
	public void initData() {
		super.initData();
		// PREPARED lets loadPlanbook's guard pass for the loads below.
		setLoadingState(LoadingState.PREPARED);
		BXCompany oldCompany = company;
		company = null;
		/*
		 * 获取当前company
		 */
		refreshCompany();
		// Example: old id 5 and current id 7 loads again. Same id 5 with data already loaded only
		// refreshes the adapter.
		if(company != null && (oldCompany == null || !oldCompany.getId().equals(company.getId()))){
			loadPlanbook(company.getId());
		} else if(company != null && dataLoaded && insuranceTypes != null && insuranceTypes.size() > 0){
			refreshAdapter();
		} else if(company == null){
			// No company: the error type depends on connectivity.
			if(!TDevice.hasInternet()){
				errorLayout.setErrorType(1);
			} else {
				errorLayout.setErrorType(2);
			}
		} else if(company != null && !dataLoaded){
			loadPlanbook(company.getId());
		} else{
			try {
				errorLayout.setErrorType(3);
			} catch (NullPointerException e) {
				LogUtils.e(e);
			}
		}
	}
	
	@Override
	public void companyChanged() {
		refreshCompany();
		if(company != null){
			insuranceTypes.clear();
			dataLoaded = false;
			adapter.setData(insuranceTypes);
			// A running load is downgraded so the guard admits the new request; the old call's
			// response is then ignored.
			if(loadingState == LoadingState.LOADING){
				loadingState = LoadingState.PREPARED;
			}
			loadPlanbook(company.getId());
		}
	}
	
	private View rootView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		displayActivity = getDisplayActivity();
		rootView = inflater.inflate(R.layout.fragment_tab_planbook, container, false);
		searchView = rootView.findViewById(R.id.ll_search);
        // Must precede initViews, which uses the injected views; searchView is looked up
        // separately just above.
        ButterKnife.inject(this, rootView);
        initViews();
        initData();
        return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the injected fields, which updateViewForState checks before use.
		ButterKnife.reset(this);
		getDisplayActivity().removeCompanyChangedListener(CompaniesType.PLANBOOK, this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(PAGE_NAME);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(PAGE_NAME);
	}
	
	final DisplayQuickEntryActivity getDisplayActivity(){
		// The host must be a DisplayQuickEntryActivity, or the cast throws.
		return (DisplayQuickEntryActivity) getActivity();
	}
	
	public void refreshList(){
		// The adapter is refreshed before LOADED, so the state update sees the new list size.
		refreshAdapter();
		setLoadingState(LoadingState.LOADED);
		if(!dataLoaded){
			dataLoaded = true;
		}
	}
	
	/**
	 * Latest request; callbacks compare against it by identity.
	 */
	IPlanbookService.ListPlanbookByCompanyId planbookCall;
}
