/*
 * Fragment that shows the insurance product list for tab index 1 of
 * InsuranceClassificationActivity. loadProducts builds a service callback, then sends the request
 * only when the cached category list allows it. The callback posts its results to the UI thread,
 * where they switch the list, the empty layout and the no-data layout between their states.
 * Products are requested again on three triggers: the first view creation, a pull-to-refresh that
 * clears the stored company and condition ids, and a company-selection broadcast for index 1. A
 * second broadcast only toggles price display in the adapter, and page start and end are reported
 * to the analytics agent on resume and pause.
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

public class InsuranceClassificationSecond extends BaseFragment implements View.OnClickListener {

    /**
     * Used as the analytics page key, so onResume and onPause report the same page name.
     */
    public static String pageName = "InsuranceClassificationSecond";

    ListView listView;
    PtrFrameLayout refreshLayout;

    private View rootView;
    Activity activity;

    InsuranceClassificationFirstAdapter adapter;

    /**
     * Replaced with a new callback on every loadProducts call, so it refers to the most recent
     * request.
     */
    private IInsureProductService.ListProductByCustomer listProductCall;

    /**
     * 选择保险公司广播
     */
    private SelectCompanyReciver selectCompanyReceiver;

    EmptyLayout emptyLayout;

    /**
     * Written just before each request from the cached category at position 1, and passed to the
     * service call as the category argument.
     */
    private String categoryConstant;

    RelativeLayout noDataLayout;

    /**
     * 通知能否显示价格
     */
    private SelectCompanyReciver1 iceShowReceiver;

    boolean isLoading = false;

    public static InsuranceClassificationSecond newInstance() {
        InsuranceClassificationSecond fragment = new InsuranceClassificationSecond();
        return fragment;
    }

    public InsuranceClassificationSecond() {
    }


    /**
     * 拉取保险产品
     */
    void loadProducts(String companyId, String conditionId) {
        // Both callbacks wrap their view work in runOnUiThread because they touch views. Each view
        // is null-checked before use.
        listProductCall = new IInsureProductService.ListProductByCustomer() {
            @Override
            public void onError() {
                super.onError();
                // On failure the pull-to-refresh header is closed and the empty layout gets error
                // type 3, the same type used for an empty result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        if (emptyLayout != null) {
                            emptyLayout.setErrorType(3);
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Read here on the callback's thread and captured as final so the UI runnable can
                // use it.
                final List<BXInsureProduct> result = getResult();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        if (emptyLayout != null) {
                            // Three outcomes: a non-empty list (say five products) shows the list,
                            // sets type 4, hides the no-data view and gives the products to the
                            // adapter. An empty list hides the list, sets type 3 and shows the
                            // no-data view. A null result only sets type 3 and leaves visibility
                            // as it was.
                            if (result != null) {
                                if (result.size() > 0) {
                                    if (refreshLayout != null) {
                                        refreshLayout.setVisibility(View.VISIBLE);
                                    }
                                    emptyLayout.setErrorType(4);
                                    noDataLayout.setVisibility(View.GONE);
                                    // The first loadProducts call in onCreateView runs before the
                                    // adapter is created, hence this guard.
                                    if (adapter != null) {
                                        adapter.setProducts(result);
                                    }
                                } else {
                                    if (refreshLayout != null) {
                                        refreshLayout.setVisibility(View.GONE);
                                    }
                                    emptyLayout.setErrorType(3);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                emptyLayout.setErrorType(3);
                            }
                        }
                    }
                });
            }
        };
        // Requests go out only when the cached "desc_list" has 3 or 4 entries and entry 1 is
        // non-null; with any other cache nothing is requested and a running refresh is completed
        // at once.
        List<BXInsureProductCategory> object = (List<BXInsureProductCategory>) Obj2FileUtils.getObject("desc_list");
        if (object != null) {
            if (object.size() == 4) {
                if (object.get(1) != null) {
                    categoryConstant = object.get(1).getConstant();
                    listProductCall.call(companyId, categoryConstant, conditionId);
                    // Returning here skips the refreshComplete below, because the callbacks close
                    // the header once the request finishes.
                    return;
                }
            } else if (object.size() == 3) {
                if (object.get(1) != null) {
                    categoryConstant = object.get(1).getConstant();
                    listProductCall.call(companyId, categoryConstant, conditionId);
                    return;
                }
            }
        }
        // Reached only when no request went out; without this a pull-to-refresh header would stay
        // open.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with isLogin true makes the adapter request again; any other
        // result is ignored.
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            adapter.request();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept for runOnUiThread in the callbacks and for registering and unregistering the
        // receivers.
        activity = getActivity();
        isLoading = false;
        rootView = inflater.inflate(R.layout.fragment_insurance_classification_two, container, false);
        listView = (ListView) rootView.findViewById(R.id.product_list);
        refreshLayout = (PtrFrameLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_view);
        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.empty_data_layout);

        if (emptyLayout != null) {
            // Set to type 2 before the first load; a later callback replaces it with type 3 or 4.
            emptyLayout.setErrorType(2);
        }

        // The first load uses the company and condition ids the activity has stored for index 1.
        loadProducts(InsuranceClassificationActivity.getCompanyId(1), InsuranceClassificationActivity.getConditionId(1));
        adapter = new InsuranceClassificationFirstAdapter(this, null);
        listView.setAdapter(adapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SELECT_COMPANY_BROADCAST");
        // Each receiver is created once per fragment instance and reused if the view is created
        // again. Both are registered on the activity, not on the fragment.
        if (selectCompanyReceiver == null) {
            selectCompanyReceiver = new SelectCompanyReciver();
        }
        activity.registerReceiver(selectCompanyReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("ICE_SHOW_BROADCAST");
        if (iceShowReceiver == null) {
            iceShowReceiver = new SelectCompanyReciver1();
        }
        activity.registerReceiver(iceShowReceiver, intentFilter1);

        // The header gets 10 dp of padding above and below and takes 1000 ms to close after a
        // refresh completes.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The library decides from the list's scroll position whether a pull may start a
                // refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Posted with a zero delay, so the check runs on a later pass of the message queue
                // rather than inside onRefreshBegin.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // network type 0: no connection
                        if (TDevice.getNetworkType() == 0) {
                            Toast.makeText(activity, "网络不给力", Toast.LENGTH_SHORT).show();
                            if (refreshLayout != null) {
                                refreshLayout.refreshComplete();
                            }
                        } else {
                            // Clearing both stored ids for index 1 means a pull refresh reloads
                            // with null company and condition ids, dropping any selected filter.
                            InsuranceClassificationActivity.setCompanyId(1, null);
                            InsuranceClassificationActivity.setConditionId(1, null);
                            loadProducts(InsuranceClassificationActivity.getCompanyId(1), InsuranceClassificationActivity.getConditionId(1));
                        }
                    }
                }, 0);
            }
        });
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    private class SelectCompanyReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose SELECT_CURRENT_INDEX is 1 reload this tab. The ids from the
            // extras go straight to loadProducts and are not stored in the activity.
            if (intent.getAction().equals("SELECT_COMPANY_BROADCAST")) {
                Bundle bundle = intent.getExtras();
                int index = bundle.getInt("SELECT_CURRENT_INDEX");
                if (index == 1) {
                    String new_empId = bundle.getString("SELECT_COMPANY_ID");
                    String new_condId = bundle.getString("SELECT_CONDITION_ID");
                    loadProducts(new_empId, new_condId);
                }
            }
        }
    }

    private class SelectCompanyReciver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Changes the adapter's price display and then notifies it, so rows already on screen
            // redraw.
            if (intent.getAction().equals("ICE_SHOW_BROADCAST")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setProPriceShow();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered from the same activity they were registered on, and any
        // open refresh header is closed.
        if (selectCompanyReceiver != null) {
            activity.unregisterReceiver(selectCompanyReceiver);
        }
        if (iceShowReceiver != null) {
            activity.unregisterReceiver(iceShowReceiver);
        }
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
        // ButterKnife.reset runs both here and in onDestroyView.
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
        // Ends the analytics page that onResume started under the same pageName.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }
}
