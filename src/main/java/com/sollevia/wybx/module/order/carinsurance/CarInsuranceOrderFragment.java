/*
 * Shows one status's car insurance policies in a load-more list inside a pull-to-refresh frame,
 * and opens a policy's detail page in a web view when tapped. Paging uses lastCreateDatetime as a
 * cursor: null asks for the first page, and each non-empty batch moves it to its last item's
 * creation time. The first load starts in onViewCreated. Pull-to-refresh and a change of sales
 * user reset the cursor and reload, and reaching the list end asks for the next batch. A panel
 * prompting the user to turn on notifications is shown or hidden when the view is created and each
 * time the page is shown.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.system.SystemSettingsHelper;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.navigator.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.GroupInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class CarInsuranceOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {

    @BindView(R.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout) PtrFrameLayout ptrFramelayout;
    @BindView(R.id.rl_to_start) RelativeLayout rlToStart;
    @BindView(R.id.btn_to_start) BxsCommonButton btnToStart;
    @BindView(R.id.iconfont_to_close) IconFont tvToClose;
    @BindView(R.id.abl_today_visit) AppBarLayout ablTodayVisit;

    /**
     * Status value sent to the server, read from the arguments set in getInstance.
     */
    private int orderStatus;
    /**
     * Paging cursor sent with every request. Null means the first page.
     */
    private Long lastCreateDatetime;
    private ProPriceHelper proPriceHelper;

    protected GroupInsuranceOrderAdapter adapter;
    /**
     * Latest AppBarLayout offset. 0 means fully expanded, and only then is pull-to-refresh
     * allowed.
     */
    private int appBarOffset = 0;

    /**
     * Handles three modes. With both flags false, it is an initial load using the full-page
     * loading, error and empty views. isLoadMore appends items and reports through the list
     * footer. isPullToRefresh skips the loading and error views. The request always sends the
     * current lastCreateDatetime.
     */
    private void loadPolicies(final boolean isLoadMore, final boolean isPullToRefresh) {
        if (!isLoadMore && !isPullToRefresh) setLoading(getStatusView());
        PersonalPolicyService service = new PersonalPolicyService();
        manageRpcCall(service.listCarPolicyInfo(orderStatus, lastCreateDatetime, null), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore && !isPullToRefresh) {
                    // Retry repeats a full initial load, leaving the cursor unchanged.
                    setLoadDataError(null, v -> loadPolicies(false, false));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
                // onRefreshBegin clears the cursor before a refresh. If a refresh ends with the
                // cursor still null, the cursor is taken from the last item the adapter shows. A
                // later load-more then sends that item's time instead of requesting the first page
                // again.
                if (isPullToRefresh && lastCreateDatetime == null && adapter != null) {
                    List<BXInsurePolicy> shown = adapter.getAllList();
                    if (shown != null && !shown.isEmpty()) {
                        lastCreateDatetime = shown.get(shown.size() - 1).getCreateDatetime();
                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isLoadMore && !isPullToRefresh) {
                    setLoadDataError(null, v -> loadPolicies(false, false));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // A null result shows the empty view on an initial load and marks the footer
                // failed on load-more. On a refresh it changes nothing here.
                if (null == result) {
                    if (!isLoadMore && !isPullToRefresh) {
                        setNoData(null, null);
                    } else if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    boolean isEnd = result.getIsEnd();
                    List<BXInsurePolicy> policyList = result.getPolicyList();
                    if (policyList != null && policyList.size() > 0) {
                        if (!isLoadMore) {
                            setLoadDataSucceed(getStatusView());
                        }
                        // For example, a batch of 20 whose last item was created at time T sets
                        // the cursor to T, and the next request sends T.
                        lastCreateDatetime = policyList.get(policyList.size() - 1).getCreateDatetime();
                        // The second argument is true for an initial load or a refresh and false
                        // for load-more.
                        adapter.addAllAndNotifyChanged(policyList, !isLoadMore);
                        // Passes true while the server reports more pages, and false once isEnd is
                        // set.
                        loadMoreRecyclerView.loadMoreFinish(!isEnd);
                    } else {
                        if (!isLoadMore) {
                            setNoData(null, null);
                        } else {
                            // An empty load-more batch ends paging only when the server marks it
                            // as the end. Otherwise the footer shows an error.
                            if (isEnd) {
                                loadMoreRecyclerView.loadMoreFinish(false);
                            } else {
                                loadMoreRecyclerView.loadMoreError("");
                            }
                        }
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore && !isPullToRefresh) {
                    setLoadDataError(null, v -> loadPolicies(false, false));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
                // In every mode, a verify error also opens the login screen after the view updates
                // above.
                LoginNavigator.jumpTo(context);
            }
        });
    }

    /**
     * The status goes into the arguments so initVariable can read it back. Android keeps arguments
     * when it recreates a fragment.
     */
    public static CarInsuranceOrderFragment getInstance(int status) {
        CarInsuranceOrderFragment wybxCarInsuranceOrderFragment = new CarInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("car_order_status", status);
        wybxCarInsuranceOrderFragment.setArguments(bundle);
        return wybxCarInsuranceOrderFragment;
    }

    private void initProPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            // Without a component the helper stays null, and initRecyclerView leaves the adapter's
            // privacy flag unset.
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        adapter = new GroupInsuranceOrderAdapter(context, getItemLayoutId());
        if (proPriceHelper != null) {
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }

        // The list shows the animation wrapper, but items and clicks are read from the inner
        // adapter.
        AnimationAdapterWrapper loadMoreAdapterWrapper = new AnimationAdapterWrapper(adapter);
        loadMoreRecyclerView.setAdapter(loadMoreAdapterWrapper);

        // Reaching the list end loads the next batch using the current cursor.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadPolicies(true, false));

        adapter.setOnItemClickListener((view, position) -> {
            // Ignores clicks whose position falls outside the adapter's current list, for example
            // a stale position after a refresh replaced the items.
            if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
                BXInsurePolicy policy = adapter.getAllList().get(position);
                if (policy == null) {
                    return;
                }
                BxsStatsUtils.recordClickEvent(TAG, "list", policy.getUuid());
                FragmentActivity activity = getActivity();
                // Only CarInsuranceOrderActivity has a search bar to hide. Other hosts skip this
                // step.
                if (activity != null && activity instanceof CarInsuranceOrderActivity) {
                    ((CarInsuranceOrderActivity) activity).hideSearchBar();
                }
                String detailUrl = policy.getDetailUrl();
                GeneralWebViewActivity.jumpTo(context, detailUrl);
            }
        });
    }

    private void initPullToRefresh() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // Horizontal drags are not treated as pulls, leaving those swipes to the pager.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(myPtrHeader);
        ptrFramelayout.addPtrUIHandler(myPtrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the app bar is fully expanded and the list is at its
                // top.
                return appBarOffset == 0 && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay the cursor is reset and a refresh load runs. The reset is
                // what makes the refresh fetch the first page.
                ptrFramelayout.postDelayed(() -> {
                    lastCreateDatetime = null;
                    loadPolicies(false, true);
                }, 500);
            }
        });
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // A recreated fragment starts again from the first page.
        lastCreateDatetime = null;

        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getInt("car_order_status", 0);
        }

        initProPriceHelper();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Views must be bound before the init steps below, because each of them uses bound views.
        ButterKnife.bind(this, view);

        initPullToRefresh();
        initRecyclerView();
        initClick();
        initAppBarListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onShow() {
        super.onShow();
        updateStartPanelVisibility();
    }

    void initAppBarListener() {
        // Stores each offset for checkCanDoRefresh. AppBarLayout reports 0 when fully expanded and
        // negative values as it collapses.
        ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.c) (appBarLayout, verticalOffset) -> appBarOffset = verticalOffset);
    }

    void updateStartPanelVisibility() {
        // With no context, the panel is left as it is.
        if (context != null) {
            if (!SystemSettingsHelper.isOpenNotifyBXS(context) && NotificationsUtils.needShowWindow()) {
                //通知未开启且需要显示
                rlToStart.setVisibility(View.VISIBLE);
            } else {
                rlToStart.setVisibility(View.GONE);
            }
        }
    }

    protected int getItemLayoutId() {
        return R.layout.item_car_insurance_order;
    }

    public void initClick() {
        btnToStart.setOnClickListener(v -> SystemSettingsHelper.jumpSystemUi(context));

        tvToClose.setOnClickListener(v -> {
            // Records the dismissal time in global preferences, then hides the panel.
            GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
            rlToStart.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxsSalesUser) {
        // Any change of sales user triggers a full-page reload from the first page.
        lastCreateDatetime = null;
        loadPolicies(false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the cursor and removes the listener added in onViewCreated, so registration lasts
        // exactly as long as the view.
        lastCreateDatetime = null;
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed again in onDestroyView.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);

        // Initial full-page load. The cursor is null here from initVariable or from onDestroyView.
        loadPolicies(false, false);

        updateStartPanelVisibility();
    }
}
