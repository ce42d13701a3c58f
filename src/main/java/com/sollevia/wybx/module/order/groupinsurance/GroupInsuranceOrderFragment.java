/*
 * Shows a paged list of group insurance orders filtered by an order status passed in through the
 * fragment arguments. Loading starts in onViewCreated and restarts from page 1 after
 * pull-to-refresh, retry, deletion, login return or a sales-user change; load-more requests the
 * next page. Each page result goes through handlePageResult, which keeps the accumulated list in
 * policies and the next page number in pageIndex, both shared by all these paths. Deletion runs
 * from an adapter message through a confirm dialog to the delete call and then reloads. A banner
 * prompts the user to enable notifications.
 */
package com.sollevia.wybx.module.order.groupinsurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.settings.SystemSettingsHelper;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.login.LoginNavigator;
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
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.GroupInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

public class GroupInsuranceOrderFragment  extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    /**
     * Receives this fragment's handler in initRecyclerView, which carries item actions such as
     * delete back to handleFragmentMessage.
     */
    protected GroupInsuranceOrderAdapter adapter;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    @BindView(R.id.rl_to_start)
    RelativeLayout rlToStart;
    @BindView(R.id.btn_to_start)
    BxsCommonButton btnToStart;
    @BindView(R.id.iconfont_to_close)
    IconFont tvToClose;
    @BindView(R.id.abl_today_visit)
    AppBarLayout ablTodayVisit;

    /**
     * Sent with every list request; 0 when the arguments lack it.
     */
    private int orderStatus;
    private ProPriceHelper proPriceHelper;
    /**
     * Every policy loaded so far across pages, cleared only when page 1 arrives.
     */
    private final List<BXInsurePolicy> policies = new ArrayList<>();
    /**
     * 1-based number of the next page to request; reset to 1 by each full reload and advanced only
     * when a page brings items.
     */
    private int pageIndex = 1;
    /**
     * Latest app bar offset; pull-to-refresh is allowed only while it is 0, i.e. the bar is fully
     * expanded.
     */
    private int verticalOffset = 0;

    /**
     * A null result changes nothing, though the refresh header is still closed by onEnd. Example:
     * page 1 with 10 items clears the list, leaves 10 policies and pageIndex 2; page 2 with 5
     * items leaves 15 and pageIndex 3.
     */
    private void handlePageResult(BXPageResult pageResult) {
        if (pageResult != null) {
            if (pageIndex == 1) {
                loadMoreRecyclerView.smoothScrollToPosition(0);
                policies.clear();
            }
            // An empty page shows the empty view only if nothing was loaded before; otherwise the
            // existing rows stay.
            if (pageResult.getPolicyList() == null || pageResult.getPolicyList().size() == 0) {
                if (policies.size() == 0) {
                    //显示空白
                    setNoData(null, v -> {
                        pageIndex = 1;
                        loadOrders();
                    });
                } else {
                    setLoadDataSucceed(null);
                }
            } else {
                setLoadDataSucceed(null);

                pageIndex++;
                policies.addAll(pageResult.getPolicyList());

                // Passes the whole accumulated list, not just the new page.
                adapter.addAllAndNotifyChanged(policies, true);
            }
            // Load-more stays enabled until the server marks the last page.
            loadMoreRecyclerView.loadMoreFinish(!pageResult.getIsEnd());
        }
    }

    private void confirmDelete(final String groupOrderUuid) {
        // The click is recorded before the dialog, so it is counted even if the user cancels.
        BxsStatsUtils.recordClickEvent(this.pageName, "scdd", groupOrderUuid);
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？")
                .setContent("删除后订单会永远消失")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(positive -> {
                    if (positive) {
                        deleteOrder(groupOrderUuid);
                    }
                })
                .create()
                .show();
    }


    private void deleteOrder(String groupOrderUuid) {
        PersonalPolicyService service = new PersonalPolicyService();
        manageRpcCall(service.deleteGroupOrder(groupOrderUuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                // Reloads from page 1 so the deleted order disappears and page numbering starts
                // over.
                pageIndex = 1;
                loadOrders();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Starts login for a result; onActivityResult reloads when the returned intent
                // reports a successful login.
                LoginRouter.LoginRoute.loginForResult(GroupInsuranceOrderFragment.this);
            }
        });
    }

    public static GroupInsuranceOrderFragment getInstance(int status) {
        GroupInsuranceOrderFragment fragment = new GroupInsuranceOrderFragment();

        Bundle bundle = new Bundle();
        // Key read back in initData.
        bundle.putInt("group_order_status", status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        pageIndex = 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("group_order_status", 0);
        }
        initProPriceHelper();
    }

    private void initProPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        // If no component is available, proPriceHelper stays null and the adapter's privacy flag
        // is left unset.
        if (activityComponent != null) {
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    @Override
    protected void initView(final View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // Views must be bound before the setup calls below touch them.
        initPtrFrameLayout();;
        initRecyclerView();
        initClick();
        initOffsetListener();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Only this code is acted on, and only when it carries a policy; every message is
            // reported as handled.
            case 139810:
                if (msg.obj instanceof BXInsurePolicy) {
                    confirmDelete(((BXInsurePolicy) msg.obj).getUuid());
                }
                break;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        updateNoticeVisibility();
    }

    void  initOffsetListener() {

        ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.c) (appBarLayout, verticalOffset) -> {
            GroupInsuranceOrderFragment.this.verticalOffset = verticalOffset;
        });
    }
    void updateNoticeVisibility() {
        if (this.context == null) {
            return;
        }
        // The banner shows only when notifications are off for the app and NotificationsUtils
        // allows the window.
        if (!SystemSettingsHelper.isOpenNotifyBXS(this.context) && NotificationsUtils.needShowWindow()) {
            rlToStart.setVisibility(View.VISIBLE);
        } else {
            rlToStart.setVisibility(View.GONE);
        }
    }

    protected int getItemLayoutId() {
        return R.layout.item_group_insurance_order;
    }

    public void initClick() {
        btnToStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemSettingsHelper.jumpSystemUi(context);
            }
        });
        tvToClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the dismissal time in global preferences before hiding the banner.
                GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
                rlToStart.setVisibility(View.GONE);
            }
        });
    }


    private void initPtrFrameLayout() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrFramelayout.disableWhenHorizontalMove(true);//横向滑到时禁止下拉刷新
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(myPtrHeader);
        ptrFramelayout.addPtrUIHandler(myPtrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the app bar is fully expanded and the list is at its
                // top, so a pull inside the list scrolls instead.
                if (verticalOffset == 0 && loadMoreRecyclerView.isGettingTop()) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before reloading page 1; refreshComplete in the request's onEnd
                // closes the header.
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        loadOrders();
                    }
                }, 500);
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new GroupInsuranceOrderAdapter(this.context, getItemLayoutId(), getHandler());
        // The privacy flag is set only when initProPriceHelper found a helper before this runs.
        if (proPriceHelper != null) {
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // Load-more requests the current pageIndex, the page after the last one that brought
        // items.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadOrders());
        adapter.setOnItemClickListener((view, position) -> {
            // Ignores clicks whose position lies outside the adapter's current list.
            if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position) {
                return;
            }

            BXInsurePolicy bxInsurePolicy = (BXInsurePolicy) adapter.getAllList().get(position);
            if (bxInsurePolicy != null) {
                BxsStatsUtils.recordClickEvent(GroupInsuranceOrderFragment.this.pageName, "list", bxInsurePolicy.getUuid());

                String detailUrl = bxInsurePolicy.getDetailUrl();
                // Orders without a detail URL are recorded as clicked but open nothing.
                if (!ObjectUtils.isEmpty(detailUrl)) {
                    GeneralWebViewActivity.jumpTo(context, detailUrl);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only for this request/result pair and when the returned intent carries isLogin
        // true.
        if (1001 == requestCode && 1002 == resultCode) {
            if (intent.getBooleanExtra("isLogin", false)) {
                pageIndex = 1;
                loadOrders();
            }
        }
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser user) {
        pageIndex = 1;
        loadOrders();
    }

    /**
     * 加载订单列表
     */
    private void loadOrders() {
        // The full-screen loading view appears only for a first load with nothing shown; refreshes
        // and later pages keep the list visible.
        if (pageIndex == 1 && policies.size() == 0) {
            setLoading(getLoadingView());
        }
        PersonalPolicyService service = new PersonalPolicyService();
        manageRpcCall(service.listInsureGroupOrder(orderStatus, pageIndex), new ErrorHandlingSubscriber<BXPageResult>(this.context) {
            @Override
            public void onEnd() {
                super.onEnd();
                // Runs after success or failure, so the pull-to-refresh header always closes.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onSucceed(BXPageResult result) {
                handlePageResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoadError();
                // On a verification failure the error state is shown and the login screen is
                // opened.
                LoginNavigator.jumpTo(GroupInsuranceOrderFragment.this.context);
            }
        });
    }

    private void showLoadError() {
        // With no data the error view offers a retry from page 1; with data the rows stay and
        // load-more stays enabled so the failed page can be requested again.
        if (policies.size() == 0) {
            //显示error
            setLoadDataError(null, v -> {
                pageIndex = 1;
                loadOrders();
            });
        } else {
            setLoadDataSucceed(null);
            loadMoreRecyclerView.loadMoreFinish(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pageIndex = 1;
        // Pairs with the registration in onViewCreated, so user changes no longer trigger loads
        // after the view is gone.
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the first load, so a sales-user change at any later point reloads page
        // 1.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);

        loadOrders();

        updateNoticeVisibility();
    }

}
