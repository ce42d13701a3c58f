/*
 * Shows a paged list of group insurance orders for the order status passed to getInstance, loaded
 * through PersonalPolicyService. refreshData fetches page 1 and the online inquiry entry, while
 * reaching the end of the list fetches the next page through loadOrderList. Both paths share
 * pageIndex and the policies list, which handlePageResult clears on page 1 and appends to
 * otherwise. Pull-to-refresh, a login result, a sales-user change, the retry buttons and a
 * successful delete all reset pageIndex to 1 before reloading. A delete request arrives as a
 * handler message carrying the policy, is confirmed in a dialog, and then triggers a reload.
 */
package com.sollevia.order.groupinsurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.InsuranceOrderAdapter;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

/**
 * 团险
 */

public class GroupInsuranceOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {

    /**
     * Assigned by ButterKnife.bind in onContentViewCreated; every view listed here must exist in
     * the layout, or binding fails.
     */
    @BindView(R2.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R2.id.ptr_framelayout) PtrFrameLayout ptrFramelayout;
    @BindView(R2.id.btn_to_start) BxsCommonButton btnToStart;
    @BindView(R2.id.abl_today_visit) AppBarLayout ablTodayVisit;
    @BindView(R2.id.iconfont_to_close) IconFont tvToClose;
    @BindView(R2.id.ll_inquiry_price) LinearLayout llInquiryPrice;
    @BindView(R2.id.rl_inquiry_price) RelativeLayout rlInquiryPrice;
    @BindView(R2.id.group_empty_layout) EmptyLayout emptyLayout;
    @BindView(R2.id.rl_to_start) RelativeLayout rlToStart;

    private ProPriceHelper proPriceHelper;

    /**
     * Orders accumulated across loaded pages; cleared only when page 1 succeeds, and its size
     * decides between the empty, error and content states.
     */
    private final List<BXInsurePolicy> policies = new ArrayList<>();
    protected InsuranceOrderAdapter adapter;

    /**
     * Filter sent with every list request; read from the arguments with a default of 0.
     */
    private int orderStatus;
    /**
     * 1-based page to request next, advanced only after a non-empty page; e.g. page 1 returning
     * items sets it to 2, so the next load-more asks for page 2.
     */
    private int pageIndex = 1;

    /**
     * Latest AppBarLayout vertical offset; 0 means fully expanded, the only state in which
     * pull-to-refresh may start.
     */
    private int appBarOffset = 0;

    /**
     * Stores the status in the arguments Bundle under the key that initializeVariable reads back.
     */
    public static GroupInsuranceOrderFragment getInstance(int orderStatus) {
        GroupInsuranceOrderFragment fragment = new GroupInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("group_order_status", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_group_insurance_order;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must come before the init calls below, which all use the bound views.
        ButterKnife.bind(this, view);

        initPtrLayout();
        initRecyclerView();

        initClick();
        getPageTag();
        // Keeps the inquiry entry hidden until loadInquiryEntry receives a non-empty link.
        hideInquiryPrice();
    }

    private void onPolicyItemClick(View itemView, int position) {
        // The bounds check guards against a position from a list that has since been cleared or
        // shortened; with a missing or empty detail URL the click is only recorded.
        if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
            BXInsurePolicy policy = adapter.getAllList().get(position);
            if (policy != null) {
                BxsStatsUtils.recordClickEvent(tag, "list", policy.getUuid());
                String detailUrl = policy.getDetailUrl();
                if (!ObjectUtils.isEmpty(detailUrl)) {
                    BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
                }
            }
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        // Only one message code is handled, yet true is returned for every message, handled or
        // not.
        switch (message.what) {
            case 139810:
                // Messages whose payload is not a policy are ignored rather than cast.
                if (message.obj instanceof BXInsurePolicy) {
                    BXInsurePolicy bxInsurePolicy = (BXInsurePolicy) message.obj;
                    showDeleteOrderDialog(bxInsurePolicy.getUuid());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    private void showDeleteOrderDialog(final String orderId) {
        BxsStatsUtils.recordClickEvent(tag, "scdd", orderId);
        // The listener receives whether the positive button was pressed, and only then is the
        // order deleted.
        CommonDialog.createBuilder(getContext())
                .setTitle("\u786e\u5b9a\u5220\u9664\u5417\uff1f")
                .setContent("\u5220\u9664\u540e\u8ba2\u5355\u4f1a\u6c38\u8fdc\u6d88\u5931")
                .setNegativeBtn("\u53d6\u6d88")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("\u786e\u5b9a")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(positiveClick -> onDeleteConfirmed(orderId, positiveClick))
                .create()
                .show();
    }

    private void onDeleteConfirmed(String orderId, boolean positiveClick) {
        if (positiveClick) deleteOrder(orderId);
    }

    private void onCloseClick(View view) {
        // Stores the close time in global preferences before hiding the banner.
        GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
        rlToStart.setVisibility(View.GONE);
    }

    /**
     * Called from onViewCreated and trackPageStart; with a context attached it always hides the
     * banner and never shows it.
     */
    void updateToStartVisibility() {
        if (attachedContext != null) {
            rlToStart.setVisibility(View.GONE);
        }
    }

    /**
     * 删除团险订单
     */
    private void deleteOrder(String orderId) {
        // On success only the order list reloads from page 1, not the inquiry entry; an auth
        // failure opens login for a result delivered to this fragment.
        manageRpcCall(new PersonalPolicyService().deleteGroupOrder(orderId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        pageIndex = 1;
                        loadOrderList();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(GroupInsuranceOrderFragment.this);
                    }
                });
    }

    /**
     * Passed to the adapter in initRecyclerView as the row layout.
     */
    protected int getItemLayoutId() {
        return R.layout.order_item_group_insurance_order;
    }

    private void onBtnToStartClick(View view) {
        NotificationUtils.jumpSystemUi(attachedContext);
    }

    /**
     * Error-state retry restarts from page 1 and also reloads the inquiry entry.
     */
    private void onRetryClick(View view) {
        pageIndex = 1;
        refreshData();
    }

    private void onEmptyRetryClick(View view) {
        pageIndex = 1;
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录成功，刷新列表
        if (1001 == requestCode && 1002 == resultCode
                && data.getBooleanExtra("isLogin", false)) {
            pageIndex = 1;
            refreshData();
        }
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // Reloads from page 1 when the sales user changes; registered in onViewCreated and removed
        // in onDestroyView.
        pageIndex = 1;
        refreshData();
    }

    private void initProPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        // Without the component, proPriceHelper stays null and initRecyclerView skips the privacy
        // setting.
        if (activityComponent != null) proPriceHelper = activityComponent.bxsProPriceHelper();
    }

    private void initPtrLayout() {
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // Horizontal drags do not start a refresh, and the header takes 1000 ms to close.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(ptrHeader);
        ptrFramelayout.addPtrUIHandler(ptrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload runs 500 ms later, so the header shows before page 1 is requested;
                // refreshComplete in loadOrderList's onEnd closes it.
                ptrFramelayout.postDelayed(this::reloadFromFirstPage, 500);
            }

            private void reloadFromFirstPage() {
                pageIndex = 1;
                refreshData();
            }

            @SuppressWarnings("SimplifiableIfStatement")
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the app bar is fully expanded and the list's
                // isGettingTop check passes.
                if (appBarOffset != 0) {
                    return false;
                }
                return loadMoreRecyclerView.isGettingTop();
            }
        });
    }

    /**
     * Runs two independent requests; the caller must already have set pageIndex.
     */
    private void refreshData() {
        loadInquiryEntry();
        loadOrderList();
    }

    private void hideInquiryPrice() {
        llInquiryPrice.setVisibility(View.GONE);
    }

    private void loadInquiryEntry() {
        //仅订单状态为0时加载询价入口
        if (orderStatus != 0) {
            return;
        }
        // Each success rebinds the click listener to the latest link, and an empty link hides the
        // entry again.
        manageRpcCall(new PersonalPolicyService().getOnlineAskingUr(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String linkUrl) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    llInquiryPrice.setVisibility(View.VISIBLE);
                    rlInquiryPrice.setOnClickListener(view -> jumpToInquiry(linkUrl, view));
                } else {
                    llInquiryPrice.setVisibility(View.GONE);
                }
            }

            private void jumpToInquiry(String linkUrl, View view) {
                BxsStatsUtils.recordClickEvent(tag,"xjd_click");
                BxsScheme.bxsSchemeJump(attachedContext, linkUrl);
            }
        });
    }

    private void loadOrderList() {
        // The full-screen loading state shows only on a first load with nothing on screen; a
        // refresh with items keeps them visible.
        if (pageIndex == 1 && policies.size() == 0) {
            setLoading(getEmptyLayout());
        }
        // The request uses the current pageIndex; onEnd closes the pull-to-refresh header.
        manageRpcCall(new PersonalPolicyService().listInsureGroupOrder(this.orderStatus, this.pageIndex), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onSucceed(BXPageResult result) {
                handlePageResult(result);
            }

            // An auth failure shows the error state first, then opens login.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoadError();
                LoginRouter.LoginRoute.loginForResult(GroupInsuranceOrderFragment.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showLoadError();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showLoadError();
            }
        });
    }

    private void handlePageResult(BXPageResult pageResult) {
        // A null result leaves the list and pageIndex unchanged.
        if (pageResult == null) {
            return;
        }
        // Page 1 replaces the list: it scrolls to the top, then clears before appending.
        if (pageIndex == 1) {
            loadMoreRecyclerView.smoothScrollToPosition(0);
            policies.clear();
        }
        // An empty page shows the no-data state only if nothing was loaded before; otherwise the
        // existing items stay and pageIndex does not advance.
        if (pageResult.getPolicyList() == null || pageResult.getPolicyList().size() == 0) {
            if (policies.size() == 0) {
                setNoData(getEmptyLayout(), this::onEmptyRetryClick);
            } else {
                setLoadDataSucceed(getEmptyLayout());
            }
        } else {
            setLoadDataSucceed(getEmptyLayout());
            pageIndex++;

            policies.addAll(pageResult.getPolicyList());
            // The adapter receives the whole accumulated list, not just the new page.
            adapter.addAllAndNotifyChanged(policies, true);
        }
        // Passes true while the server reports more pages; e.g. getIsEnd returning true passes
        // false.
        loadMoreRecyclerView.loadMoreFinish(!pageResult.getIsEnd());
    }

    private void showLoadError() {
        // With nothing loaded, the error view with retry appears; with items loaded they stay, and
        // passing true, as for a non-final page, keeps load-more available.
        if (policies.size() == 0) {
            setLoadDataError(getEmptyLayout(), this::onRetryClick);
        } else {
            setLoadDataSucceed(getEmptyLayout());
            loadMoreRecyclerView.loadMoreFinish(true);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(attachedContext);
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new InsuranceOrderAdapter(attachedContext, getItemLayoutId(), getHandler());
        // Skipped when proPriceHelper is null; it is set only by initProPriceHelper, called from
        // initializeVariable.
        if (proPriceHelper != null) adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        // The adapter is wrapped for alpha item animation; reaching the end calls loadOrderList
        // with the current pageIndex.
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(adapter));
        loadMoreRecyclerView.setOnLoadingMoreListener(this::loadOrderList);
        adapter.setOnItemClickListener((view, position) -> onPolicyItemClick(view, position));
    }

    public void initClick() {
        btnToStart.setOnClickListener(this::onBtnToStartClick);
        tvToClose.setOnClickListener(this::onCloseClick);
    }
    void getPageTag() {
        // Keeps appBarOffset current for checkCanDoRefresh.
        ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // If the arguments or the key are missing, orderStatus falls back to 0.
        pageIndex = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getInt("group_order_status", 0);
        }
        initProPriceHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause under the same tag.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        updateToStartVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listener registration and the first load happen here and are undone in onDestroyView,
        // which also resets pageIndex to 1 for the next view.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        refreshData();
        updateToStartVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pageIndex = 1;
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    protected EmptyLayout getEmptyLayout() {
        return emptyLayout;
    }
}
