/*
 * Fragment for the group insurance policy list, built on InsuranceApplyPolicyFragmentBase.
 * requestPolicyInfo() shows a loading state only on the first load, then calls
 * requestGroupInsurancePolicy(). That method fetches one page using the base's searchWord and
 * pageNo and passes the result or the failure back to the base's handlers. A policy is opened as a
 * downloaded PDF, as a web page or as a toast, depending on its detail URL, and share actions use
 * the order's share info.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.os.Bundle;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.PolicyType;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.module.arouter.RouterPath;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.R;

/**
 * 团险保单
 */

public class GroupInsuranceApplyPolicyFragment extends InsuranceApplyPolicyFragmentBase {
    /**
     * Packs the policy type, search word and search-page flag into the arguments Bundle under the
     * keys the base fragment reads.
     */
    public static GroupInsuranceApplyPolicyFragment newInstance(String searchWord, boolean isSearchPage) {
        Bundle args = new Bundle();
        args.putInt("key_policy_type", PolicyType.ELECTRONIC);
        args.putString("key_search_word", searchWord);
        args.putBoolean("key_is_search_page", isSearchPage);
        GroupInsuranceApplyPolicyFragment fragment = new GroupInsuranceApplyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewPolicy(BXInsurePolicyOrder policyOrder) {
        if (policyOrder == null) {
            return;
        }
        String url = policyOrder.getPolicyDetailUrl();
        // A URL that isPdfUrl accepts is downloaded with a ".pdf" suffix. Any other non-empty URL
        // opens in the web page route. A null or empty URL only shows a toast.
        if (isPdfUrl(url)) {
            downloadPolicyFile(url, null, ".pdf", "sharePdf");
        } else if (!TextUtils.isEmpty(url)) {
            RouterPath.WebPage.postcard(url).navigation();
        } else {
            showToast(getString(R.string.group_insurance_apply_policy_read_url_null));
        }
    }

    @Override
    protected void onPolicyAction(BXInsurePolicyOrder policyOrder, final String type) {
        if (policyOrder == null) {
            return;
        }
        // Without share info nothing is shared, and the user gets a toast instead.
        BXShareInfo shareInfo = policyOrder.getBxShareInfo();
        if (shareInfo != null) {
            shareTo(shareInfo, type);
        } else {
            showToast(getString(R.string.group_insurance_apply_policy_share_info_null));
        }
    }

    @Override
    protected boolean hasBulkOperation() {
        return true;
    }

    @Override
    protected String getTipsText() {
        return getString(R.string.apply_group_insurance_policy_tips);
    }

    //团险保单
    public void requestGroupInsurancePolicy(final boolean isRefresh, final boolean isLoadMore) {
        // manageRpcCall ties the request to the fragment. Each error callback first lets
        // ErrorHandlingSubscriber do its default handling and then restores the list state through
        // handleLoadError.
        manageRpcCall(new PolicyOrderService().getGroupPolicyList(searchWord, pageNo), new ErrorHandlingSubscriber<BXPageResult>() {

            @Override
            public void onSucceed(final BXPageResult pageResult) {
                handlePolicyResult(pageResult, isRefresh, isLoadMore);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // onEnd runs for success and failure alike, so the pull-to-refresh spinner always
                // stops here.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isRefresh, isLoadMore);
                // A verification error is treated as a lost login, so the user is sent to the
                // login screen after the list state is reset.
                LoginNavigator.jumpTo(getActivity());
            }
        });
    }

    @Override
    public void requestPolicyInfo(boolean isRefresh, boolean isLoadMore) {
        //初始化数据
        if (!isRefresh && !isLoadMore) {
            setLoading(null);
        }
        requestGroupInsurancePolicy(isRefresh, isLoadMore);
    }
}
