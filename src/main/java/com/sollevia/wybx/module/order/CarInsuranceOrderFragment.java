/*
 * Shows the car insurance policies for one status code, with pull-to-refresh and paging by
 * creation time. The status comes from the creation arguments; onViewCreated starts the first
 * load, pulling down reloads from the start, and reaching the list end loads the next page. Every
 * load goes through loadPolicies, whose two flags choose between an initial load (full-screen
 * loading, empty and error states), a refresh and a load more, and all of them share
 * lastCreateTime as the paging cursor. A change of sales user resets the cursor and reloads;
 * tapping a row closes the host activity's search bar and opens the policy in a web view.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.sales.RxIInsurePolicyService;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.order.adapter.InsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewInnerActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;

import java.util.List;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

/*
    状态: 0全部 10待报价 55待支付 100待出单 200已出单
 */
public class CarInsuranceOrderFragment extends BaseFragment implements BXSalesUserManager.OnBXSalesUserChangedListener{
    private Context activityContext;
    private InsuranceOrderAdapter adapter;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    /**
     * Filter sent with every list request; read from the arguments in prepareView, 0 when the key
     * is absent.
     */
    private int orderStatus;
    /**
     * Paging cursor: null asks for the first page, otherwise it holds the create time of the last
     * policy received, which the next request sends.
     */
    private Long lastCreateTime;
    private PrivacyInfoHelper privacyInfoHelper;

    public static CarInsuranceOrderFragment getInstance(int orderStatus) {
        CarInsuranceOrderFragment carInsuranceOrderFragment = new CarInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("car_order_status", orderStatus);
        carInsuranceOrderFragment.setArguments(bundle);
        return carInsuranceOrderFragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        activityContext = getActivity();

        // A freshly prepared view always starts from the first page.
        lastCreateTime = null;
        Bundle arguments = getArguments();
        if (arguments != null){
            orderStatus = arguments.getInt("car_order_status",0);
        }

        privacyInfoHelper = getApplication().getApplicationComponent().privacyInfoHelper();
    }

    @Override
    protected void initContent(View content) {
        super.initContent(content);
        ButterKnife.bind(this, content);

        initPtrFrame();

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new InsuranceOrderAdapter(activityContext, R.layout.item_car_insurance_order);
        if (privacyInfoHelper != null) {
            // Row privacy display follows the helper's setting; with no helper the adapter's own
            // default stays.
            adapter.setShowPrivacy(privacyInfoHelper.isShowPrivacyInfo());
        }
        // The list shows the adapter wrapped in a fade-in animation adapter; item clicks still go
        // to the inner adapter's listener.
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(adapter));
        loadMoreRecyclerView.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                // Reaching the end requests the page after lastCreateTime, with no full-screen
                // loading state.
                loadPolicies(true, false);
            }
        });

        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions past the end of the adapter's list are ignored; with 5 items held,
                // position 5 is skipped.
                if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
                    BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
                    if (bxInsurePolicy != null) {

                        FragmentActivity acty = getActivity();
                        if (acty != null && acty instanceof CarInsuranceOrderActivity) {
                            CarInsuranceOrderActivity settingsContractPersonalIdol = (CarInsuranceOrderActivity) acty;
                            settingsContractPersonalIdol.hideSearchBar();
                        }

                        // The policy's detail URL and claims URL values are what get passed on as
                        // the order id and order number.
                        String orderId = bxInsurePolicy.getDetailUrl();
                        String orderNo = bxInsurePolicy.getClaimsUrl();

                        GeneralWebViewInnerActivity.orderJumpTo(activityContext, orderId,orderNo);
                    }
                }
            }
        });
    }

    private void initPtrFrame() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        // After a refresh completes, the header takes 1000 ms to close.
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(myPtrHeader);
        ptrFramelayout.addPtrUIHandler(myPtrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 500 ms after the pull and resets the cursor first, so the
                // request asks for the first page.
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastCreateTime = null;
                        loadPolicies(false, true);
                    }
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling down is allowed only while the list cannot scroll further up.
                return PtrContentChecker.checkContentCanBePulledDown(frame, loadMoreRecyclerView, header);
            }
        });
    }

    /*
     @param isLoadMore 是否加载更多
     @param isRefresh  是否刷新
     */
    private void loadPolicies(final boolean isLoadMore, final boolean isRefresh) {
        // Only the initial load (both flags false) covers the screen with the loading state; a
        // refresh uses the pull header and a load more uses the list footer.
        if (!isLoadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }
        manageRpcCall(new RxIInsurePolicyService().listCarPolicyInfo(orderStatus, lastCreateTime), new ErrorHandlingSubscriber<BXPageResult>(activityContext) {
            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                // A null result shows the empty state on an initial load and marks a load more as
                // failed; a refresh does nothing more here.
                if (bxPageResult == null) {
                    if (!isLoadMore && !isRefresh) {
                        setNoData(null, null);
                    } else {
                        if (isLoadMore) {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                    return;
                }
                boolean isEnd = bxPageResult.getIsEnd();
                List<BXInsurePolicy> policies = bxPageResult.getPolicyList();
                // An empty page shows the empty state for an initial load or a refresh. For a load
                // more, an end-of-list reply stops paging through loadMoreFinish(false), and any
                // other reply counts as a failure.
                if (policies == null || policies.size() <= 0) {
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        if (isEnd) {
                            loadMoreRecyclerView.loadMoreFinish(!isEnd);
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                    return;
                }

                if (!isLoadMore) {
                    setLoadDataSucceed(getEmptyLayout());
                }
                // The cursor moves to the last policy of this page, so if that policy was created
                // at time T, the next load-more request sends T.
                lastCreateTime = policies.get(policies.size() - 1).getCreateDatetime();
                // The flag is true for initial loads and refreshes and false when a further page
                // is appended.
                adapter.addAllAndNotifyChanged(policies, !isLoadMore);
                // Passes true while the server reports more pages, which keeps load more enabled.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);

            }

            @Override
            public void onVerifyError() {
                // Besides the usual error screen or footer error, a verification failure opens the
                // phone verification screen in every load mode.
                super.onVerifyError();
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            loadPolicies(false, false);
                        }
                    });
                } else {
                    if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
                VerifyPhoneActivity.jumpTo(activityContext);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Failures show an error screen with a retry that repeats the initial load, or a
                // footer error for load more; a refresh gets nothing more here.
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            loadPolicies(false, false);
                        }
                    });
                } else {
                    if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                // Handled the same way as the API error above.
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            loadPolicies(false, false);
                        }
                    });
                } else {
                    if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
                // A refresh sets the cursor to null; if no page then set it again, it is rebuilt
                // from the last row still shown, so with 20 rows held, load more continues from
                // the 20th row's create time.
                if (isRefresh && lastCreateTime == null) {
                    List<BXInsurePolicy> shown = adapter.getAllList();
                    if (!shown.isEmpty()) {
                        lastCreateTime = shown.get(shown.size() - 1).getCreateDatetime();
                    }
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_car_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }


    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing uses tag; it opens here and closes in onPause.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user listener is registered here and unregistered in onDestroyView; each created
        // view starts an initial load.
        BXSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        loadPolicies(false, false);
    }

    @Override
    public void onBXSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // A different sales user invalidates the list, so the cursor is cleared and the page
        // reloads with the full-screen loading state.
        lastCreateTime = null;
        loadPolicies(false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cursor keeps a recreated view from paging on from the old list.
        lastCreateTime = null;
        BXSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }
}
