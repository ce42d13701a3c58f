/*
 * Shows keyword search results for expiring policies of one category and handles the actions taken
 * on each item. onSearch stores the keyword and calls loadData, which requests the list and passes
 * it to showRemindList to fill the adapter and the empty layout. Item actions arrive as Handler
 * messages in handleFragmentMessage, which routes them to RenewalRemindHelper or to the remind and
 * withhold RPCs. When a request fails verification, the fragment records a pending action and
 * starts login for a result. onActivityResult then resumes that action once login succeeds.
 */
package com.sollevia.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.PolicyRenewalModules;
import com.sollevia.invoice.adapter.PolicyRenewalSearchAdapter;
import com.sollevia.invoice.model.PolicyOrderMode;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;

public class PolicyRenewalSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R2.id.srl_group_invoice) BxsSmartRefreshLayout smartRefreshLayout;

    /**
     * Copied from the "extra_category" argument. It chooses the click target in onItemClick and is
     * passed to the adapter and to every search request.
     */
    private int category;

    private PolicyRenewalSearchAdapter adapter;
    /**
     * Created in onCreate, so it already exists when item clicks and adapter messages arrive.
     */
    private RenewalRemindHelper presenter;

    // action to resume after login: 4 reloads the list, 6 changes the renewal remind status
    private int pendingAction;
    /**
     * Holds the remind whose status change must be retried after login. It is set together with
     * pendingAction 6 and cleared once the change is retried.
     */
    private BXPolicyExpireRemind pendingRemind;

    /**
     * position indexes the adapter's module list directly. With category equal to ERROR_CODE_11
     * the item opens the renewal page; any other category opens the new-policy page.
     */
    private void onItemClick(View view, int position) {
        BXPolicyExpireRemind remind = (BXPolicyExpireRemind) adapter.getModuleList().get(position);
        if (ErrorCodes.ERROR_CODE_11.equals(category)) {
            presenter.jumpToRenewalPage(remind);
        } else {
            presenter.jumpToNewPolicy(remind);
        }
    }

    /**
     * Sends the new withhold mode for the remind's policy. Only a true result updates the local
     * remind and shows a toast, so a false or null result leaves the item unchanged. MODE_APPLY
     * picks the "opened" text; any other mode picks the "closed" text.
     */
    private void updateWithholdStatus(final BXPolicyExpireRemind remind, final int mode) {
        PolicyService infoService = new PolicyService();
        manageRpcCall(infoService.updateWithholdRemindStatus(remind.getPolicyUuid(), mode), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    String successMsg;
                    if (PolicyOrderMode.MODE_APPLY.intValue() == mode) {
                        successMsg = getString(R.string.renewal_toast_open_bank);
                    } else {
                        successMsg = getString(R.string.renewal_toast_close_bank);
                    }
                    BxsToastUtils.showShortToastSafe(successMsg);
                    remind.setWithholdBankRemindStatus(mode);
                }
            }
        });
    }

    /**
     * A null parcel shows the empty state on a first load, or ends loading as failed on a
     * load-more. Otherwise a non-empty converted list goes to clearRefresh with !loadMore as its
     * flag. An empty list shows no-data only on a first load.
     */
    private void showRemindList(BXPolicyExpireRemindParcel remindParcel, boolean loadMore) {
        if (remindParcel == null) {
            if (!loadMore) {
                setNoData(null,null);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }

        List<BXPolicyExpireRemind> remindList = PolicyRenewalModules.covertData(remindParcel);
        if (null != remindList && remindList.size() > 0) {
            if (!loadMore) setLoadDataSucceed(getEmptyLayout());
            adapter.clearRefresh(remindList, !loadMore);
        } else if (!loadMore) {
            setNoData(null, null);
        }
        smartRefreshLayout.loadMoreFinish(true);
    }

    /**
     * A null reply does nothing. A reply marked failed opens the customer-service dialog with its
     * content; any other reply opens the bank card bind dialog.
     */
    private void bindWithholdCard(String policyUuid, String wechatUrl) {
        final PolicyService infoService = new PolicyService();
        this.manageRpcCall(infoService.renewalBindCardOrWechat(policyUuid, wechatUrl), new ErrorHandlingSubscriber<BXRenewalBindBankCardPopUp>() {
            @Override
            public void onSucceed(BXRenewalBindBankCardPopUp bindBankCardPopUp) {
                if (bindBankCardPopUp == null) return;
                if (bindBankCardPopUp.getFailed()) presenter.showCustomerServiceDialog(tag, bindBankCardPopUp.getContent());
                else presenter.showBankCardBindDialog(tag, bindBankCardPopUp);
            }
        });
    }

    /**
     * Only a first load shows the loading state. Every error path passes the same loadMore flag to
     * showLoadError, and onEnd finishes the refresh.
     */
    private void loadData(final boolean loadMore) {
        if (!loadMore) setLoading(getEmptyLayout());
        PolicyService pService = new PolicyService();
        manageRpcCall(pService.searchExpirePolicyByKeyword(keyWord, category), new ErrorHandlingSubscriber<BXPolicyExpireRemindParcel>() {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                showLoadError(loadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                showLoadError(loadMore);
            }

            @Override
            public void onSucceed(BXPolicyExpireRemindParcel bxPolicyExpireRemindParcel) {
                showRemindList(bxPolicyExpireRemindParcel, loadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoadError(loadMore);
                // Only a first load is queued for replay. A failed load-more just ends its
                // loading, while login still starts.
                if (!loadMore) pendingAction = 4;
                // 触发登录
                LoginRouter.LoginRoute.loginForResult(PolicyRenewalSearchResultFragment.this);
            }
        });
    }

    /**
     * Retrying from the error layout restarts a first load with the current keyword.
     */
    private void onRetryClick(View ignored) {
        loadData(false);
    }

    /**
     * Policy types ERROR_CODE_2 and ERROR_CODE_1 are sent as ERROR_CODE_5, and other types are
     * sent as they are. For example, a remind of type ERROR_CODE_1 is sent with ERROR_CODE_5,
     * while the type stored on the remind stays the same.
     */
    private void changeRenewalRemind(final BXPolicyExpireRemind remind, final int mode) {
        Integer policyType = remind.getPolicyType();
        if (ErrorCodes.ERROR_CODE_2.equals(policyType) || ErrorCodes.ERROR_CODE_1.equals(policyType)) policyType = ErrorCodes.ERROR_CODE_5;
        final Integer policyTypeFinal = policyType;
        PolicyService infoService = new PolicyService();
        manageRpcCall(infoService.changeRenewalRemindStatus(remind.getPolicyUuid(), mode, policyTypeFinal), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                String successMsg;
                if (PolicyOrderMode.MODE_APPLY.intValue() == mode) {
                    successMsg = getString(R.string.renewal_toast_open_remind);
                } else {
                    successMsg = getString(R.string.renewal_toast_close_remind);
                }
                BxsToastUtils.showShortToastSafe(successMsg);
                // The local status changes only after the server accepts, so a later replay in
                // onActivityResult toggles from the new value.
                remind.setRenewalRemindStatus(mode);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The remind is saved for replay, but the mode chosen here is not. After login the
                // mode is derived again from the remind's current status.
                pendingAction = 6;
                pendingRemind = remind;
                // 触发登录
                LoginRouter.LoginRoute.loginForResult(PolicyRenewalSearchResultFragment.this);
            }
        });
    }

    /**
     * A first load shows the error layout with its retry bound to onRetryClick. A load-more only
     * ends its loading as failed.
     */
    private void showLoadError(boolean loadMore) {
        if (!loadMore) setLoadDataError(null, this::onRetryClick);
        else smartRefreshLayout.finishLoadMore(false);
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        // Sets the no-search-result text and image only when an empty layout is present.
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
        }
    }

    private void disableRefresh() {
        // Pull-to-refresh is switched off, so new loads come from onSearch, from a retry or from a
        // login replay.
        smartRefreshLayout.setEnableRefresh(false);
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // The raw adapter is kept in the field for data access and clicks, while the list displays
        // it wrapped in AlphaInAnimationAdapter. The adapter also receives the fragment's Handler
        // and the category.
        adapter = new PolicyRenewalSearchAdapter(attachedContext, getHandler());
        adapter.setCategory(category);
        adapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(adapter));
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        if (getArguments() != null) {
            category = getArguments().getInt("extra_category");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RenewalRemindHelper(attachedContext);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // Binding must come before disableRefresh and setupList, because both use
        // smartRefreshLayout.
        ButterKnife.bind(this, contentView);

        setupEmptyLayout();
        disableRefresh();
        setupList();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // message codes sent by the list adapter
        switch (msg.what) {
            // Code 4096 carries the item position in arg1 and the anchor view in obj. The menu's
            // choices come back through this listener into changeRenewalRemind or
            // updateWithholdStatus.
            case 4096:
                presenter.showRenewalPopupMenu(this, (BXPolicyExpireRemind) adapter.getModuleList().get(msg.arg1), (View) msg.obj, new RenewalRemindHelper.RemindStatusListener() {
                    @Override
                    public void changeRenewalRemindStatus(BXPolicyExpireRemind remind, int mode) {
                        PolicyRenewalSearchResultFragment.this.changeRenewalRemind(remind, mode);
                    }

                    @Override
                    public void updateWithholdRemindStatus(BXPolicyExpireRemind remind, int mode) {
                        PolicyRenewalSearchResultFragment.this.updateWithholdStatus(remind, mode);
                    }
                });
                break;
            case 8192:
                // The remaining codes carry the remind itself in obj.
                presenter.showRenewalMessageDialog((BXPolicyExpireRemind) msg.obj);
                break;
            case 8194:
                BxsStatsUtils.recordClickEvent(tag, "btn_ktyhkxb");
                presenter.jumpToBankCardWithhold((BXPolicyExpireRemind) msg.obj);
                break;
            case 8195:
                BxsStatsUtils.recordClickEvent(tag, "btn_ktwxxb");
                bindWithholdCard(((BXPolicyExpireRemind) msg.obj).getPolicyUuid(), ((BXPolicyExpireRemind) msg.obj).getWithholdBankUrl());
                break;
            case 8193:
                presenter.handleRemindClick((BXPolicyExpireRemind) msg.obj);
                break;
            default:
                break;
        }
        // Returns true for every code, including unknown ones.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 1002:
                if (data == null) return;
                // Work resumes only when result code 1002 comes with a true "isLogin" extra; a
                // null intent or a false extra does nothing.
                boolean login = data.getBooleanExtra("isLogin", false);
                if (login) {
                    if (4 == pendingAction) {
                        loadData(false);   // 刷新
                    } else if (6 == pendingAction && pendingRemind != null) {   // 登录之后继续执行弹出框让用户选择的操作
                        // Toggles the saved remind. For example, a remind currently at MODE_APPLY
                        // is sent MODE_NORMAL, and any other status is sent MODE_APPLY.
                        int mode = PolicyOrderMode.MODE_APPLY.equals(pendingRemind.getRenewalRemindStatus()) ? PolicyOrderMode.MODE_NORMAL : PolicyOrderMode.MODE_APPLY;
                        changeRenewalRemind(pendingRemind, mode);
                        // Cleared so that a later login result does not repeat the change.
                        pendingRemind = null;
                    }
                }
                break;
        }
    }

    @Override
    public void onSearch(String keyword) {
        // keyWord is the field that loadData sends with each search request.
        this.keyWord = keyword;
        loadData(false);
    }
}
