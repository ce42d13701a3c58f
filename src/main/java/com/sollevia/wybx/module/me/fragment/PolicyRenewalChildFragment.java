/*
 * Shows one paged list of expiring-policy reminders, filtered by the insurance type and policy
 * status passed to newInstance. loadData asks PolicyService for page pageIndex, and
 * handlePageResult fills the adapter and advances pageIndex in one of three modes: initial load,
 * pull refresh or load more. Item taps and the adapter's handler messages go to
 * RenewalActionHelper, whose callbacks switch reminder and bank-withholding status over RPC. When
 * a call fails phone verification, the fragment records what to repeat, opens VerifyPhoneActivity,
 * and replays that action in onActivityResult.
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
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.recycleranimators.adapter.AnimationWrapperAdapter;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.PolicyExpireAdapter;
import com.sollevia.wybx.module.me.model.RenewalStatus;

import java.util.List;

public class PolicyRenewalChildFragment extends BaseFragment {

    /**
     * Argument keys that newInstance writes and initArguments reads back.
     */
    private static final String KEY_INSURANCE_TYPE = "key_insurance_type";
    private static final String KEY_POLICY_STATUS = "key_policy_status";
    private static final String KEY_ITEM_LAYOUT_ID = "key_item_layout_id";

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
     * Zero-based page number sent with the next request. It is reset to 0 before an initial load
     * or refresh and advanced only when a page comes back with items.
     */
    private int pageIndex;
    private PolicyExpireAdapter adapter;
    private int itemLayoutId;
    private int insuranceType;
    private int policyStatus;

    /**
     * Which request to repeat once phone verification succeeds: 4 is the initial load, 5 is load
     * more, and 6 is the reminder switch for pendingRemind.
     */
    private int pendingVerifyAction;

    private BXPolicyExpireRemind pendingRemind;
    private RenewalActionHelper actionHelper;

    /**
     * The values go into the arguments bundle, which survives recreation of the fragment, and
     * initArguments copies them into fields; if no bundle is set, all three stay 0.
     */
    public static PolicyRenewalChildFragment newInstance(int insuranceType, int policyStatus, int itemLayoutId) {
        PolicyRenewalChildFragment fragment = new PolicyRenewalChildFragment();
        Bundle extras = new Bundle();
        extras.putInt(KEY_INSURANCE_TYPE, insuranceType);
        extras.putInt(KEY_POLICY_STATUS, policyStatus);
        extras.putInt(KEY_ITEM_LAYOUT_ID, itemLayoutId);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_expire_child;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        appBarLayout = (AppBarLayout) getActivity().getWindow().getDecorView().findViewById(R.id.app_bar);

        initRefresh();
        initList();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Message 4096 carries the item position in arg1 and the anchor view in obj. The
            // menu's callbacks lead back to the two RPC methods below.
            case 4096:
                BXPolicyExpireRemind remind = adapter.getAllList().get(msg.arg1);
                View view = (View) msg.obj;
                actionHelper.showActionMenu(this, remind, view,new RenewalActionHelper.Listener(){
                    @Override
                    public void changeRenewalRemindStatus(BXPolicyExpireRemind remind, int status) {
                        changeRemindStatus(remind, status);
                    }

                    @Override
                    public void updateWithholdRemindStatus(BXPolicyExpireRemind remind, int status) {
                        updateWithholdStatus(remind, status);
                    }
                });
                break;
            case 8192:
                //续保提醒
                actionHelper.handleRenewalClick((BXPolicyExpireRemind) msg.obj);
                break;
            case 8193:
                //银行卡代扣
                actionHelper.handleWithholdClick((BXPolicyExpireRemind) msg.obj);
                break;
        }
        // Every message is reported as handled, including codes with no case.
        return true;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            insuranceType = bundle.getInt(KEY_INSURANCE_TYPE);
            policyStatus = bundle.getInt(KEY_POLICY_STATUS);
            itemLayoutId = bundle.getInt(KEY_ITEM_LAYOUT_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the verification screen returns result code 1002 together with isLogin
        // set to true.
        if (resultCode == 1002 && data != null
                && data.getBooleanExtra("isLogin", false)) {
            if (4 == pendingVerifyAction) {
                loadData(false, false);
            } else if (5 == pendingVerifyAction) {
                loadData(true, false);
            } else if (6 == pendingVerifyAction && pendingRemind != null) {
                // Flips the reminder's current status: OPEN becomes CLOSE and anything else
                // becomes OPEN. The status is written only on success, so it still holds its value
                // from before the failed call.
                int changeRemindStatus = RenewalStatus.OPEN.equals(pendingRemind.getRenewalRemindStatus()) ?
                        RenewalStatus.CLOSE.intValue() : RenewalStatus.OPEN.intValue();
                changeRemindStatus(pendingRemind, changeRemindStatus);
                pendingRemind = null;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so that onResume and the menu handlers can use it.
        actionHelper = new RenewalActionHelper(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the helper's flag first means one reload per time it is set; the reload starts
        // again from page 0 and scrolls to the top.
        if(actionHelper.needRefresh){
            actionHelper.needRefresh = false;
            pageIndex = 0;
            loadData(false, false);
            loadMoreRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageIndex = 0;
        loadData(false, false);
    }

    /**
     * Sends the new bank-withholding reminder status. Only a true result shows the matching toast
     * and stores the status on the remind object; false or null changes nothing.
     */
    private void updateWithholdStatus(final BXPolicyExpireRemind remind, final int withholdBankRemindStatus) {
        manageRpcCall(new PolicyService().updateWithholdRemindStatus(remind.getPolicyUuid(), withholdBankRemindStatus), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    if (RenewalStatus.OPEN.intValue()==withholdBankRemindStatus) {
                        BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_open_bank));
                    } else {
                        BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_close_bank));
                    }
                    remind.setWithholdBankRemindStatus(withholdBankRemindStatus);
                }
            }
        });
    }

    private void setListVisible(boolean listVisible) {
        // true shows nsvContainer, which goes with the loading, empty and error states; false
        // hides it once items arrive.
        nsvContainer.setVisibility(listVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Modes used throughout: loadMore and refresh both false is the initial load, refresh true is
     * a pull refresh, and loadMore true fetches the next page.
     */
    private void handlePageResult(BXPageResult bxPageResult, final boolean refresh, final boolean loadMore) {
        if (null == bxPageResult) {
            // A null page during a refresh changes nothing on screen.
            if (!loadMore && !refresh) {
                setNoData(emptyLayout, null);
                setListVisible(true);
            } else if (loadMore) {
                loadMoreRecyclerView.loadMoreError("");
            }
        } else {
            boolean isEnd = bxPageResult.getIsEnd();
            List<BXPolicyExpireRemind> remindList = bxPageResult.getPolicyExpireRemindList();
            if (remindList != null && remindList.size() > 0) {
                if (!loadMore && !refresh) {
                    setLoadDataSucceed(emptyLayout);
                    setListVisible(false);
                }

                // Example: page 0 returns 10 items with isEnd false, so pageIndex becomes 1 and
                // the footer is put into its loading state for page 1.
                pageIndex++;
                // The second argument is true for every call except load more.
                adapter.addAllAndNotifyChanged(remindList, !loadMore);
                loadMoreRecyclerView.loadMoreFinish(!isEnd);

                if (!isEnd) {
                    loadMoreRecyclerView.getFootView().onLoadLoading();
                    loadMoreRecyclerView.setLoadMoreVisibility(View.VISIBLE);
                }
            } else {
                if (!loadMore && !refresh) {
                    setNoData(emptyLayout, null);
                    setListVisible(true);
                } else if (loadMore) {
                    // An empty load-more page with isEnd true just ends paging; an empty page with
                    // isEnd false is shown as a load-more error.
                    if (isEnd) {
                        loadMoreRecyclerView.loadMoreFinish(false);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }
        }
    }

    private void changeRemindStatus(final BXPolicyExpireRemind remind, final int changeRemindStatus) {
        Integer policyType = remind.getPolicyType();
        // Both group-member policy types are sent to the server as the group type.
        if(PolicyConstants.POLICY_TYPE_GROUP_MEMBER_SECOND.equals(policyType) || PolicyConstants.POLICY_TYPE_GROUP_MEMBER_FIRST.equals(policyType)){
            policyType = PolicyConstants.POLICY_TYPE_GROUP;
        }

        PolicyService expirePolicyService = new PolicyService();
        manageRpcCall(expirePolicyService.changeRenewalRemindStatus(remind.getPolicyUuid(), changeRemindStatus,policyType), new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onSucceed(Void aVoid) {
                if (RenewalStatus.OPEN.intValue()==changeRemindStatus) {
                    BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_open_remind));
                } else {
                    BxsToastUtils.showShortToastSafe(getString(R.string.renewal_toast_close_remind));
                }
                remind.setRenewalRemindStatus(changeRemindStatus);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();

                // Stored so onActivityResult can repeat the switch after verification.
                pendingVerifyAction = 6;
                pendingRemind = remind;
                VerifyPhoneActivity.jumpToForResult(PolicyRenewalChildFragment.this);
            }
        });
    }

    private void loadData(final boolean loadMore, final boolean refresh) {
        // Only the initial load shows the full-screen loading state; a refresh relies on the pull
        // header and load more on the footer.
        if (!loadMore && !refresh) {
            setLoading(emptyLayout);
            setListVisible(true);
        }

        PolicyService expirePolicyService = new PolicyService();
        manageRpcCall(expirePolicyService.getExpirePolicy(insuranceType, policyStatus, pageIndex), new
                ErrorHandlingSubscriber<BXPageResult>() {

                    @Override
                    public void onSucceed(BXPageResult bxPageResult) {
                        handlePageResult(bxPageResult, refresh, loadMore);
                    }

                    @Override
                    public void onEnd() {
                        // Closes the pull header when the call ends.
                        super.onEnd();
                        ptrFramelayout.refreshComplete();
                    }

                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        showLoadError(refresh, loadMore);

                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        showLoadError(refresh, loadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showLoadError(refresh, loadMore);
                        //验证失败
                        if (!loadMore && !refresh) {
                            pendingVerifyAction = 4;
                        } else if (loadMore) {
                            pendingVerifyAction = 5;
                        }
                        // A refresh stores no code, so onActivityResult repeats whatever action
                        // was stored before, if any.
                        VerifyPhoneActivity.jumpToForResult(PolicyRenewalChildFragment.this);
                    }
                });

    }

    private void showLoadError(boolean refresh, boolean loadMore) {
        // The initial load gets an error view with a retry that repeats it; a failed refresh
        // changes nothing further on screen.
        if (!loadMore && !refresh) {
            setLoadDataError(emptyLayout, v -> loadData(false, false));
            setListVisible(true);
        } else if (loadMore) {
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    private void initRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10F), 0, SizeUtils.dp2px(10F));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms after the pull begins, then reloads from page 0 in refresh mode.
                ptrFramelayout.postDelayed(() -> {
                    pageIndex = 0;
                    loadData(false, true);
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }
        });


    }

    private void initList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new PolicyExpireAdapter(context, itemLayoutId, getHandler());

        // Privacy display defaults to off when no sales user is held.
        boolean isShowPrivacy = false;
        BXSalesUser user = BxsApplication.getInstance().getApplicationComponent()
                .bxSalesUserManager().getBXSalesUser();
        if (null != user) {
            isShowPrivacy = user.getIsProPriceShow();
        }
        adapter.setShowPrivacy(isShowPrivacy);
        // policyStatus also serves as the adapter's category.
        adapter.setCategory(policyStatus);

        adapter.setOnItemClickListener(((view, position) -> {
            BXPolicyExpireRemind remind = adapter.getAllList().get(position);
            actionHelper.handleItemClick(remind);
        }));

        AnimationWrapperAdapter adapterWrapper = new AnimationWrapperAdapter(adapter);
        loadMoreRecyclerView.setAdapter(adapterWrapper);

        // Requests the page at the current pageIndex, which handlePageResult has already moved
        // past the last page that held items.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> {
            loadData(true, false);
        });
    }
}
