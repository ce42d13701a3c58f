/*
 * Shows a paged list of car insurance policies for one order status, fetched with a creation-time
 * cursor inside a pull-to-refresh frame and a load-more list. loadPolicies is the single fetch
 * path. The first view creation, error retries and sales-user changes call it for a full load, the
 * pull-down handler calls it for a quiet reload from the top, and the list footer calls it for the
 * next page. lastCreateDatetime is the shared cursor: it is cleared before each reload and set
 * from the last row of each returned page.
 */
package com.sollevia.order.carinsurance;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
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
import com.sollevia.view.widgets.IconFont;

import java.util.List;

/**
 * Listens for sales-user changes from onViewCreated until onDestroyView, so a user change while
 * the view exists starts a fresh full load.
 */
public class CarInsuranceOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {
    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R2.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R2.id.rl_to_start)
    RelativeLayout rlToStart;
    @BindView(R2.id.btn_to_start)
    BxsCommonButton btnToStart;
    @BindView(R2.id.iconfont_to_close)
    IconFont tvToClose;
    @BindView(R2.id.abl_today_visit)
    AppBarLayout ablTodayVisit;

    /**
     * Created in initRecyclerView; the request callbacks read its list to set or restore the
     * paging cursor.
     */
    protected InsuranceOrderAdapter adapter;
    /**
     * Stays null when no ActivityComponent is available, in which case the adapter's privacy
     * switch is left unset.
     */
    private ProPriceHelper proPriceHelper;

    /**
     * Last offset reported by the app bar. 0 means the bar is not collapsed at all, and
     * checkCanDoRefresh requires that before a pull-down may start.
     */
    private int verticalOffset = 0;
    /**
     * Creation time of the last loaded policy, passed as the paging cursor on every request; set
     * to null before each reload from the top.
     */
    private Long lastCreateDatetime;
    /**
     * Status filter read from the arguments, 0 when the key is absent; sent with every request.
     */
    private int orderStatus;

    /**
     * Stores the status under the key that initializeVariable reads back, so the filter comes from
     * the fragment arguments rather than from a constructor.
     */
    public static CarInsuranceOrderFragment getInstance(int orderStatus) {
        CarInsuranceOrderFragment carInsuranceOrderFragment = new CarInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("car_order_status", orderStatus);
        carInsuranceOrderFragment.setArguments(bundle);
        return carInsuranceOrderFragment;
    }

    private void onPolicyItemClick(View view, int position) {
        // A position at or beyond the size of the current list is ignored, so the click does
        // nothing when that row no longer exists.
        if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
            final BXInsurePolicy data = adapter.getAllList().get(position);
            if (data != null) {
                BxsStatsUtils.recordClickEvent(tag, "list", data.getUuid());
                FragmentActivity activity = getActivity();
                // The search bar is hidden only when the host is CarInsuranceOrderActivity; any
                // other host just navigates.
                if (activity != null && activity instanceof CarInsuranceOrderActivity) {
                    ((CarInsuranceOrderActivity) activity).hideSearchBar();
                }
                // The policy's detail URL is passed unchanged to the scheme router, which opens
                // the detail page.
                String urlString = data.getDetailUrl();
                BxsScheme.bxsSchemeJump(attachedContext, urlString);
            }
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    // loadMore appends the next page; pullDownRest reloads without showing the loading view
    private void loadPolicies(final boolean loadMore, final boolean pullDownRest) {
        // Only a plain load shows the loading view. Load-more keeps the list on screen, and
        // pull-down already shows its own header.
        if (!loadMore && !pullDownRest) setLoading(getEmptyLayout());
        // The cursor is read when the request is built, so callers must clear it before this call
        // when they want a reload from the top.
        manageRpcCall(new PersonalPolicyService().listCarPolicyInfo(orderStatus, lastCreateDatetime, null), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-down header once the request finishes.
                ptrFramelayout.refreshComplete();
                // If a pull-down still has no cursor at this point, for example after it failed,
                // the cursor is restored from the last row still shown so the next page request
                // has one again.
                if (pullDownRest && lastCreateDatetime == null) {
                    List<BXInsurePolicy> shown = adapter.getAllList();
                    if (!shown.isEmpty()) {
                        lastCreateDatetime = shown.get(shown.size() - 1).getCreateDatetime();
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // On any error, a load-more marks the footer as failed, a pull-down silently keeps
                // the current list, and only a plain load replaces the screen with an error view
                // whose retry runs a full load.
                if (loadMore || pullDownRest) {
                    if (loadMore) loadMoreRecyclerView.loadMoreError("");
                } else {

                    setLoadDataError(null, view -> retryAfterApiError(view));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (loadMore || pullDownRest) {
                    if (loadMore) loadMoreRecyclerView.loadMoreError("");
                } else {
                    setLoadDataError(null, view -> retryAfterVerifyError(view));
                }
                // A verify error also opens the login route, after the error state has been set.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (loadMore || pullDownRest) {
                    if (loadMore) loadMoreRecyclerView.loadMoreError("");
                } else {
                    setLoadDataError(null, view -> retryAfterHttpError(view));
                }
            }

            private void retryAfterApiError(View view) {
                loadPolicies(false, false);
            }

            private void retryAfterVerifyError(View view) {
                loadPolicies(false, false);
            }

            private void retryAfterHttpError(View view) {
                loadPolicies(false, false);
            }

            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                // A null result shows the no-data view on a plain load and a footer error when
                // loading more; a pull-down keeps the list.
                if (bxPageResult == null) {
                    if (loadMore || pullDownRest) {
                        if (loadMore) loadMoreRecyclerView.loadMoreError("");
                    } else {
                        setNoData(null, null);
                    }
                    return;
                }
                // isEnd tells the footer whether more pages can be requested.
                boolean isEnd = bxPageResult.getIsEnd();
                List<BXInsurePolicy> data = bxPageResult.getPolicyList();
                if (data != null && data.size() > 0) {
                    if (!loadMore) {
                        setLoadDataSucceed(getEmptyLayout());
                    }

                    // The next cursor is the creation time of the last row in this page. For
                    // example, a page whose last row was created at T makes the next load-more
                    // send T.
                    lastCreateDatetime = data.get(data.size() - 1).getCreateDatetime();
                    // The flag is true for plain loads and pull-downs and false for load-more, the
                    // only case that appends to the list.
                    adapter.addAllAndNotifyChanged(data, true ^ loadMore);

                    // The footer keeps offering more rows only while the server reports isEnd as
                    // false.
                    loadMoreRecyclerView.loadMoreFinish(!isEnd);
                } else {
                    // An empty page during load-more shows a footer error if more pages may still
                    // exist, and simply closes the footer on the last page. Outside load-more, an
                    // empty page shows the no-data view, even on pull-down.
                    if (loadMore) {
                        if (!isEnd) {
                            loadMoreRecyclerView.loadMoreError("");
                        } else {
                            loadMoreRecyclerView.loadMoreFinish(false);
                        }
                    } else {
                        setNoData(null, null);
                    }
                }
            }
        });
    }

    private void onCloseClick(View view) {
        // Saves the close time in global preferences before hiding the banner.
        GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
        rlToStart.setVisibility(View.GONE);
    }

    private void onToStartClick(View view) {
        // Opens the system notification settings screen.
        NotificationUtils.jumpSystemUi(attachedContext);
    }

    private void initProPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) {
            proPriceHelper = component.bxsProPriceHelper();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new InsuranceOrderAdapter(attachedContext, getItemLayoutId());
        if (proPriceHelper != null) {
            // The privacy flag is taken once, when the adapter is built.
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }
        // The animation wrapper goes on the list, while the click listener is set on the inner
        // adapter.
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(adapter));
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> onLoadMore());
        adapter.setOnItemClickListener((view, position) -> onPolicyItemClick(view, position));
    }

    private void initPtrLayout() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Adds 10dp of padding above and below the refresh header; the header closes over 1000 ms.
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 500 ms after the refresh begins and is posted on the frame's
                // handler.
                ptrFramelayout.postDelayed(() -> reloadFromTop(), 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the app bar is fully expanded and the list is scrolled
                // to its top, so the gesture does not fight the collapsing bar.
                return verticalOffset == 0 && loadMoreRecyclerView.isGettingTop();
            }

            private void reloadFromTop() {
                // The cursor is cleared so the reload asks for the top of the list.
                lastCreateDatetime = null;
                loadPolicies(false, true);
            }
        });
    }

    private void onLoadMore() {
        loadPolicies(true, false);
    }

    public void initClick() {
        btnToStart.setOnClickListener(view -> onToStartClick(view));
        tvToClose.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The cursor is reset whenever the fragment's variables are initialised again.
        lastCreateDatetime = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getInt("car_order_status", 0);
        }
        initProPriceHelper();
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The views must be bound before the init helpers below use them.
        ButterKnife.bind(this, contentView);
        initPtrLayout();
        initRecyclerView();
        initClick();
        initAppBarListener();
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser salesUser) {
        // A different sales user makes the loaded policies stale, so the cursor is dropped and a
        // full load shows the loading view.
        lastCreateDatetime = null;
        loadPolicies(false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cursor is cleared along with the view, so a recreated view starts again from the
        // top.
        lastCreateDatetime = null;
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-time tracking uses tag as the page name, paired with onResume.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before the first load, and onDestroyView removes it again.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        loadPolicies(false, false);
        updateToStartVisibility();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_car_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // Hides the banner again each time page tracking starts.
        updateToStartVisibility();
    }

    void initAppBarListener() {
        // The cast selects the offset-changed listener overload for the lambda.
        ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onAppBarOffsetChanged(appBarLayout, i));
    }

    void updateToStartVisibility() {
        // The banner is hidden whenever a context is attached; nothing in this class makes it
        // visible.
        if (attachedContext != null) {
            rlToStart.setVisibility(View.GONE);
        }
    }

    /**
     * Protected so a subclass can supply another row layout; read once, when the adapter is built.
     */
    protected int getItemLayoutId() {
        return R.layout.order_item_car_insurance_order;
    }
}
