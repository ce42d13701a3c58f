/*
 * Shows one page of insurance products in a list. The page index, read from the ARG_PAGE argument,
 * picks a subcategory from a cached category list; that subcategory, the chosen company and the
 * user's city code form the product request. The request's subscriber fills the adapter or
 * switches the empty and no-data layouts. Two receivers registered on the host activity reload the
 * list when a company is selected, or refresh the price flag; onDestroy unregisters them. Order
 * matters: onAttach stores the activity, and onViewCreated binds the views before calling
 * initData, which needs both.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.app.Activity;
import android.content.Context;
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
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.sales.RxIEarnMoneyRpcService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.dragtoplayout.DragDefaultUIHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;

public class InsuranceClassificationFirstFragment extends BaseFragment implements View.OnClickListener {


    /**
     * The list that shows the adapter's rows; its scroll position decides canPullDown.
     */
    ListView listView;

    private View rootView;
    public static String TAG = "InsuranceClassificationFirstFragment";

    private String cityCode;

    /**
     * Host activity stored in onAttach. The receivers are registered and unregistered on it, and
     * it is the subscriber's context.
     */
    Activity activity;
    InsuranceClassificationNewFirstAdapter adapter;
    boolean isLoading = false;

    EmptyLayout emptyLayout;

    RelativeLayout noDataLayout;

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the drag-layout helper judges that the list content
        // permits it.
        return DragDefaultUIHandler.checkContentCanBePulledDown(listView);
    }

    /**
     * Stores the page index as ARG_PAGE; the request and the company receiver both read it back,
     * using 0 when there are no arguments.
     */
    public static InsuranceClassificationFirstFragment newInstance(int page) {
        InsuranceClassificationFirstFragment fragmentFirst = new InsuranceClassificationFirstFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_insurance_first_layout, container, false);
        return rootView;
    }

    @Override
    public void initView(View view) {
        listView = (ListView) view.findViewById(R.id.lv_insurance_classification_first);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.rl_no_data);

    }

    @Override
    public void initData() {
        // The request is sent before the adapter is created; the subscriber skips the adapter
        // update while it is null.
        requestInsuranceClassification();
        // The adapter starts with no products, so getCount returns 0 until the subscriber calls
        // notify.
        adapter = new InsuranceClassificationNewFirstAdapter(getActivity(),null);
        listView.setAdapter(adapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SELECT_COMPANY_BROADCAST");
        // The null checks register each receiver only once, even if initData runs again for a new
        // view of the same fragment.
        if (selectCompanyReceiver == null) {
            selectCompanyReceiver = new InsuranceClassificationFirstFragment$SelectCompanyReciver(this);
            activity.registerReceiver(selectCompanyReceiver, intentFilter);
        }

        IntentFilter intent = new IntentFilter();
        intent.addAction("ICE_SHOW_BROADCAST");
        if (selectCompanyReceiver1 == null) {
            selectCompanyReceiver1 = new InsuranceClassificationFirstFragment$SelectCompanyReciver1(this);
            activity.registerReceiver(selectCompanyReceiver1, intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for result code 1002 when the returned data carries isLogin set to true.
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            requestInsuranceClassification();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each receiver is unregistered from the same activity it was registered on; a receiver is
        // non-null only after registration, so the checks match.
        if (selectCompanyReceiver != null) {
            activity.unregisterReceiver(selectCompanyReceiver);
        }
        if (selectCompanyReceiver1 != null) {
            activity.unregisterReceiver(selectCompanyReceiver1);
        }
        ButterKnife.reset(this);
    }

    /**
     * 控制广播接受信息
     */
    private InsuranceClassificationFirstFragment$SelectCompanyReciver selectCompanyReceiver;
    /**
     * Receiver for the price-display refresh, created and registered in initData right after the
     * company receiver.
     */
    private InsuranceClassificationFirstFragment$SelectCompanyReciver1 selectCompanyReceiver1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Last subcategory and company ids sent. They start at 0 and persist between requests, so a
     * request with no cached category or chosen company reuses the earlier value.
     */
    private Long subCtgId = 0l;
    private Long companyId = 0l;


    /**
     * Builds the request from three inputs and hands it to manageRpcCall along with a new
     * subscriber bound to this fragment.
     */
    public void requestInsuranceClassification() {
        int position = 0;
        Bundle bundle = getArguments();
        if(bundle != null){
            position = getArguments().getInt("ARG_PAGE");
        }
        // Category list cached under the key new_desc_list; the entry at the page index supplies
        // the subcategory, e.g. page 1 uses the second category's id.
        List<BXEarnMoneyProductCategory> bxEarnMoneyProductCategories = (List<BXEarnMoneyProductCategory>) Obj2FileUtils.getObject("new_desc_list");
        if (bxEarnMoneyProductCategories != null && bxEarnMoneyProductCategories.get(position) != null) {
            subCtgId = bxEarnMoneyProductCategories.get(position).getSubCtgId();
        }
        BXCompany choseCompany = EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
        if(choseCompany != null){
            companyId = choseCompany.getId();
        }
        // The city code is sent as its decimal string.
        cityCode = String.valueOf(BXSalesUserUtils.getCityCode());
        LogUtils.i(TAG, "subCtgId ： " + subCtgId + "companyId : " + companyId + "addressStr : " + cityCode + " \n ");
        manageRpcCall(new RxIEarnMoneyRpcService().getInsureProductList(subCtgId, companyId, cityCode),
                new InsuranceClassificationFirstFragment$1(this, this.activity));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics for TAG start on resume and end on pause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isLoading = false;
        // initView must run before initData, because initData attaches the adapter to listView.
        initView(view);
        initData();
        ButterKnife.inject(this, view);

    }
}
