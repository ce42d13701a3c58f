/*
 * Shows the insurance plan types of the company the host has selected for plan books, with
 * pull-to-refresh and an error layout for loading, empty and failure states. The host, reached
 * through getCompanyHost, supplies the company and calls companyChanged when the selection
 * changes. A new company, the initial data load or a refresh calls loadPlanbook, which starts a
 * request whose callbacks post messages to MyHandler. The handler copies a successful result into
 * insuranceTypes, which the adapter also holds, and redraws the list, or it records an error.
 * Every step records a LoadingState, and updateStateViews turns that state into an error layout
 * type and decides whether pulling is enabled.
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
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.PlanSearchActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.interf.CompanyChangedListener;
import com.sollevia.wybx.interf.Interf4Gift;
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

public class DisplayPlanFragment extends BaseFragment implements CompanyChangedListener {
	private MyHandler handler;
	@InjectView(R.id.lv_search_content)
	ListView lvSearchContent;

	View				searchView;
	@InjectView(R.id.ptr_display)
	PtrFrameLayout		ptrDisplay;
	@InjectView(R.id.error_layout)
	EmptyLayout			errorLayout;

	/**
	 * Holds the request started most recently; callbacks from any older request compare themselves
	 * to this field and drop their result.
	 */
	IPlanbookService.ListPlanbookByCompanyId planbookCall;
	BXCompany			company;
	/**
	 * Final and handed to the adapter when the adapter is created, so each update refills this
	 * same list in place instead of replacing it.
	 */
	final List<BXInsuranceType> insuranceTypes = new ArrayList<BXInsuranceType>();
	CommonAdapter<BXInsuranceType> adapter;
	private LoadingState	loadingState;
	/**
	 * True once a list has been shown for the current company; while it is true, a reload keeps
	 * the list visible and pullable.
	 */
	private boolean			dataLoaded;
	private Interf4Gift hostProvider;

	private void setupViews() {
		// Starting UNPREPARED makes loadPlanbook refuse every request until initData moves the
		// state to PREPARED.
		setLoadingState(LoadingState.UNPREPARED);
		handler = new MyHandler(this);

		if (adapter == null) {
			adapter = new CommonAdapter<BXInsuranceType>(getActivity(), null, R.layout.item_company, insuranceTypes);
		}

		searchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String customInfo = getCompanyHost().getCustomInfo();
				PlanSearchActivity.jumpTo(getActivity(), customInfo);
			}
		});

		final MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
		ptrHeader.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
		ptrDisplay.disableWhenHorizontalMove(true);
		ptrDisplay.setDurationToCloseHeader(1000);
		ptrDisplay.setHeaderView(ptrHeader);
		ptrDisplay.addPtrUIHandler(ptrHeader);
		ptrDisplay.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pulling is allowed only when the list itself is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvSearchContent, header);
			}

			@Override
			public void onRefreshBegin(final PtrFrameLayout frame) {
				// After 1.5 s the refresh goes through the handler on the same MSG_REFRESH path
				// that the error layout's button uses.
				ptrDisplay.postDelayed(new Runnable() {
					@Override
					public void run() {
						sendMessage(MSG_REFRESH, null);
					}
				}, 1500);
			}
		});

		errorLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(MSG_REFRESH, null);
			}
		});
		// The listener is removed again in onDestroyView.
		getCompanyHost().addCompanyChangedListener(CompaniesType.PLANBOOK, this);
	}

	private void setLoadingState(LoadingState state) {
		this.loadingState = state;
		updateStateViews(this.loadingState);
	}

	/**
	 * Does nothing once the injected views have been reset to null, because errorLayout is checked
	 * first.
	 */
	private void updateStateViews(LoadingState state) {
		if (errorLayout != null) {
			try {
				switch (state) {
					case UNPREPARED:
						errorLayout.setErrorType(4);
						ptrDisplay.refreshComplete();
						ptrDisplay.setEnabled(true);
						break;
					case PREPARED:
						errorLayout.setErrorType(4);
						ptrDisplay.refreshComplete();
						ptrDisplay.setEnabled(true);
						break;
					case LOADING:
						// For a first load, with dataLoaded false, it shows type 2 and disables
						// pulling, so no refresh can start on top of the running request.
						if (dataLoaded) {
							errorLayout.setErrorType(4);
							ptrDisplay.setEnabled(true);
						} else {
							errorLayout.setErrorType(2);
							ptrDisplay.setEnabled(false);
						}
						break;
					case LOADED:
						// An empty result gets its own layout type, and pulling stays enabled so
						// the user can retry.
						if (insuranceTypes.size() != 0) {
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
					default:
						break;
				}
			} catch (NullPointerException e) {
				LogUtils.e(e);
			}
		}
	}

	private void loadPlanbook(long companyId) {
		// Only PREPARED, LOADED or ERROR may start a request. For example, a refresh that arrives
		// during LOADING is ignored, and the pending response later ends the pull animation
		// through LOADED or ERROR.
		if (!(loadingState == LoadingState.LOADING || loadingState == LoadingState.UNPREPARED)) {
			planbookCall = new IPlanbookService.ListPlanbookByCompanyId() {
				@Override
				public void onError() {
					super.onError();
					// Drops a result from a request that a newer one has replaced.
					if (DisplayPlanFragment.this.planbookCall != this) {
						return;
					}
					DisplayPlanFragment.this.sendMessage(MSG_ERROR, null);
				}

				@Override
				public void onResponse() {
					super.onResponse();
					if (DisplayPlanFragment.this.planbookCall != this) {
						return;
					}
					DisplayPlanFragment.this.sendMessage(MSG_PLANBOOK, planbookCall.getResult());
				}
			};
			planbookCall.call(companyId);
			setLoadingState(LoadingState.LOADING);
		}
	}

	 final void refreshCompany() {
		// Reads the host's current plan book company. The value can be null, and every caller
		// checks for that.
		this.company = hostProvider.getCurrentCompany(CompaniesType.PLANBOOK);
	}

	public void refreshList() {
		bindAdapter();
		setLoadingState(LoadingState.LOADED);
		if (!dataLoaded) {
			// The flag stays true until companyChanged clears it for a different company.
			dataLoaded = true;
		}
	}

	private void bindAdapter() {
		// The adapter and the click listener are attached only once; later calls only notify the
		// adapter of new data.
		if (lvSearchContent != null && lvSearchContent.getAdapter() == null) {
			lvSearchContent.setAdapter(adapter);
			lvSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// ListView positions include header views, so with one header a tap at
					// position 1 reads adapter item 0.
					BXInsuranceType activity = (BXInsuranceType) adapter.getItem(position - lvSearchContent.getHeaderViewsCount());
					if (activity != null) {
						GeneralWebViewActivity.jumpTo(getActivity(), activity.getPlanbookUrl(), getCompanyHost().getCustomInfo());
					}
				}
			});
		}
		adapter.notifyDataSetChanged();
	}

	 final void sendMessage(int what, Object data) {
		// obtainMessage returns a pooled Message that targets this handler. obj stays null when no
		// data is given, and the MSG_PLANBOOK case treats that as an error.
		Message msg = handler.obtainMessage();
		msg.what = what;
		if (data != null) {
			msg.obj = data;
		}
		msg.sendToTarget();
	}

	public static final String pageName = DisplayPlanFragment.class.getCanonicalName();
	/**
	 * Distinct codes for a loaded list, a failed request and a refresh request.
	 */
	private static final int MSG_PLANBOOK = 0x1f;
	private static final int MSG_ERROR = 0x20;
	private static final int MSG_REFRESH = 0x7d1;
	
	 static class MyHandler extends Handler {
		private DisplayPlanFragment fragment;

		public MyHandler(DisplayPlanFragment fragment) {
			this.fragment = new WeakReference<DisplayPlanFragment>(fragment).get();
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages that arrive after the fragment is destroyed are discarded.
			if (fragment.isDestroyed()) {
				return;
			}
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_PLANBOOK:
					LogUtils.e("list data request success, start checking...");
					List<BXInsuranceType> listData = null;
					try {
						// The cast is unchecked for the element type, so it throws only when obj
						// is not a List at all.
						listData = (List<BXInsuranceType>) msg.obj;
					} catch (ClassCastException e) {
						LogUtils.e(e);
						fragment.setLoadingState(LoadingState.ERROR);
						break;
					}
					if (listData == null) {
						LogUtils.e("list data check failed: list is null");
						fragment.setLoadingState(LoadingState.ERROR);
						break;
					}
					LogUtils.e("list data check success, size is " + listData.size());
					// Refilling the shared list in place keeps the adapter pointed at the current
					// data.
					fragment.insuranceTypes.clear();
					fragment.insuranceTypes.addAll(listData);
					fragment.refreshList();
					break;
				case MSG_ERROR:
					fragment.setLoadingState(LoadingState.ERROR);
					break;
				case MSG_REFRESH:
					fragment.refreshCompany();
					// With no company selected nothing can be loaded, so the pull animation is
					// ended directly.
					if (fragment.company != null) {
						fragment.loadPlanbook(fragment.company.getId());
					} else if (fragment.ptrDisplay != null) {
						fragment.ptrDisplay.refreshComplete();
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void companyChanged() {
		BXCompany oldCompany = company;
		refreshCompany();
		// IDs are compared with equals, so selecting the same company again does not trigger a
		// reload.
		if (company != null && (oldCompany == null || !oldCompany.getId().equals(company.getId()))) {
			// 选择新的company，从网络读取产品列表刷新
			insuranceTypes.clear();
			adapter.notifyDataSetChanged();
			// With the flag cleared, the coming LOADING state shows type 2 and disables pulling
			// instead of showing the emptied list.
			dataLoaded = false;
			// A load still running for the previous company is superseded by this one.
			if (loadingState == LoadingState.LOADING) {
				// Dropping back to PREPARED lets loadPlanbook's guard accept the new request; the
				// old request's callbacks then fail the planbookCall check.
				loadingState = LoadingState.PREPARED;
			}
			loadPlanbook(company.getId());
		} else if (company != null && dataLoaded && insuranceTypes != null && insuranceTypes.size() > 0) {
			// list数据缓存存在，而且新的company与老的company一致，则使用
			bindAdapter();
		} else if (company == null) {
			// 没有选中任何company，根据网络状态显示错误或加载中
			if (!TDevice.hasInternet()){
				errorLayout.setErrorType(1);
			}else{
				errorLayout.setErrorType(2);
			}
		} else {
			try {
				// Reached when the same company is still selected but no list is cached;
				// errorLayout may already be null after reset, hence the catch.
				errorLayout.setErrorType(3);
			} catch (NullPointerException e) {
				LogUtils.e(e);
			}
		}
	}

	@Override
	public void initData() {
		super.initData();
		// PREPARED is the state that lets loadPlanbook send the first request.
		setLoadingState(LoadingState.PREPARED);
			BXCompany oldCompany = company;
		// Clearing company before re-reading it means the checks below compare only oldCompany
		// with the host's choice; on the first call oldCompany is null, so any selected company
		// starts a load.
		company = null;
		refreshCompany();
			if (company != null && (oldCompany == null || !oldCompany.getId().equals(company.getId()))) {
			loadPlanbook(company.getId());
		} else if (company != null && dataLoaded && insuranceTypes != null && insuranceTypes.size() > 0) {
				// list数据缓存存在，而且新的company与老的company一致，则使用
			bindAdapter();
			} else if (company == null) {
				// 没有选中任何company，根据网络状态显示错误或加载中
			if (!TDevice.hasInternet()){
				errorLayout.setErrorType(1);
			}else{
				errorLayout.setErrorType(2);
			}
			} else {
			try {
				errorLayout.setErrorType(3);
			} catch (NullPointerException e) {
				LogUtils.e(e);
			}
			}
	}

	 final Interf4Gift getCompanyHost() {
		// The host is the parent fragment when this fragment is nested, otherwise the activity;
		// whichever it is must implement Interf4Gift, or the cast throws ClassCastException.
		return getParentFragment() == null ? (Interf4Gift) getActivity() : (Interf4Gift) getParentFragment();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Must be set before initData, whose refreshCompany reads it.
		hostProvider = getCompanyHost();
		View view = inflater.inflate(R.layout.fragment_displayplan, container, false);
		searchView = view.findViewById(R.id.ll_search);
		// Injection must run before setupViews, which configures ptrDisplay and errorLayout.
		ButterKnife.inject(this, view);
		setupViews();
		initData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After the reset the view fields are null, which updateStateViews guards against.
		ButterKnife.reset(this);
		getCompanyHost().removeCompanyChangedListener(CompaniesType.PLANBOOK, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume, so analytics time each visible period of this page.
		MobclickAgent.onPageEnd(pageName);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
	}

}
