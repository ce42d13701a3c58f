/*
 * Shows the insurance products of one category page in a list. newInstance stores the page index
 * in the arguments, and it is read back wherever a request is built. onViewCreated finds the
 * views, starts a product request, creates the list adapter and registers two broadcast receivers
 * on the host activity. Each request combines the page's sub-category id from the stored category
 * list, the company chosen in EarnMoneyCompanyChooseControl and the city code; the reply fills the
 * adapter or switches to the empty state. One receiver re-requests on "SELECT_COMPANY_BROADCAST"
 * and the other refreshes the list on "ICE_SHOW_BROADCAST"; both are unregistered in onDestroy.
 */
package com.sollevia.wybx.module.income.fragment;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.sales.RxIEarnMoneyRpcService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.dragtoplayout.DragDefaultUIHandler;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity;
import com.sollevia.wybx.module.income.utils.EarnMoneyCompanyChooseControl;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceClassificationFragment extends BaseFragment implements View.OnClickListener {

    ListView listView;
    CommonAdapter<BXInsureProduct> productAdapter;
    private View rootView;
    private Unbinder unbinder;
    EmptyLayout emptyLayout;
    RelativeLayout emptyHintLayout;
    public static String pageName = InsuranceClassificationFragment.class.getSimpleName();

    @Override
    public boolean canPullDown() {
        return DragDefaultUIHandler.checkContentCanBePulledDown(listView);
    }

    public InsuranceClassificationFragment() {
    }

    private InsuranceClassificationFragment.SelectCompanyReciver selectCompanyReceiver;
    private InsuranceClassificationFragment.SelectCompanyReciver1 iceShowReceiver;
    private String cityCode;
    /**
     * Both fields start at 0 and keep their last values between requests, so if no company is
     * chosen, the previous companyId is sent again.
     */
    private Long subCtgId = 0L;
    private Long companyId = 0L;
    Activity activity;
    boolean hasPendingLoad = false;

    /**
     * The page index goes into the arguments, which are restored when the fragment is recreated.
     * requestInsuranceClassification and the company receiver read it back, defaulting to 0 when
     * the arguments are absent.
     */
    public static InsuranceClassificationFragment newInstance(int page) {
        InsuranceClassificationFragment threeFragment = new InsuranceClassificationFragment();

        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        threeFragment.setArguments(args);

        return threeFragment;

    }

    @Override
    public void initData() {
        // The request starts before productAdapter exists, so onSucceed checks productAdapter for
        // null before filling it. The adapter starts with a null data list.
        requestInsuranceClassification();
        productAdapter = new CommonAdapter<>(activity, null, R.layout.item_view_insurance_classification);
        listView.setAdapter(productAdapter);


        //广播监听
        IntentFilter filter = new IntentFilter();
        filter.addAction("SELECT_COMPANY_BROADCAST");
        // The receiver fields outlive the view. When the view is rebuilt and initData runs again,
        // these null checks prevent a second registration on the activity.
        if (selectCompanyReceiver == null) {
            selectCompanyReceiver = new InsuranceClassificationFragment.SelectCompanyReciver();
            activity.registerReceiver(selectCompanyReceiver, filter);
        }

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("ICE_SHOW_BROADCAST");
        // This receiver is registered only after productAdapter is set, so it can refresh the
        // adapter without a null check.
        if (iceShowReceiver == null) {
            iceShowReceiver = new InsuranceClassificationFragment.SelectCompanyReciver1();
            activity.registerReceiver(iceShowReceiver, filter1);
        }

    }

    @Override
    public void initView(View view) {
        listView = (ListView) view.findViewById(R.id.lv_list_view);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.el_empty_layout);
        emptyHintLayout = (RelativeLayout) view.findViewById(R.id.rl_empty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 with a true "isLogin" extra triggers a fresh request; data must be
        // non-null for that code.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                requestInsuranceClassification();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for registering and unregistering the receivers and for the RPC subscriber.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_v_insurance_classification_layout, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same activity used for registration; each receiver field is
        // non-null only if that receiver was registered.
        super.onDestroy();
        //注销广播
        if (selectCompanyReceiver != null)
            activity.unregisterReceiver(selectCompanyReceiver);
        if (iceShowReceiver != null)
            activity.unregisterReceiver(iceShowReceiver);
        // unbindViews clears unbinder, so this second call after onDestroyView does nothing.
        unbindViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // All pages share pageName, so analytics records them as a single page.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasPendingLoad = false;
        // initView must run before initData, which sets the adapter on listView. The ButterKnife
        // binding is kept so unbindViews can release it.
        initView(view);
        initData();
        unbinder = ButterKnife.bind(this, view);
    }

    private void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    class SelectCompanyReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SELECT_COMPANY_BROADCAST")) {
                int page = 0;
                Bundle args = getArguments();
                if (args != null) {
                    page = args.getInt("ARG_PAGE");
                }
                // -9999 marks a missing index. For example, a broadcast without the extra makes
                // every registered page re-request, while index 2 makes only page 2 re-request.
                int currentId = intent.getIntExtra("EARN_MONEY_CURRENT_INDEX", -9999);
                if (currentId == -9999) {
                    requestInsuranceClassification();
                } else if (currentId == page) {
                    requestInsuranceClassification();
                }
            }
        }
    }

    class SelectCompanyReciver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ICE_SHOW_BROADCAST")) {
                // Redraws the current rows without a new request, posted through the activity's UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        productAdapter.notifyDataSetChanged();
                    }
                });

            }
        }
    }

    public void requestInsuranceClassification() {
        int page = 0;
        Bundle args = getArguments();
        if (args != null) {
            page = args.getInt("ARG_PAGE");
        }

        List<BXEarnMoneyProductCategory> list = (List<BXEarnMoneyProductCategory>) Obj2FileUtils.getObject("new_desc_list");
        // page must be below the stored list's size, or list.get throws; if nothing is stored, the
        // previous subCtgId is reused.
        if (list != null && list.get(page) != null) {
            subCtgId = list.get(page).getSubCtgId();
        }
        BXCompany bxCompany = EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
        if (bxCompany != null)
            companyId = bxCompany.getId();
        // Concatenating with an empty string turns the city code into a String for the RPC.
        cityCode = BXSalesUserUtils.getCityCode() + "";
        LogUtils.i(pageName, "subCtgId \uff1a " + subCtgId + "companyId : " + companyId + "addressStr : " + cityCode + " \n ");

        RxIEarnMoneyRpcService insureService = new RxIEarnMoneyRpcService();
        // The subscriber is bound to the activity captured in onAttach.
        manageRpcCall(insureService.getInsureProductList(subCtgId, companyId, cityCode), new UiRpcSubscriber<List<BXInsureProduct>>(activity) {
            @Override
            public void onSucceed(List<BXInsureProduct> bxInsureProducts) {
                LogUtils.i(pageName, "bxInsureProducts \uff1a " + bxInsureProducts);
                // Nothing changes unless emptyLayout is set. A non-empty list sets error type 4,
                // hides the hint and fills the adapter; an empty list sets type 3 and shows the
                // hint; a null list sets type 3 and leaves the hint as it was.
                if (emptyLayout != null) {
                    if (bxInsureProducts != null) {
                        if (bxInsureProducts.size() > 0) {
                            emptyLayout.setErrorType(4);
                            emptyHintLayout.setVisibility(View.GONE);
                            if (productAdapter != null) {
                                productAdapter.addAllAndNotifyChanged(bxInsureProducts, true);
                                // The guide is built only while the "personal_insure_show" guide
                                // is not marked as shown. The cast requires the host to be
                                // InsuranceClassificationActivity, and the guide container's
                                // height is set to 54 dp converted to pixels.
                                if (!TDevice.isGuideShown("personal_insure_show")) {
                                    List<View> guideViews = new ArrayList<>();
                                    if (getActivity() != null) {
                                        View guideView = LayoutInflater.from(getActivity()).inflate(R.layout.insurance_guide_view,
                                                ((InsuranceClassificationActivity) getActivity()).getGuideContainer(), false);
                                        guideView.findViewById(R.id.ll_guide_container).getLayoutParams().height = UIUtils.dip2px(54);
                                        guideViews.add(guideView);
                                        ((InsuranceClassificationActivity) getActivity()).showGuide(guideViews);
                                    }
                                }
                            }
                        } else {
                            emptyLayout.setErrorType(3);
                            emptyHintLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        emptyLayout.setErrorType(3);
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                // Logs the return code and message after the default handling.
                super.onApiError(apiError);
                LogUtils.i(pageName, "getInsureProductList apiError : " + apiError.getReturnCode() + apiError.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });

    }


}
