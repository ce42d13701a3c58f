/*
 * Shows the product list for the third insurance category in a pull-to-refresh list. When its view
 * is created it loads products using the company and condition ids that
 * InsuranceClassificationActivity holds for index 2. It reloads when a company-selection broadcast
 * targets index 2, and when the user pulls to refresh, which first clears those ids. Results
 * arrive through a service callback that switches to the UI thread to update the refresh header,
 * the empty and no-data layouts and the adapter. Both broadcast receivers are registered on the
 * host activity in onCreateView and unregistered in onDestroy.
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

public class InsuranceClassificationThird extends BaseFragment implements View.OnClickListener {
    /**
     * Page key passed to MobclickAgent in onResume and onPause, so time on this page is recorded
     * between the two calls.
     */
    public static String PAGE_NAME = "InsuranceClassificationThird";

    InsuranceClassificationFirstAdapter adapter;
    ListView listView;
    PtrFrameLayout refreshLayout;
    EmptyLayout emptyLayout;
    RelativeLayout noDataLayout;

    Activity activity;
    private View rootView;

    boolean loaded;


    private SelectCompanyReciver selectCompanyReceiver;
    private SelectCompanyReciver1 showReceiver;
    /**
     * Replaced by a new callback object on every loadProducts call.
     */
    private IInsureProductService.ListProductByCustomer listProductCall;

    public static InsuranceClassificationThird newInstance() {
        InsuranceClassificationThird fragment = new InsuranceClassificationThird();
        return fragment;
    }

    /**
     * Holds the constant of the third cached category, taken from the last lookup that sent a
     * request.
     */
    private String categoryConstant;

    /**
     * Builds a fresh callback and then picks the category from the cache. Both callback branches
     * hop to the activity's UI thread and null-check each view first, since views may be missing.
     */
    void loadProducts(String insurCompany,String condition){
        listProductCall = new IInsureProductService.ListProductByCustomer() {
            @Override
            public void onError() {
                super.onError();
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
                // The result is read on the callback's thread and captured as final, so the posted
                // runnable can use it.
                final List<BXInsureProduct> result = getResult();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }

                        // With no emptyLayout the whole list update is skipped, though the refresh
                        // is still completed above.
                        if (emptyLayout != null) {
                            if (result != null) {
                                if (result.size() > 0) {
                                    if (refreshLayout != null) {
                                        refreshLayout.setVisibility(View.VISIBLE);
                                    }
                                    emptyLayout.setErrorType(4);
                                    noDataLayout.setVisibility(View.GONE);
                                    if (adapter != null) {
                                        adapter.setProductList(result);
                                    }
                                } else {
                                    // An empty list hides the refresh layout and shows the no-data
                                    // layout. A null result below only sets error type 3 and
                                    // leaves visibility as it was.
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
        // The category list comes from the object cache under "desc_list". With 3 or 4 entries,
        // the third entry's constant is sent. With a null list, any other size, or a null third
        // entry, no request is sent and a running refresh is completed at once.
        List<BXInsureProductCategory> desclist = (List<BXInsureProductCategory>) Obj2FileUtils.getObject("desc_list");
        if (desclist != null) {
            if (desclist.size() == 4) {
                if(desclist.get(2) != null){
                    categoryConstant = desclist.get(2).getConstant();
                    // Returning here skips the refreshComplete at the end, because the callback
                    // completes the refresh when the response or error arrives.
                    listProductCall.call(insurCompany, categoryConstant , condition);
                    return;
                }
            } else if (desclist.size() == 3) {
                if(desclist.get(2) != null){
                    categoryConstant = desclist.get(2).getConstant();
                    listProductCall.call(insurCompany, categoryConstant , condition);
                    return;
                }
            }
        }
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1002 whose intent carries isLogin true makes the adapter issue its
        // request again. The intent is read without a null check, so this result code must come
        // with one.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                adapter.request();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();

        loaded = false;
        rootView = inflater.inflate(R.layout.fragment_insurance_classification_first, container, false);
        listView = (ListView) rootView.findViewById(R.id.list_view);
        refreshLayout = (PtrFrameLayout) rootView.findViewById(R.id.refresh_layout);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.error_layout);
        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.no_data_layout);

        if (emptyLayout != null) {
            // Error type 2 is shown before the first load starts.
            emptyLayout.setErrorType(2);
        }

        // The load starts before the adapter exists, which is why the callback null-checks the
        // adapter before handing it results.
        loadProducts(InsuranceClassificationActivity.getCompanyId(2),InsuranceClassificationActivity.getConditionId(2));
        adapter = new InsuranceClassificationFirstAdapter(this, null);
        listView.setAdapter(adapter);



        IntentFilter filter = new IntentFilter();
        filter.addAction("SELECT_COMPANY_BROADCAST");
        // Receivers are created once per fragment instance and reused if the view is recreated,
        // but they are registered again on every onCreateView.
        if (selectCompanyReceiver == null) {
            selectCompanyReceiver = new SelectCompanyReciver();
        }
        activity.registerReceiver(selectCompanyReceiver, filter);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("ICE_SHOW_BROADCAST");
        if (showReceiver == null) {
            showReceiver = new SelectCompanyReciver1();
        }
        activity.registerReceiver(showReceiver, filter1);

        // The header gets 10 dp of top and bottom padding, converted to pixels. It is also added
        // as a UI handler, so it follows the pull and refresh states. The header closes over 1000
        // ms.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list cannot scroll further up, so pulling in
                // the middle of the list scrolls instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A delay of 0 still defers the work to a later pass of the message loop, after
                // onRefreshBegin returns.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A network type of 0 shows a short network warning toast and ends the
                        // refresh without loading.
                        if (TDevice.getNetworkType() == 0) {
                            Toast.makeText(activity, "网络不给力", Toast.LENGTH_SHORT).show();
                            if (refreshLayout != null) {
                                refreshLayout.refreshComplete();
                            }
                        } else {
                            // Pulling to refresh drops any company and condition chosen for index
                            // 2, so the reload runs with both ids null.
                            InsuranceClassificationActivity.setCompanyId(2,null);
                            InsuranceClassificationActivity.setConditionId(2,null);
                            loadProducts(InsuranceClassificationActivity.getCompanyId(2),InsuranceClassificationActivity.getConditionId(2));
                        }
                    }
                }, 0);
            }
        });
        // Views are already looked up by hand above. The inject call here is paired with the reset
        // calls in onDestroyView and onDestroy.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    class SelectCompanyReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SELECT_COMPANY_BROADCAST")) {
                Bundle bundle = intent.getExtras();
                // getInt returns 0 when the key is absent, so broadcasts without an index are
                // ignored. The ids are taken from the broadcast, not from the activity.
                if (bundle.getInt("SELECT_CURRENT_INDEX") == 2) {
                    loadProducts(bundle.getString("SELECT_COMPANY_ID"), bundle.getString("SELECT_CONDITION_ID"));
                }
            }
        }
    }

    class SelectCompanyReciver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ICE_SHOW_BROADCAST")) {
                // Calls the adapter class's static setProPriceShow on the UI thread and then
                // redraws the rows, so every visible item picks up the new setting.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InsuranceClassificationFirstAdapter.setProPriceShow();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters both receivers registered on the activity in onCreateView, so they are not
        // called after the fragment is gone. Any refresh still running is then completed.
        super.onDestroy();
        if (selectCompanyReceiver != null) {
            activity.unregisterReceiver(selectCompanyReceiver);
        }
        if (showReceiver != null) {
            activity.unregisterReceiver(showReceiver);
        }

        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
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
        // Ends the analytics page started in onResume, keeping each start paired with an end.
        MobclickAgent.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PAGE_NAME);
    }
}
