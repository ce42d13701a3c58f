/*
 * Shows one page-by-page list of policies awaiting renewal for a single insurance type and status,
 * both passed in as arguments. loadPolicies fetches the page at pageIndex and hands the result to
 * showResult, which fills the adapter or switches the empty layout between its loading, no-data
 * and error states. Pull-to-refresh, onViewCreated and onResume reset pageIndex to 0 before
 * loading, while scrolling to the end appends the next page. Row actions come back through
 * onHandleMessage and go to RenewalRemindHelper, whose callbacks call the two status-change RPCs.
 * When a call fails verification, pendingAction and pendingRemind record what to retry, and
 * onActivityResult reruns it after a successful login.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.PolicyConstants;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.ExpirePolicyAdapter;
import com.sollevia.wybx.module.me.model.RenewalConstants;

import java.util.List;

/**
 * 待续期保单，子列表页面
 */

public class PolicyExpireChildFragment extends BaseFragment {
    // state
    private int insuranceType;
    private int policyStatus;
    private int itemLayoutId;
    /**
     * Zero-based page to request next; it is reset to 0 before each first-page load and
     * incremented only when a page returns at least one item.
     */
    private int pageIndex;
    /**
     * Action to repeat after the login screen returns: 4 reloads the first page, 5 loads the next
     * page, and 6 retries the remind toggle for pendingRemind. onActivityResult reads it.
     */
    private int pendingAction;
    /**
     * Created in onCreate, so it exists before any view callback or onResume uses it.
     */
    private RenewalRemindHelper remindDispatcher;
    /**
     * Item whose remind toggle hit a verification error; it is cleared after the retry in
     * onActivityResult.
     */
    private BXPolicyExpireRemind pendingRemind;
    private ExpirePolicyAdapter adapter;

    // ui
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    AppBarLayout appBarLayout;

    /**
     * A null result and an empty first page both show the no-data state. An empty load-more page
     * leaves the list as it is and only updates the footer from isEnd. For a non-empty page,
     * pageIndex moves forward by one, so a page of 10 items loaded at pageIndex 2 makes the next
     * request ask for page 3.
     */
    private void showResult(BXPageResult result, boolean isLoadMore) {
        if (result == null) {
            // 没有返回结果
            if (!isLoadMore) {
                setNoData(emptyLayout, null);
                setContentVisible(true);
            } else {
                loadMoreRecyclerView.loadMoreError("");
            }
        } else {
            List<BXPolicyExpireRemind> remindPolicies = result.getPolicyExpireRemindList();
            // 加载了数据
            if (remindPolicies != null && remindPolicies.size() > 0) {
                setLoadDataSucceed(emptyLayout);
                // The container holding the empty layout is hidden once rows exist. It is shown
                // again for the loading, no-data and error states.
                setContentVisible(false);
                pageIndex++;
                // The second argument is true only for a first-page load and false when appending.
                adapter.addAllAndNotifyChanged(remindPolicies, !isLoadMore);
            } else if (!isLoadMore) {
                setNoData(emptyLayout, null);
                setContentVisible(true);
            }

            boolean isEnd = result.getIsEnd();
            // More pages remain while isEnd is false. In that case the footer goes back to its
            // loading state and is made visible, so the next scroll can trigger another load.
            loadMoreRecyclerView.loadMoreFinish(!isEnd);
            if (!isEnd) {
                loadMoreRecyclerView.getFootView().onLoadLoading();
                loadMoreRecyclerView.setLoadMoreVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The local model is updated and a toast shown only when the server answers Boolean true;
     * false, null or an error leave remind unchanged. Unlike changeRenewalStatus, a verification
     * error here starts no login retry.
     */
    private void updateWithholdStatus(final BXPolicyExpireRemind remind, final int newStatus) {
        manageRpcCall(new PolicyService().updateWithholdRemindStatus(remind.getPolicyUuid(), newStatus),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean response) {
                        if (response != null && response) {
                            // Any status other than STATUS_OPEN is treated as closing.
                            if (RenewalConstants.STATUS_OPEN.intValue() == newStatus) {
                                BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_open_bank));
                            } else {
                                BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_close_bank));
                            }
                            remind.setWithholdBankRemindStatus(newStatus);
                        }
                    }
                });
    }

    private void setContentVisible(boolean contentVisible) {
        nsvContainer.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * On success the new status is written back into remind and a toast names the change. A
     * verification error stores remind with pendingAction 6 and opens login, so onActivityResult
     * can repeat the toggle.
     */
    private void changeRenewalStatus(final BXPolicyExpireRemind remind, final int newStatus) {

        Integer policyType = remind.getPolicyType();
        // Both individual variant types are sent as INDIVIDUAL; every other type, including null,
        // is sent unchanged.
        if (PolicyConstants.INDIVIDUAL_VARIANT_SECONDARY.equals(policyType)
                || PolicyConstants.INDIVIDUAL_VARIANT_PRIMARY.equals(policyType))
            policyType = PolicyConstants.INDIVIDUAL;

        manageRpcCall(new PolicyService().changeRenewalRemindStatus(remind.getPolicyUuid(), newStatus, policyType),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void response) {
                        if (RenewalConstants.STATUS_OPEN.intValue() == newStatus) {
                            BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_open_remind));
                        } else {
                            BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_close_remind));
                        }
                        remind.setRenewalRemindStatus(newStatus);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        pendingAction = 6;
                        pendingRemind = remind;
                        LoginNavigator.jumpToForResult(PolicyExpireChildFragment.this);
                    }
                });
    }

    /**
     * Requests page pageIndex for this tab's insurance type and status. A first-page load shows
     * the loading state before the call. API, HTTP and verification errors all go to
     * showLoadError, and onEnd closes the refresh header whatever the outcome.
     */
    private void loadPolicies(final boolean isLoadMore) {
        if (!isLoadMore) {
            setLoading(emptyLayout);
            setContentVisible(true);
        }
        manageRpcCall(new PolicyService().getExpirePolicy(insuranceType, policyStatus, pageIndex),
                new ErrorHandlingSubscriber<BXPageResult>() {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        showLoadError(isLoadMore);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        ptrFramelayout.refreshComplete();
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        showLoadError(isLoadMore);
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        showResult(result, isLoadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showLoadError(isLoadMore);
                        // Remembers which kind of load to repeat once the user has logged in.
                        pendingAction = isLoadMore ? 5 : 4;
                        LoginNavigator.jumpToForResult(PolicyExpireChildFragment.this);
                    }
                });
    }

    /**
     * A first-page failure shows the error state with a retry that reloads the first page. A
     * load-more failure only marks the footer as failed and keeps the rows already shown.
     */
    private void showLoadError(boolean isLoadMore) {
        if (!isLoadMore) {
            setLoadDataError(emptyLayout, view -> loadPolicies(false));
            setContentVisible(true);
        } else {
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    private void initRefreshHeader() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Adds 10 dp of padding above and below the header.
        header.setPadding(0, SizeUtils.dp2px(10.0f), 0, SizeUtils.dp2px(10.0f));

        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before resetting to page 0 and reloading; refreshComplete in
                // loadPolicies' onEnd then closes the header.
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 0;
                        loadPolicies(false);
                    }
                }, 500);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        // The fragment's handler is handed to the adapter, and onHandleMessage dispatches the
        // message codes it delivers.
        adapter = new ExpirePolicyAdapter(context, itemLayoutId, getHandler());
        // 响应条目点击事件
        adapter.setOnItemClickListener((view, position) -> {
            // The position indexes the adapter's full list, which covers every page loaded so far.
            BXPolicyExpireRemind remind = adapter.getAllList().get(position);
            if (remind != null) {
                remindDispatcher.openDetail(remind);
            }
        });
        // 添加过渡动画
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // 设置上拉加载监听
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadPolicies(true));
    }

    /**
     * Packs the three values under keys that initParams reads back, so the keys must match in both
     * places.
     */
    public static PolicyExpireChildFragment newInstance(int insuranceType, int policyStatus, int itemLayoutId) {
        PolicyExpireChildFragment fragment = new PolicyExpireChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_insurance_type", insuranceType);
        bundle.putInt("key_policy_status", policyStatus);
        bundle.putInt("key_item_layout_id", itemLayoutId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams() {
        // Without arguments the three fields keep their default of 0.
        Bundle args = getArguments();
        if (args != null) {
            insuranceType = args.getInt("key_insurance_type");
            policyStatus = args.getInt("key_policy_status");
            itemLayoutId = args.getInt("key_item_layout_id");
        }
    }

    @Override
    protected void initViews(View rootView) {
        // Binding must come first, because both init methods below use bound views.
        ButterKnife.bind(this, rootView);
        // findViewById returns null when the activity has no view with this id.
        appBarLayout = (AppBarLayout) getActivity().getWindow().getDecorView().findViewById(R.id.app_bar);
        initRefreshHeader();
        initRecyclerView();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // 4096 opens the remind menu for the row at msg.arg1, anchored on the view in msg.obj.
        // 8192 and 8193 carry the remind in msg.obj and enable or disable renewal. Every message,
        // known or not, is reported as handled.
        switch (msg.what) {
            case 4096:
                // Menu choices are routed back to this fragment's two RPC methods.
                remindDispatcher.showRemindMenu(this, adapter.getAllList().get(msg.arg1), (View) msg.obj, new RenewalRemindHelper.RenewalRemindListener() {
                    @Override
                    public void changeRenewalRemindStatus(BXPolicyExpireRemind remind, int newStatus) {
                        PolicyExpireChildFragment.this.changeRenewalStatus(remind, newStatus);
                    }

                    @Override
                    public void updateWithholdRemindStatus(BXPolicyExpireRemind remind, int newStatus) {
                        PolicyExpireChildFragment.this.updateWithholdStatus(remind, newStatus);
                    }
                });
                break;
            case 8192:
                remindDispatcher.enableRenewal((BXPolicyExpireRemind) msg.obj);
                break;
            case 8193:
                remindDispatcher.disableRenewal((BXPolicyExpireRemind) msg.obj);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_expire_child;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with data is acted on, and only when its isLogin extra is true.
        if (resultCode == 1002 && data != null) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (4 == pendingAction) {
                    loadPolicies(false);
                } else if (5 == pendingAction) {
                    loadPolicies(true);
                } else if (6 == pendingAction && pendingRemind != null) {
                    // The status is recomputed from the item's current value rather than taken
                    // from the failed call. A remind whose status equals STATUS_OPEN is sent
                    // STATUS_CLOSE; any other value is sent STATUS_OPEN.
                    int newStatus = RenewalConstants.STATUS_OPEN.equals(pendingRemind.getRenewalRemindStatus())
                            ? RenewalConstants.STATUS_CLOSE.intValue()
                            : RenewalConstants.STATUS_OPEN.intValue();
                    changeRenewalStatus(pendingRemind, newStatus);
                    pendingRemind = null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.remindDispatcher = new RenewalRemindHelper(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time it is set the refresh runs once. The
        // list then reloads from page 0 and scrolls to the top.
        if (remindDispatcher.needsRefresh) {
            remindDispatcher.needsRefresh = false;
            pageIndex = 0;
            loadPolicies(false);
            loadMoreRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page once the view exists.
        pageIndex = 0;
        loadPolicies(false);
    }

}
