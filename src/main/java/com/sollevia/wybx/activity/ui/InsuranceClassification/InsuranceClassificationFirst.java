/*
 * Shows the products of the first cached category in a pull-to-refresh list. onCreateView finds
 * the views, sets the empty layout's type to 2, and requests products for the company and
 * condition stored for index 0. It then wires up the adapter, two broadcast receivers and the
 * refresh header. Results come back through the service callback, which updates the list, the
 * empty layout and the header on the UI thread. Pull-to-refresh and company-selection broadcasts
 * call loadProducts again, and onDestroy unregisters both receivers.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;

import java.util.List;

public class InsuranceClassificationFirst extends BaseFragment implements View.OnClickListener {

    /**
     * Made visible when a request returns an empty list, and hidden again when products arrive.
     */
    RelativeLayout emptyContainer;

    EmptyLayout emptyLayout;
    /**
     * Created only after the first loadProducts call in onCreateView; the result runnable checks
     * it for null before calling setData.
     */
    InsuranceClassificationFirstAdapter adapter;

    ListView listView;

    PtrFrameLayout refreshLayout;
    /**
     * Replaced with a new callback on every loadProducts call.
     */
    private IInsureProductService.ListProductByCustomer listProductService;
    /**
     * Constant of the first cached category, set by the last request that was actually sent.
     */
    private String categoryConstant;
    private View rootView;
    private InsuranceClassificationFirst$SelectCompanyReciver selectCompanyReceiver;
    private InsuranceClassificationFirst$SelectCompanyReciver1 iceShowReceiver;
    /**
     * Set in onCreateView and used for toasts, runOnUiThread and receiver registration, so all of
     * these depend on onCreateView having run first.
     */
    Activity activity = null;
    boolean dataLoaded = false;

    /**
     * Page name reported to MobclickAgent on resume and pause.
     */
    public static String pageName = "InsuranceClassificationFirst";

    // Requests the products of the first cached category for the given company and condition.
    void loadProducts(String companyId, String conditionId) {
        this.listProductService = new InsuranceClassificationFirst$2(this);
        List<BXInsureProductCategory> list = (List) Obj2FileUtils.getObject("desc_list");
        // When nothing is cached under "desc_list", or its first entry is null, no request is sent
        // and a running refresh is completed at once.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            if (this.refreshLayout != null) {
                this.refreshLayout.refreshComplete();
            }
            return;
        }
        // Only the first cached category is used; its constant is sent together with the given
        // company and condition ids.
        this.categoryConstant = list.get(0).getConstant();
        this.listProductService.call(companyId, this.categoryConstant, conditionId);
    }

    public static InsuranceClassificationFirst newInstance() {
        return new InsuranceClassificationFirst();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A result code of 1002 with an "isLogin" extra set to true makes the adapter repeat its
        // request; any other result is ignored.
        if (i2 == 1002 && intent.getBooleanExtra("isLogin", false)) {
            this.adapter.request();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.activity = getActivity();
        this.dataLoaded = false;
        this.rootView = layoutInflater.inflate(R.layout.fragment_insurance_classification_first, viewGroup, false);
        this.listView = (ListView) this.rootView.findViewById(R.id.list_view);
        this.refreshLayout = (PtrFrameLayout) this.rootView.findViewById(R.id.refresh_layout);
        this.emptyLayout = (EmptyLayout) this.rootView.findViewById(R.id.empty_layout);
        this.emptyContainer = (RelativeLayout) this.rootView.findViewById(R.id.empty_container);
        if (this.emptyLayout != null) {
            this.emptyLayout.setErrorType(2);
        }
        // Uses the stored company and condition for index 0, the same index that the selection
        // receiver filters on.
        loadProducts(InsuranceClassificationActivity.getCompanyId(0), InsuranceClassificationActivity.getConditionId(0));
        this.adapter = new InsuranceClassificationFirstAdapter(this, null);
        this.listView.setAdapter(this.adapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SELECT_COMPANY_BROADCAST");
        // Each receiver is created once per fragment instance and reused if the view is created
        // again.
        if (this.selectCompanyReceiver == null) {
            this.selectCompanyReceiver = new InsuranceClassificationFirst$SelectCompanyReciver(this);
        }
        // Registered on the activity rather than the view, so the receivers stay registered until
        // onDestroy, not onDestroyView.
        this.activity.registerReceiver(this.selectCompanyReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("ICE_SHOW_BROADCAST");
        if (this.iceShowReceiver == null) {
            this.iceShowReceiver = new InsuranceClassificationFirst$SelectCompanyReciver1(this);
        }
        this.activity.registerReceiver(this.iceShowReceiver, intentFilter2);
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        this.refreshLayout.setDurationToCloseHeader(1000);
        this.refreshLayout.setHeaderView(myPtrHeader);
        this.refreshLayout.addPtrUIHandler(myPtrHeader);
        this.refreshLayout.setPtrHandler(new InsuranceClassificationFirst$1(this));
        ButterKnife.inject(this, this.rootView);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each receiver is unregistered only if it was created.
        if (this.selectCompanyReceiver != null) {
            this.activity.unregisterReceiver(this.selectCompanyReceiver);
        }
        if (this.iceShowReceiver != null) {
            this.activity.unregisterReceiver(this.iceShowReceiver);
        }
        if (this.refreshLayout != null) {
            // Closes any refresh still in progress.
            this.refreshLayout.refreshComplete();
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
        // Pairs with onPageStart in onResume, so the page's visible time is reported under
        // pageName.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }
}
