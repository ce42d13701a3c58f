/*
 * Shows keyword search results for policies due for renewal, in a single list whose category comes
 * from the fragment arguments. onSearch stores the keyword and calls searchPolicies. The RPC
 * result then flows through showSearchResult into the adapter, or into the base class's loading,
 * empty and error states. Row events arrive as handler messages and go to RenewalRemindHelper;
 * status changes picked from its menu go back to the server through changeRenewalStatus and
 * updateWithholdStatus. On a verify error the fragment records a pending action, opens login for a
 * result, and replays that action in onActivityResult once login succeeds.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.PolicyConstant;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.RenewalDataConverter;
import com.sollevia.wybx.module.me.adapter.RenewalRemindAdapter;
import com.sollevia.wybx.module.me.model.RenewalConstants;

import java.util.List;

/**
 * 我的-保单续保搜索页面
 */
public class PolicyRenewalSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout) PtrFrameLayout ptrFramelayout;

    private RenewalRemindAdapter listAdapter;
    private RenewalRemindHelper remindHelper;

    /**
     * Category read from the "extra_category" argument (0 when there are no arguments). It is sent
     * with every search, handed to the adapter, and decides which detail screen a row click opens.
     */
    private int policyCategory;
    /**
     * Action to replay after login: 4 reruns the first-page search and 6 repeats a renewal-remind
     * toggle for pendingRemind. It is set only in the verify-error callbacks and read in
     * onActivityResult.
     */
    private int pendingAction;
    /**
     * Row whose remind toggle hit a verify error; onActivityResult clears it after replaying it.
     */
    private BXPolicyExpireRemind pendingRemind;

    /**
     * Turns bank-withhold reminders on or off for one policy. The toast and the local model change
     * only when the server answers true; null or false leaves the row as it was, so the list never
     * shows a status the server did not accept.
     */
    private void updateWithholdStatus(final BXPolicyExpireRemind remind, final int status) {
        manageRpcCall(new PolicyService().updateWithholdRemindStatus(remind.getPolicyUuid(), status), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                if (data != null && data) {
                    if (RenewalConstants.STATUS_OPEN.intValue() == status) {
                        BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_open_bank));
                    } else {
                        BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_close_bank));
                    }
                    remind.setWithholdBankRemindStatus(status);
                }
            }
        });
    }

    /**
     * Renders one search response. On a fresh search, null data or an empty converted list shows
     * the no-data state. On a load-more, null data marks the footer as failed, while an empty page
     * just ends the load without a message.
     */
    private void showSearchResult(BXPolicyExpireRemindParcel data, boolean isLoadMore) {
        if (data == null) {
            if (!isLoadMore) {
                setNoData(null, null);
            } else {
                loadMoreRecyclerView.loadMoreError("");
            }
        } else {
            List<BXPolicyExpireRemind> tmpList = RenewalDataConverter.covertData(data);
            if (tmpList != null && tmpList.size() > 0) {
                if (!isLoadMore) {
                    setLoadDataSucceed(getEmptyLayout());
                }
                // The second argument is true for a fresh search and false for load-more, so the
                // adapter can tell a replacement from an append.
                listAdapter.clearRefresh(tmpList, !isLoadMore);
            } else {
                if (!isLoadMore) {
                    setNoData(null, null);
                }
            }
            loadMoreRecyclerView.loadMoreFinish(false);
        }
    }

    /**
     * Runs the keyword search for the current category. Only a fresh search (isLoadMore false)
     * switches the page to the loading state. Errors pass the same flag to showLoadError, so fresh
     * and load-more failures are shown in different places.
     */
    private void searchPolicies(final boolean isLoadMore) {
        if (!isLoadMore) {
            setLoading(getEmptyLayout());
        }
        manageRpcCall(new PolicyService().searchExpirePolicyByKeyword(keyword, policyCategory)
                , new ErrorHandlingSubscriber<BXPolicyExpireRemindParcel>() {

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showLoadError(isLoadMore);
                    }

                    // refreshComplete runs in onEnd so the pull header closes whether the call
                    // succeeded or failed.
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        ptrFramelayout.refreshComplete();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        showLoadError(isLoadMore);
                    }

                    @Override
                    public void onSucceed(BXPolicyExpireRemindParcel data) {
                        showSearchResult(data, isLoadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showLoadError(isLoadMore);
                        // Only a fresh search is remembered for retry; a failed load-more is not
                        // replayed after login.
                        if (!isLoadMore) pendingAction = 4;
                        LoginNavigator.jumpToForResult(PolicyRenewalSearchResultFragment.this);
                    }
                });
    }

    /**
     * Sends a renewal-remind on/off change. Extended and alternate individual policy types are
     * sent as plain TYPE_INDIVIDUAL; for example, a TYPE_INDIVIDUAL_EXTENDED row goes to the
     * server as TYPE_INDIVIDUAL. Every other type passes through unchanged.
     */
    private void changeRenewalStatus(final BXPolicyExpireRemind remind, final int status) {
        Integer policyType = remind.getPolicyType();
        if (PolicyConstant.TYPE_INDIVIDUAL_EXTENDED.equals(policyType) ||
                PolicyConstant.TYPE_INDIVIDUAL_ALTERNATE.equals(policyType)) {
            policyType = PolicyConstant.TYPE_INDIVIDUAL;
        }
        manageRpcCall(new PolicyService().changeRenewalRemindStatus(remind.getPolicyUuid(), status, policyType)
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        if (RenewalConstants.STATUS_OPEN.intValue() == status) {
                            BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_open_remind));
                        } else {
                            BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_close_remind));
                        }
                        remind.setRenewalRemindStatus(status);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Keep the row so onActivityResult can toggle it again after login.
                        pendingAction = 6;
                        pendingRemind = remind;
                        LoginNavigator.jumpToForResult(PolicyRenewalSearchResultFragment.this);
                    }
                });
    }

    private void showLoadError(boolean isLoadMore) {
        if (!isLoadMore) {
            // The retry listener always reruns a fresh search, never a load-more.
            setLoadDataError(null, v -> searchPolicies(false));
        } else {
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    private void configureEmptyView() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
        }
    }

    /**
     * Sets up the pull header with 10dp top and bottom padding and a 1000 ms close duration.
     * Because checkCanDoRefresh always returns false, the user can never start a pull refresh, and
     * onRefreshBegin is empty.
     */
    private void initPullToRefresh() {
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(ptrHeader);
        ptrFramelayout.addPtrUIHandler(ptrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        listAdapter = new RenewalRemindAdapter(context, getHandler());
        listAdapter.setCategory(policyCategory);
        listAdapter.setOnItemClickListener((view, position) -> {
            // position indexes the adapter's model list directly. Category CATEGORY_POLICY opens
            // the policy detail; any other category opens the renewal detail.
            BXPolicyExpireRemind policy = (BXPolicyExpireRemind) listAdapter.getModuleList().get(position);
            if (PolicyConstant.CATEGORY_POLICY.equals(policyCategory)) {
                remindHelper.openPolicyDetail(policy);
            } else {
                remindHelper.openRenewalDetail(policy);
            }
        });
        // The adapter is wrapped for item animations, while listAdapter itself is kept to read
        // rows and push data.
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(listAdapter));
    }

    @Override protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            policyCategory = getArguments().getInt("extra_category");
        }
    }

    @Override protected void initViews(View rootView) {
        // Views are bound first because the setup methods below use the bound fields.
        ButterKnife.bind(this, rootView);
        configureEmptyView();
        initPullToRefresh();
        initRecyclerView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // 4096 carries the row position in arg1 and the anchor view in obj, and opens the remind
        // menu whose callbacks route to the two status RPCs. 8192 and 8193 carry the row model in
        // obj, for calling and sharing. Every message, known or not, is reported as handled.
        switch (msg.what) {
            case 4096:
                remindHelper.showRemindMenu(this, (BXPolicyExpireRemind) listAdapter.getModuleList().get(msg.arg1), (View) msg.obj, new RenewalRemindHelper.RenewalRemindListener() {
                    @Override
                    public void changeRenewalRemindStatus(BXPolicyExpireRemind remind, int status) {
                        PolicyRenewalSearchResultFragment.this.changeRenewalStatus(remind, status);
                    }

                    @Override
                    public void updateWithholdRemindStatus(BXPolicyExpireRemind remind, int status) {
                        PolicyRenewalSearchResultFragment.this.updateWithholdStatus(remind, status);
                    }
                });
                break;
            case 8192:
                remindHelper.onCallClicked((BXPolicyExpireRemind) msg.obj);
                break;
            case 8193:
                remindHelper.onShareClicked((BXPolicyExpireRemind) msg.obj);
                break;
        }
        return true;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replays the pending action only when login returns result code 1002 with isLogin true;
        // any other result leaves the pending state untouched.
        if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
            if (4 == pendingAction) {
                searchPolicies(false);
            } else if (6 == pendingAction && pendingRemind != null) {
                // The new status comes from the row's current state, not from the failed request:
                // a row whose remind is STATUS_OPEN is sent STATUS_CLOSE, and any other value is
                // sent STATUS_OPEN.
                int status = RenewalConstants.STATUS_OPEN.equals(pendingRemind.getRenewalRemindStatus()) ? RenewalConstants.STATUS_CLOSE : RenewalConstants.STATUS_OPEN;
                changeRenewalStatus(pendingRemind, status);
                pendingRemind = null;
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remindHelper = new RenewalRemindHelper(context);
    }

    /**
     * keyword is the base-class field that searchPolicies reads, so it must be set before the
     * call.
     */
    @Override public void onSearch(String keyword) {
        this.keyword = keyword;
        searchPolicies(false);
    }
}
