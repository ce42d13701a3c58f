/*
 * Loads a list of BXInsurePolicy from PersonalPolicyService and shows it in a pull-to-refresh
 * recycler. initializeVariable resolves the price helper, and onContentViewCreated binds the views
 * and builds the refresh header and adapter; the adapter reads the helper's privacy switch.
 * onViewCreated registers for sales-user changes and starts the first load. The same load runs on
 * pull-to-refresh, on retry after an error and on a user change. Its outcome moves the base
 * fragment between loading, error, empty and content states. Tapping a row opens that policy's
 * detail URL through the scheme router.
 */
package com.sollevia.order.personalinsurance;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.InsuranceOrderAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;
import com.sollevia.order.R;

/**
 * @描述: 个险订单 待出单
 */
public class PendingInsureOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {


    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R2.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    /**
     * Optional: it stays null when the host provides no ActivityComponent, and then the adapter
     * keeps its default privacy setting.
     */
    private ProPriceHelper priceHelper;

    /**
     * Adapter
     */
    private InsuranceOrderAdapter insuranceAdapter;

    /**
     * Factory that passes the status as a fragment argument, so the value is kept when the
     * framework recreates the fragment.
     */
    public static PendingInsureOrderFragment getInstance(int pendingInsure) {
        PendingInsureOrderFragment fragment = new PendingInsureOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personal_order_status", pendingInsure);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister call in onDestroyView, so the listener does not outlive the
        // views that a reload updates.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        // Shows the loading state before the first request; the request's success, empty or error
        // branch replaces it.
        setLoading(null);
        loadPendingPolicies();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_peresonal_insurance_order;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before initPtrFrame and initRecyclerView, because both dereference the
        // bound fields.
        ButterKnife.bind(this, contentView);
        initPtrFrame();
        initRecyclerView();
    }

    /**
     * 个人信息 切换后 重新加载数据
     * @param bxsSaleUser bxsSaleUser
     */
    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxsSaleUser) {
        // A sales-user switch reruns the same request, so the list follows the current user.
        loadPendingPolicies();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing under the fragment tag; it is closed by the matching
        // onPageEnd in onPause.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Resolves priceHelper from the host's ActivityComponent; initRecyclerView reads it when
        // it is non-null.
        initPriceHelper();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }


    /**
     * The position is checked against the adapter's list size before get, and a null entry is
     * ignored. The search bar is hidden only when the host is PersonalInsuranceOrderActivity. Then
     * the policy's detail URL is opened and a "list" click is recorded with the policy uuid.
     */
    private void onPolicyItemClicked(View view ,final int position) {
        if (insuranceAdapter != null &&
                insuranceAdapter.getAllList() != null
                && insuranceAdapter.getAllList().size() > position) {
            BXInsurePolicy bxInsurePolicy = insuranceAdapter.getAllList().get(position);
            if (bxInsurePolicy == null) return;
            FragmentActivity activity = getActivity();
            if (activity instanceof PersonalInsuranceOrderActivity) {
                ((PersonalInsuranceOrderActivity) activity).hideSearchBar();
            }
            String url = bxInsurePolicy.getDetailUrl();
            BxsScheme.bxsSchemeJump(attachedContext, url);
            BxsStatsUtils.recordClickEvent(tag, "list", bxInsurePolicy.getUuid());
        }
    }



    private void initPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            priceHelper = activityComponent.bxsProPriceHelper();
        }
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.attachedContext);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        insuranceAdapter = new InsuranceOrderAdapter(this.attachedContext, R.layout.order_item_personal_insurance_order, getHandler());
        if (priceHelper != null) {
            // The adapter's privacy display follows the price helper's switch status.
            insuranceAdapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
        }
        // The adapter is wrapped for a fade-in animation; the click listener is set on the inner
        // adapter, which keeps the positions used by onPolicyItemClicked.
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(insuranceAdapter));
        insuranceAdapter.setOnItemClickListener(this::onPolicyItemClicked);
    }

    private void initPtrFrame() {
        final MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // Horizontal drags do not start a refresh, and the header takes 1000 ms to close.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(ptrHeader);
        ptrFramelayout.addPtrUIHandler(ptrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the list is at its top, so pulling down mid-list
                // scrolls instead.
                return loadMoreRecyclerView.isGettingTop();
            }

            private void refreshPolicies() {
                loadPendingPolicies();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 500 ms after the refresh begins; the header is closed later by
                // refreshComplete in the request's onEnd.
                ptrFramelayout.postDelayed(this::refreshPolicies, 500);
            }
        });
    }

    private void loadPendingPolicies() {
        // Each call starts a new request through manageRpcCall. The subscriber below decides which
        // state the fragment shows.
        manageRpcCall(new PersonalPolicyService().listPendingInsurePolicyInfo(), new ErrorHandlingSubscriber<List<BXInsurePolicy>>() {

            private void retryLoad(View v) {
                loadPendingPolicies();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-to-refresh header once the request ends.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the error state with a retry click that reruns this same load.
                setLoadDataError(null, v -> retryLoad(v));
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> bxInsurePolicyList) {
                // Load-more is switched off, since this request takes no paging arguments and
                // returns the whole list.
                loadMoreRecyclerView.loadMoreFinish( false);//关闭load_more
                // A null or empty result shows the no-data view; otherwise the content state is
                // shown and the list goes to the adapter.
                if (bxInsurePolicyList == null || bxInsurePolicyList.isEmpty()) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                    insuranceAdapter.addAllAndNotifyChanged(bxInsurePolicyList, true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, a verification error sends the user to the login route.
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated.
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }
}
