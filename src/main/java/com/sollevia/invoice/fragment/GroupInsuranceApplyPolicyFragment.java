/*
 * Lists group insurance policies for the apply-policy screen, on top of the shared list behaviour
 * in InsuranceApplyPolicyFragmentBase. requestPolicyInfo shows the loading state on a plain first
 * load and then calls requestGroupInsurancePolicy. That method asks PolicyOrderService for the
 * page at the inherited searchWord and pageIndex, and passes every outcome to the base handlers
 * handlePageResult and handleLoadError. Viewing a policy downloads PDF links, routes other links
 * through the app scheme, and otherwise shows a toast.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.NetworkLimits;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.invoice.R;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;

public class GroupInsuranceApplyPolicyFragment extends InsuranceApplyPolicyFragmentBase {

    /**
     * 创建一个新的实例
     *
     * @param searchWord 检索词
     * @return 返回实例
     */
    public static GroupInsuranceApplyPolicyFragment newInstance(String searchWord, boolean isSearchPage) {
        // The arguments carry the policy type (the NetworkLimits.CODE_2 constant), the search word
        // and the search-page flag, so the fragment can be rebuilt from its Bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("key_policy_type", NetworkLimits.CODE_2);
        bundle.putString("key_search_word", searchWord);
        bundle.putBoolean("key_is_search_page", isSearchPage);
        GroupInsuranceApplyPolicyFragment insuranceApplyPolicyFragment = new GroupInsuranceApplyPolicyFragment();
        insuranceApplyPolicyFragment.setArguments(bundle);
        return insuranceApplyPolicyFragment;
    }

    @Override
    public void requestPolicyInfo(boolean isLoadMore, boolean isRefresh) {
        // Only a plain first load, with neither flag set, shows the full loading state; load-more
        // and pull-to-refresh have their own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
        requestGroupInsurancePolicy(isLoadMore, isRefresh);
    }

    public void requestGroupInsurancePolicy(final boolean isLoadMore, final boolean isRefresh) {
        PolicyOrderService service = new PolicyOrderService();
        // searchWord and pageIndex are inherited fields read at call time, so the page requested
        // is whatever the base class holds when this runs.
        manageRpcCall(service.getGroupPolicyList(searchWord, pageIndex), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isLoadMore, isRefresh);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The pull-to-refresh indicator is closed in the end callback, not in the success
                // or error callbacks.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isLoadMore, isRefresh);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                handlePageResult(result, isLoadMore, isRefresh);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isLoadMore, isRefresh);
                // A verification error first marks the load as failed and then opens the login
                // route on the host activity.
                LoginRouter.LoginRoute.postcard().navigation(getActivity());
            }
        });
    }

    @Override
    protected String getTipText() {
        return getString(R.string.apply_group_insurance_policy_tips);
    }

    @Override
    protected void onViewPolicy(BXInsurePolicyOrder order) {
        if (order == null) {
            return;
        }
        String url = order.getPolicyDetailUrl();
        // The PDF check runs before the empty check, so a PDF link is downloaded with a ".pdf"
        // suffix and the "sharePdf" tag instead of being opened through the scheme.
        if (isPdfUrl(url)) {
            downloadPolicyFile(url, null, ".pdf", "sharePdf");
        } else if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        } else {
            showShortToast(getString(R.string.group_insurance_apply_policy_read_url_null));
        }
    }

    @Override
    protected void onPolicyItemAction(BXInsurePolicyOrder order, String item) {
        // A null order is ignored silently, while an order without share info shows a toast
        // instead of sharing.
        if (order != null) {
            BXShareInfo shareInfo = order.getBxShareInfo();
            if (shareInfo != null) {
                shareToChannel(shareInfo, item);
            } else {
                showShortToast(getString(R.string.group_insurance_apply_policy_share_info_null));
            }
        }
    }

    @Override
    protected boolean hasBulkOperation() {
        // Always true, so the base class enables bulk operations for group policies.
        return true;
    }
}
