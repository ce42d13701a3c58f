/*
 * Loads the user's pending-insure personal policies into a pull-to-refresh list and opens a tapped
 * policy's detail URL in a web view. onViewCreated registers for sales-user changes, shows the
 * loading state and makes the first request. Every later load goes through loadPendingPolicies:
 * pull-to-refresh, the retry action after an error, and a sales-user change. initPriceHelper fills
 * priceHelper, and initRecyclerView reads it, so the adapter's privacy flag is only applied if
 * initData has run before initView. The refresh header and the empty, error and success states are
 * all driven from the request's callbacks.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.GroupInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

/**
 * The sales-user listener is registered in onViewCreated and removed in onDestroyView, so user
 * changes trigger reloads only while the view exists.
 */
public class PendingInsureOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    /**
     * Created in initRecyclerView; the click listener and onSucceed both read and fill this
     * instance, not the animation wrapper the recycler holds.
     */
    private GroupInsuranceOrderAdapter adapter;
    /**
     * Stays null when no ActivityComponent is found, so every use is null-checked.
     */
    private ProPriceHelper priceHelper;

    /**
     * Looks up the host's ActivityComponent; if it is absent, priceHelper keeps its null value and
     * the adapter keeps its default privacy setting.
     */
    private void initPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) {
            priceHelper = component.bxsProPriceHelper();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);

        // The recycler is given an AnimationAdapterWrapper around this adapter, so data changes
        // are made on the inner adapter and shown through the wrapper.
        adapter = new GroupInsuranceOrderAdapter(
                context, R.layout.item_personal_insurance_order, getHandler());
        if (priceHelper != null) {
            adapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
        }
        AnimationAdapterWrapper animationAdapter = new AnimationAdapterWrapper(adapter);
        loadMoreRecyclerView.setAdapter(animationAdapter);

        adapter.setOnItemClickListener((view, position) -> {
            // Guards against stale positions: with three loaded policies only positions 0 to 2
            // pass, and any other tap is ignored.
            if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
                BXInsurePolicy insureOrderList = (BXInsurePolicy) adapter.getAllList().get(position);
                if (insureOrderList != null) {
                    FragmentActivity activity = getActivity();
                    // The search bar is hidden only when the host is
                    // PersonalInsuranceOrderActivity; other hosts go straight to the web page.
                    if (activity instanceof PersonalInsuranceOrderActivity) {
                        PersonalInsuranceOrderActivity insuranceOrderActivity = (PersonalInsuranceOrderActivity) activity;
                        insuranceOrderActivity.hideSearchBar();
                    }
                    String url = insureOrderList.getDetailUrl();
                    GeneralWebViewActivity.jumpTo(context, url);
                    // Each detail click is recorded with this page's name, the "list" position tag
                    // and the policy's uuid.
                    BxsStatsUtils.recordClickEvent(pageName, "list", insureOrderList.getUuid());
                }
            }
        });
    }

    /**
     * Packs status into the arguments bundle under "personal_order_status" so it is kept when the
     * fragment is recreated.
     */
    public static PendingInsureOrderFragment getInstance(int status) {
        PendingInsureOrderFragment fragment = new PendingInsureOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personal_order_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 初始化刷新
     */
    private void initRefreshView() {
        // The header is both the header view and a UI handler, so it follows the pull state; it
        // gets 10dp of padding above and below.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // Horizontal drags are ignored so they do not start a refresh.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The load starts 500 ms after the refresh begins; the header is closed later by
                // refreshComplete in onEnd, over the 1000 ms close duration set above.
                ptrFramelayout.postDelayed(() -> loadPendingPolicies(), 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A pull only starts a refresh when the list is at its top, so scrolling up a long
                // list is not taken as a refresh gesture.
                return loadMoreRecyclerView.isGettingTop();
            }
        });
    }

    /**
     * 待投保
     */
    private void loadPendingPolicies() {
        PersonalPolicyService carPolicyService = new PersonalPolicyService();

        manageRpcCall(carPolicyService.listPendingInsurePolicyInfo(), new ErrorHandlingSubscriber<List<BXInsurePolicy>>() {
            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The error view's action reruns the same load.
                setLoadDataError(null, v -> loadPendingPolicies());
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> bxInsurePolicies) {
                // Ends the list's load-more state before the result is shown.
                loadMoreRecyclerView.loadMoreFinish(false);
                // A null or empty result shows the empty layout from getEmptyLayoutId instead of
                // touching the adapter.
                if (bxInsurePolicies == null || bxInsurePolicies.isEmpty()) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                    adapter.addAllAndNotifyChanged(bxInsurePolicies, true);
                }
            }

            @Override
            public void onVerifyError() {
                // After the default handling of a verification error, the user is sent to the
                // login route.
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        initPriceHelper();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Views must be bound before initRefreshView and initRecyclerView, which both use the
        // bound fields.
        ButterKnife.bind(this, view);
        initRefreshView();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peresonal_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // A change of sales user reloads the list for that user.
        loadPendingPolicies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-time tracking started in onResume.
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
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        // The loading state is shown before the first request; onSucceed or onError replaces it.
        setLoading(null);
        loadPendingPolicies();
    }
}
