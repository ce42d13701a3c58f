/*
 * Shows one tab of policies that are about to expire, as a paged list, and handles the renewal
 * actions raised from its rows. Arguments fixed in newInstance choose the insurance type, policy
 * status and row layout. loadPolicies fetches pages by pageIndex, and handlePageResult appends
 * rows and advances the index. The adapter reports row buttons through the fragment handler to
 * handleFragmentMessage, which hands them to RenewalRemindHelper or to the service calls here.
 * When a call fails for login, pendingAction and pendingRemind record what to replay, and
 * onActivityResult replays it after login succeeds.
 */
package com.sollevia.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.PolicyExpireAdapter;
import com.sollevia.invoice.model.PolicyOrderMode;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;
import com.sollevia.invoice.R;

public class PolicyExpireChildFragment extends BaseFragment {

    @BindView(R2.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.srl_policy_expire_child)
    BxsSmartRefreshLayout smartRefreshLayout;

    /**
     * These three are set only from arguments in initializeVariable and stay 0 when no arguments
     * were given.
     */
    private int insuranceType;
    private int policyStatus;
    private int itemLayoutId;
    /**
     * Zero-based page to request next. It is reset to 0 before a fresh load and advanced once per
     * non-empty page.
     */
    private int pageIndex;
    private PolicyExpireAdapter policyAdapter;
    /**
     * Defaults to 0, which matches no ACTION_ constant, so a login result with nothing pending
     * replays nothing.
     */
    private int pendingAction;
    /**
     * Holds the row whose remind change needs login; cleared after it is replayed.
     */
    private BXPolicyExpireRemind pendingRemind;

    AppBarLayout appBarLayout;
    private RenewalRemindHelper presenter;

    /**
     * The key strings must match those read in initializeVariable.
     */
    public static PolicyExpireChildFragment newInstance(int insuranceType, int policyStatus, int itemLayoutId) {
        PolicyExpireChildFragment fragment = new PolicyExpireChildFragment();
        Bundle args = new Bundle();
        args.putInt("key_insurance_type", insuranceType);
        args.putInt("key_policy_status", policyStatus);
        args.putInt("key_item_layout_id", itemLayoutId);
        fragment.setArguments(args);
        return fragment;
    }


    private void setContainerVisible(boolean visible) {
        // The scroll container holds the empty/loading/error view. It is shown while there is no
        // list content and hidden once rows arrive.
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onRetryClick(View currentView) {
        loadPolicies(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Waits 500 ms, then reloads from page 0. initRefresh turns the pull gesture off, so this
        // runs only if refresh is enabled again.
        smartRefreshLayout.postDelayed(this::reload, 500L);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPolicies(true);
    }

    private void onRemindItemClick(View itemView, int position) {
        // The position indexes the adapter's full list, and only a non-null entry opens the
        // renewal page.
        BXPolicyExpireRemind remindInfo = policyAdapter.getAllList().get(position);
        if (remindInfo != null) {
            presenter.jumpToRenewalPage(remindInfo);
        }
    }

    private void loadPolicies(final boolean isLoadMore) {
        // Only a first-page load shows the loading state; a load-more keeps the current rows on
        // screen.
        if (!isLoadMore) {
            setLoading(emptyLayout);
            setContainerVisible(true);
        }
        manageRpcCall(new PolicyService().getExpirePolicy(insuranceType, policyStatus, pageIndex),
                new ErrorHandlingSubscriber<BXPageResult>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        handlePageResult(result, isLoadMore);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        handleLoadError(isLoadMore);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        handleLoadError(isLoadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        handleLoadError(isLoadMore);
                        // The failed kind of load is remembered so a successful login repeats the
                        // same load with the same pageIndex.
                        pendingAction = isLoadMore ? ACTION_LOAD_MORE : ACTION_LOAD_LIST;
                        LoginRouter.LoginRoute.loginForResult(PolicyExpireChildFragment.this);
                    }
                });
    }

    private void handlePageResult(BXPageResult result, boolean isLoadMore) {
        // A null result ends with no-data for a first page, or a failed load-more, and returns
        // before loadMoreFinish runs.
        if (result == null) {
            if (!isLoadMore) {
                setNoData(emptyLayout, null);
                setContainerVisible(true);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }

        List<BXPolicyExpireRemind> list = result.getPolicyExpireRemindList();
        // Example: pageIndex 0 returns 10 rows, the index becomes 1, and the next load-more asks
        // for page 1. The second adapter argument is true only for a first-page load.
        if (list != null && list.size() > 0) {
            setLoadDataSucceed(emptyLayout);
            setContainerVisible(false);
            pageIndex++;
            policyAdapter.addAllAndNotifyChanged(list, !isLoadMore);
        } else if (!isLoadMore) {
            setNoData(emptyLayout, null);
            setContainerVisible(true);
        }

        boolean isEnd = result.getIsEnd();
        // The server's isEnd flag decides whether more pages can be requested.
        smartRefreshLayout.loadMoreFinish(isEnd);
    }

    private void handleLoadError(boolean isLoadMore) {
        if (!isLoadMore) {
            // Retry goes through onRetryClick, which reloads with the current pageIndex.
            setLoadDataError(emptyLayout, v -> onRetryClick(v));
            setContainerVisible(true);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // The adapter gets this fragment's handler; row buttons reach handleFragmentMessage
        // through it.
        policyAdapter = new PolicyExpireAdapter(attachedContext, itemLayoutId, getHandler());
        policyAdapter.setOnItemClickListener(this::onRemindItemClick);
        // The alpha animation wraps the adapter and does not replace it. Rows are still read
        // through policyAdapter.
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(policyAdapter));
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRefresh() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void reload() {
        // Resetting pageIndex first makes the fresh load request page 0, not the page after the
        // last loaded one.
        pageIndex = 0;
        loadPolicies(false);
    }

    private void changeRemindStatus(final BXPolicyExpireRemind remindInfo, final int status) {
        Integer policyType = remindInfo.getPolicyType();
        // Policy types CODE_1 and CODE_2 are both sent as CODE_5; every other type, null included,
        // is sent unchanged. Calling equals on the constants keeps a null policyType from
        // throwing.
        if (ErrorCodes.CODE_2.equals(policyType) || ErrorCodes.CODE_1.equals(policyType)) {
            policyType = ErrorCodes.CODE_5;
        }
        manageRpcCall(new PolicyService().changeRenewalRemindStatus(remindInfo.getPolicyUuid(), status,
                policyType),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        // MODE_APPLY chooses the "remind on" toast, and any other status chooses
                        // the "remind off" toast.
                        BxsToastUtils.showShortToastSafe(getString(PolicyOrderMode.MODE_APPLY == status
                                ? R.string.renewal_toast_open_remind
                                : R.string.renewal_toast_close_remind));
                        // The row's status changes only after the server accepts, so a failed call
                        // leaves it at its old value.
                        remindInfo.setRenewalRemindStatus(status);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();

                        // Saving the row lets onActivityResult retry the change once login
                        // succeeds.
                        pendingAction = ACTION_SET_REMIND;
                        pendingRemind = remindInfo;
                        LoginRouter.LoginRoute.loginForResult(PolicyExpireChildFragment.this);
                    }
                });
    }

    private void updateWithholdStatus(final BXPolicyExpireRemind remindInfo, final int status) {

        manageRpcCall(new PolicyService().updateWithholdRemindStatus(remindInfo.getPolicyUuid(), status),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean data) {
                        // The row and toast change only for an explicit true reply; false or null
                        // leaves the row as it was.
                        if (data != null && data) {
                            BxsToastUtils.showShortToastSafe(getString(PolicyOrderMode.MODE_APPLY == status
                                    ? R.string.renewal_toast_open_bank
                                    : R.string.renewal_toast_close_bank));
                            remindInfo.setWithholdBankRemindStatus(status);
                        }
                    }
                });
    }

    private void bindRenewalCard(String policyId, String reqUrl) {
        manageRpcCall(new PolicyService().renewalBindCardOrWechat(policyId, reqUrl),
                new ErrorHandlingSubscriber<BXRenewalBindBankCardPopUp>() {
                    @Override
                    public void onSucceed(BXRenewalBindBankCardPopUp data) {
                        // A null reply does nothing. A failed reply shows the customer-service
                        // dialog with the server's content, and any other reply opens the
                        // bank-card bind dialog.
                        if (data == null) return;
                        if (data.getFailed()) {
                            presenter.showCustomerServiceDialog(tag, data.getContent());
                        } else {
                            presenter.showBankCardBindDialog(tag, data);
                        }
                    }
                });
    }

    @Override
    protected void initializeVariable() {
        Bundle args = getArguments();
        if (args != null) {
            insuranceType = args.getInt("key_insurance_type");
            policyStatus = args.getInt("key_policy_status");
            itemLayoutId = args.getInt("key_item_layout_id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. The intent must also carry isLogin true, or nothing is
        // replayed.
        if (resultCode == 1002) {
            if (data == null) return;
            boolean isLoginSucceed = data.getBooleanExtra("isLogin", false);

            if (isLoginSucceed) {
                switch (pendingAction) {
                    case ACTION_LOAD_LIST:
                        loadPolicies(false);
                        break;
                    case ACTION_LOAD_MORE:
                        loadPolicies(true);
                        break;
                    case ACTION_SET_REMIND:
                        if (pendingRemind != null) {
                            // The status is recomputed as the opposite of the row's current remind
                            // status. That status still holds the value from before the failed
                            // call, because only onSucceed changes it.
                            int status = PolicyOrderMode.MODE_APPLY.equals(pendingRemind.getRenewalRemindStatus()) ?
                                    PolicyOrderMode.MODE_NORMAL : PolicyOrderMode.MODE_APPLY;
                            changeRemindStatus(pendingRemind, status);
                            pendingRemind = null;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onResume reads presenter.isClicked.
        presenter = new RenewalRemindHelper(attachedContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so the forced reload from page 0 happens once per set. The
        // list is then scrolled back to the top.
        if (presenter.isClicked) {
            presenter.isClicked = false;
            pageIndex = 0;
            loadPolicies(false);
            smartRefreshLayout.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is loaded each time the view is created, starting again from page 0.
        pageIndex = 0;
        loadPolicies(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_expire_child;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);

        // This view is looked up in the activity's window, not in this fragment's layout.
        // findViewById returns null when the activity has no view with that id.
        appBarLayout = getActivity().getWindow().getDecorView().findViewById(R.id.app_bar);

        // initRefresh runs before initRecyclerView; both need the views bound on the line above.
        initRefresh();
        initRecyclerView();
    }

    /**
     * Replay codes for pendingAction. They must differ from each other and from 0.
     */
    private static final int ACTION_LOAD_LIST = 4;
    private static final int ACTION_LOAD_MORE = 5;
    private static final int ACTION_SET_REMIND = 6;

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 8192:
                // For every what code except 4096, msg.obj is cast to BXPolicyExpireRemind, so the
                // adapter must send a row object there.
                presenter.handleRemindClick((BXPolicyExpireRemind) msg.obj);
                break;
            case 8193:
                presenter.showRenewalMessageDialog((BXPolicyExpireRemind) msg.obj);
                break;
            case 8194:
                presenter.jumpToBankCardWithhold((BXPolicyExpireRemind) msg.obj);
                BxsStatsUtils.recordClickEvent(tag, "btn_ktyhkxb");
                break;
            case 8195:
                BxsStatsUtils.recordClickEvent(tag, "btn_ktwxxb");
                // The row's policy uuid and withhold-bank URL are sent to bindRenewalCard, whose
                // reply picks the dialog.
                bindRenewalCard(((BXPolicyExpireRemind) msg.obj).getPolicyUuid(),
                        ((BXPolicyExpireRemind) msg.obj).getWithholdBankUrl());
                break;
            case 4096:
                // arg1 is the adapter position, obj the anchor view for the popup menu
                presenter.showRenewalPopupMenu(PolicyExpireChildFragment.this,
                        policyAdapter.getAllList().get(msg.arg1),
                        (View) msg.obj,
                        new RenewalRemindHelper.RemindStatusListener() {
                            @Override
                            public void changeRenewalRemindStatus(BXPolicyExpireRemind remindInfo, int status) {
                                // The listener sends the popup's choices back to this fragment's
                                // service calls, so the server update and the row update stay
                                // here.
                                PolicyExpireChildFragment.this.changeRemindStatus(remindInfo, status);
                            }

                            @Override
                            public void updateWithholdRemindStatus(BXPolicyExpireRemind remindInfo, int status) {
                                PolicyExpireChildFragment.this.updateWithholdStatus(remindInfo, status);
                            }
                        });
                break;
            default:
                break;
        }
        // Every message, even an unknown what code, is reported as handled.
        return true;
    }

}
