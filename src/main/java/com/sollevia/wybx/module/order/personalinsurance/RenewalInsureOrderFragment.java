/*
 * Lists renewal insurance policies page by page, with pull-to-refresh, load-more, and
 * tap-to-open-detail. pageIndex is the next page to request: it is set to 0 when the view is
 * created, on pull-to-refresh, and when the sales user changes. It goes up by one after each
 * successful response, and load-more then requests that page. Page 0 replaces the adapter contents
 * and drives the empty and error views, while later pages append or mark the footer as failed. The
 * fragment listens for sales-user changes from onViewCreated until onDestroyView.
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
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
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
import com.sollevia.module.arouter.LoginRouter;

public class RenewalInsureOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {

    //列表
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    //列表刷新视图
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    //列表适配器
    private GroupInsuranceOrderAdapter adapter;

    /**
     * Set only when an ActivityComponent is available.
     */
    private ProPriceHelper priceHelper;

    //页面数
    private int pageIndex = 0;

    /**
     * index is captured by the callbacks, while pageIndex is read at the time they run; both are 0
     * for a first load.
     */
    private void loadPolicies(int index) {
        manageRpcCall(new PersonalPolicyService().listRenewalInsurePolicyInfo(index), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error while pageIndex is still 0 shows the full error view, whose retry
                // reloads page 0; otherwise the load-more footer is marked failed.
                if (pageIndex == 0) {
                    setLoadDataError(null, view -> loadPolicies(pageIndex));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-to-refresh header once the call ends.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A failed session check opens the login route.
                LoginRouter.LoginRoute.postcard().navigation();
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // A null result is treated as an empty page that is not the end, so load-more
                // stays enabled.
                if (null == result) {
                    result = new BXPageResult();
                    result.setIsEnd(false);
                }
                List<BXInsurePolicy> policies = result.getPolicyList();
                boolean isEnd = result.getIsEnd();
                loadMoreRecyclerView.loadMoreFinish(!isEnd);
                // The counter advances even for an empty page. Example: a first load of 10
                // policies with isEnd false replaces the list, keeps load-more on, and sets
                // pageIndex to 1 for the next request.
                pageIndex++;
                if (policies == null || policies.isEmpty()) {
                    if (index == 0) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    setLoadDataSucceed(null);
                    // Page 0 replaces the list; any later page appends.
                    adapter.addAllAndNotifyChanged(policies, index == 0);
                }
            }
        });
    }

    private void initPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (null != component) {
            priceHelper = component.bxsProPriceHelper();
        }
    }

    /**
     * Creates the fragment with the given status stored under personal_order_status in its
     * arguments.
     */
    public static RenewalInsureOrderFragment getInstance(int status) {
        RenewalInsureOrderFragment fragment = new RenewalInsureOrderFragment();
        Bundle args = new Bundle();
        args.putInt("personal_order_status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new GroupInsuranceOrderAdapter(activity, R.layout.item_personal_insurance_order, getHandler());
        if (null != priceHelper) {
            adapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
        }
        // Only the display goes through the animation wrapper; clicks and data changes use the
        // inner adapter.
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // Load-more requests the page held in pageIndex at that moment.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadPolicies(pageIndex));
        adapter.setOnItemClickListener((itemView, position) -> {
            if (adapter != null) {
                if (adapter.getAllList() == null || adapter.getAllList().size() <= position) {
                    return;
                }
                BXInsurePolicy item = (BXInsurePolicy) adapter.getAllList().get(position);
                if (item != null) {
                    FragmentActivity activity = getActivity();
                    // When hosted by PersonalInsuranceOrderActivity, its search bar is hidden
                    // before the detail page opens.
                    if (activity instanceof PersonalInsuranceOrderActivity) {
                        ((PersonalInsuranceOrderActivity) activity).hideSearchBar();
                    }

                    String url = item.getDetailUrl();
                    GeneralWebViewActivity.jumpTo(RenewalInsureOrderFragment.this.activity, url);
                    BxsStatsUtils.recordClickEvent(pageName, "list", item.getUuid());
                }
            }
        });
    }

    /**
     * Pull-to-refresh is allowed only while the list is at its top and is disabled during
     * horizontal moves. The reload starts 500 ms after the pull and restarts from page 0.
     */
    private void initRefreshHeader() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(myPtrHeader);
        ptrFramelayout.addPtrUIHandler(myPtrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFramelayout.postDelayed(() -> {
                    //刷新当前tab数据
                    pageIndex = 0;
                    loadPolicies(pageIndex);
                }, 500);
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Looks up priceHelper; initRecyclerView applies the privacy flag only if priceHelper is
        // already set.
        initPriceHelper();
    }

    @Override
    protected void onInitView(View contentView) {
        super.onInitView(contentView);
        ButterKnife.bind(this, contentView);
        initRefreshHeader();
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
    public void onBxSalesUserInfoChanged(BXSalesUser salesUser) {
        // A different sales user invalidates the list, so it reloads from page 0.
        pageIndex = 0;
        loadPolicies(pageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in onViewCreated so the manager stops calling a fragment
        // whose view is gone.
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-stats session opened in onResume.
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
        // Registers for sales-user changes, then shows the loading state and loads page 0.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        pageIndex = 0;
        setLoading(null);
        loadPolicies(pageIndex);
    }
}
