/*
 * Shows a pull-to-refresh list of insurance products for one category, loaded through
 * IInsureProductService.ListProductByCustomer and filtered by company and condition ids. The
 * category constant comes from a cached category list, and the filters come from slot 3 of
 * InsuranceClassificationActivity's static id store or from a broadcast. onCreateView wires the
 * views, starts the first load, registers two receivers and sets up the refresh header. Responses
 * switch to the UI thread and choose among the list, the empty layout and the no-product layout.
 * onDestroy unregisters the receivers.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

import java.util.List;

/**
 * Fragment whose views are looked up by hand in onCreateView; the adapter is shared by the load
 * callback and both receivers.
 */
public class InsuranceClassificationFourth extends BaseFragment implements View.OnClickListener {
	private View rootView;
	ListView listView;
	PtrFrameLayout ptrFrameLayout;
	EmptyLayout emptyLayout;
	InsuranceClassificationFirstAdapter adapter;
	RelativeLayout noProductLayout;
	boolean loaded = false;

	/**
	 * Constant of the category last used for a request, taken from the cached list in
	 * loadProducts.
	 */
	private String categoryConstant;
	Activity activity;
	/**
	 * Replaced on every loadProducts call, so only the newest callback object is kept here.
	 */
	private IInsureProductService.ListProductByCustomer listProductCallback;

	private SelectCompanyReciver selectCompanyReceiver;
	private SelectCompanyReciver1 showReceiver;
	static public String PAGE_NAME = "InsuranceClassificationFourth";


	public static InsuranceClassificationFourth newInstance() {
		InsuranceClassificationFourth fragment = new InsuranceClassificationFourth();
		return fragment;
	}

	/**
	 * Builds a fresh callback and issues one request only when a category constant can be found;
	 * companyId and conditionId may be null, as after a pull refresh.
	 */
	void loadProducts(String companyId,String conditionId){
		listProductCallback = new IInsureProductService.ListProductByCustomer() {
			@Override
			public void onError() {
				super.onError();
				// Views are touched only inside runOnUiThread, so the callback does not have to
				// arrive on the main thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(ptrFrameLayout!=null){
							ptrFrameLayout.refreshComplete();
						}
						if(emptyLayout!=null){
							emptyLayout.setErrorType(3);
						}
					}
				});

			}

			@Override
			public void onResponse() {
				super.onResponse();
				// The result is read before the UI hop and captured as final for the Runnable.
				final List<BXInsureProduct> result=getResult();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(ptrFrameLayout!=null){
							ptrFrameLayout.refreshComplete();
						}
						if(emptyLayout!=null){
							// A non-empty list shows the refresh frame and hides the no-product
							// layout; an empty list does the reverse; a null result only changes
							// the empty layout.
							if(result!=null){
								if(result.size()>0){
									if(ptrFrameLayout!=null){
										ptrFrameLayout.setVisibility(View.VISIBLE);
									}

									emptyLayout.setErrorType(4);
									noProductLayout.setVisibility(View.GONE);
									// The first load is started before the adapter is created, so
									// a null adapter is skipped here.
									if(adapter!=null){
										adapter.setData(result);
									}

								}else{
									if(ptrFrameLayout!=null){
										ptrFrameLayout.setVisibility(View.GONE);
									}
									emptyLayout.setErrorType(3);
									noProductLayout.setVisibility(View.VISIBLE);
								}
							}else{
								emptyLayout.setErrorType(3);
							}
						}
					}
				});

			}
		};
		// Reads the category list stored under "desc_list"; the unchecked cast assumes it holds
		// BXInsureProductCategory items.
		List<BXInsureProductCategory>listCategory = (List<BXInsureProductCategory>) Obj2FileUtils.getObject("desc_list");
		boolean requested = false;
		if(listCategory!=null){
			// Example: a list of 4 uses element 3 and a list of 2 uses element 1; any other size,
			// a null list or a null element sends no request.
			if(listCategory.size()==4){
				if(listCategory.get(3) !=null){
					categoryConstant =listCategory.get(3).getConstant();
					listProductCallback.call(companyId, categoryConstant, conditionId);
					requested = true;
				}
			}else if(listCategory.size()==2){
				if(listCategory.get(1) !=null){
					categoryConstant =listCategory.get(1).getConstant();
					listProductCallback.call(companyId, categoryConstant, conditionId);
					requested = true;
				}
			}

		}
		// With no request sent no callback will arrive, so a running refresh is ended here.
		if(!requested && ptrFrameLayout!=null){
			ptrFrameLayout.refreshComplete();
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The adapter is asked to request again only for this result code and when the "isLogin"
		// extra is true.
		if(resultCode==1002){
			if(data.getBooleanExtra("isLogin", false)){
				adapter.request();
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		activity=getActivity();
		loaded = false;
		rootView = inflater.inflate(R.layout.fragment_insurance_classification,
				container, false);

		listView = (ListView)rootView.findViewById(R.id.lv_insurance_classification);
		ptrFrameLayout = (PtrFrameLayout)rootView.findViewById(R.id.store_house_ptr_frame);
		emptyLayout = (EmptyLayout) rootView.findViewById(R.id.ice_empty);
		noProductLayout = (RelativeLayout)rootView.findViewById(R.id.rl_no_product);

		if(emptyLayout!=null){
			emptyLayout.setErrorType(2);
		}

		// Starts the load with the filters stored for slot 3 before the adapter exists.
		loadProducts(InsuranceClassificationActivity.getCompanyId(3), InsuranceClassificationActivity.getConditionId(3));
		adapter = new InsuranceClassificationFirstAdapter(InsuranceClassificationFourth.this, null);
		listView.setAdapter(adapter);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("SELECT_COMPANY_BROADCAST");
		// The receiver objects are reused if the view is built again, but each pass registers them
		// once more.
		if(selectCompanyReceiver==null){
			selectCompanyReceiver=new SelectCompanyReciver();
		}
		activity.registerReceiver(selectCompanyReceiver, intentFilter);


		IntentFilter intentFilterShow = new IntentFilter();
		intentFilterShow.addAction("ICE_SHOW_BROADCAST");
		if(showReceiver==null){
			showReceiver = new SelectCompanyReciver1();
		}
		activity.registerReceiver(showReceiver, intentFilterShow);

		final MyPtrHeader header = new MyPtrHeader(getApplication());
		header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));

		// Header close animation lasts 1000 ms; the header is also added as a UI handler so it
		// follows pull progress.
		ptrFrameLayout.setDurationToCloseHeader(1000);
		ptrFrameLayout.setHeaderView(header);
		ptrFrameLayout.addPtrUIHandler(header);
		ptrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
				// Pulling starts only when the ListView is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
			}

			@Override
			public void onRefreshBegin(final PtrFrameLayout frame) {
				// A delay of 0 runs the check on a later turn of the main message loop, not inside
				// the refresh callback.
				ptrFrameLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						final int status= TDevice.getNetworkType();
						// A network type of 0 shows a toast and ends the refresh without loading.
						if(status==0){
							Toast.makeText(activity, "网络不给力", Toast.LENGTH_SHORT).show();
							if(ptrFrameLayout!=null){
								ptrFrameLayout.refreshComplete();
							}
						}else{
							// A pull refresh clears the stored company and condition filters for
							// slot 3, so the reload runs unfiltered.
							InsuranceClassificationActivity.setCompanyId(3,null);
							InsuranceClassificationActivity.setConditionId(3,null);
							loadProducts(InsuranceClassificationActivity.getCompanyId(3), InsuranceClassificationActivity.getConditionId(3));
						}
					}
				}, 0);

			}
		});
		ButterKnife.inject(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Receivers are unregistered here, not in onDestroyView, so they stay live while the view
		// is torn down.
		if(selectCompanyReceiver!=null){
			activity.unregisterReceiver(selectCompanyReceiver);
		}
		if(showReceiver!=null){
			activity.unregisterReceiver(showReceiver);
		}
		if(ptrFrameLayout!=null){
			ptrFrameLayout.refreshComplete();
		}
		ButterKnife.reset(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPageEnd here pairs with onPageStart in onResume, so analytics timing covers only the
		// visible period.
		MobclickAgent.onPageEnd(PAGE_NAME);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(PAGE_NAME);
	}


	/**
	 * Reloads with the company and condition ids sent in the broadcast.
	 */
	class SelectCompanyReciver  extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("SELECT_COMPANY_BROADCAST")){
				Bundle bundle = intent.getExtras();
				// Bundle.getInt returns 0 for a missing key, so a broadcast without an index is
				// ignored.
				int index =  bundle.getInt("SELECT_CURRENT_INDEX");
				if(index==3){
					String cid = bundle.getString("SELECT_COMPANY_ID");
					String conid = bundle.getString("SELECT_CONDITION_ID");
					loadProducts(cid,conid);
				}
			}

		}
	}

	/**
	 * On "ICE_SHOW_BROADCAST" it changes the price display through the adapter's static setting
	 * and redraws the list.
	 */
	class SelectCompanyReciver1  extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("ICE_SHOW_BROADCAST")){
				//更新价格
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The static setter is called before notifyDataSetChanged so the redrawn
						// rows use the new price display.
						InsuranceClassificationFirstAdapter.setProPriceShow();
						adapter.notifyDataSetChanged();
					}
				});

			}
		}
	}

}
