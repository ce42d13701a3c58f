/*
 * Shows the personal-insurance list of policies that can be applied for, and lets the user open or
 * share one. newInstance packs the construction options into arguments. requestPolicyInfo drives
 * loadPolicyList, which asks PolicyOrderService for one page filtered by search word, source
 * policy id, policy type, page index and a paper flag. It then either hands the page to
 * handlePageResult or, for an already-applied policy, switches the screen to that state.
 * onViewPolicy and onPolicyItemAction each make one service call per tap, ending in a PDF
 * download, a scheme jump or a share, and dismiss the loading dialog from their callbacks.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.NetworkLimits;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.invoice.R;

public class PersonalInsuranceApplyPolicyFragment extends InsuranceApplyPolicyFragmentBase {

    public static PersonalInsuranceApplyPolicyFragment newInstance(int policyType, String searchKey,
                                                                   boolean isFromSearch, String fromPolicyOrderId,
                                                                   boolean isLockedInSearchPage,
                                                                   int paperMode) {
        // Bundle values are found only by their exact key string, so each key here must match,
        // character for character, wherever the arguments are read back.
        Bundle arguments = new Bundle();
        arguments.putInt("key_policy_type", policyType);
        arguments.putString("key_search_word", searchKey);
        arguments.putBoolean("key_is_search_page", isFromSearch);
        arguments.putString("key_policy_uuid", fromPolicyOrderId);
        arguments.putBoolean("key_policy_is_lock", isLockedInSearchPage);
        arguments.putInt("key_paper_mode", paperMode);

        PersonalInsuranceApplyPolicyFragment fragment = new PersonalInsuranceApplyPolicyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void requestPolicyInfo(boolean isRefresh, boolean showLoading) {
        // The loading state is set only when both flags are false. The flags are then passed on by
        // position, so isRefresh arrives as loadPolicyList's isLoadMore and showLoading as its
        // isRefresh.
        if (!isRefresh && !showLoading) {
            setLoading(null);
        }
        loadPolicyList(isRefresh, showLoading);
    }

    @Override
    protected void onViewPolicy(BXInsurePolicyOrder order) {
        // A null order makes no request and leaves any loading dialog as it is.
        if (order == null) return;

        // The policy URL is fetched fresh on each tap by the order's uuid, and the response string
        // decides how it is shown.
        manageRpcCall(new PolicyOrderService().getPolicyUrl(order.getUuid()), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                reattachContext();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(String response) {
                // A PDF URL is downloaded with a ".pdf" suffix and the "sharePdf" tag. Any other
                // URL is handed to the app scheme router with the reattached context.
                if (isPdfUrl(response)) {
                    downloadPolicyFile(response, null, ".pdf", "sharePdf");
                } else {

                    // The dialog is closed before the jump, so it is not left over the page the
                    // scheme opens.
                    dismissLoadingDialog2();
                    BxsScheme.bxsSchemeJump(attachedContext, response);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                dismissLoadingDialog2();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // The toast appears only for a non-empty server message; the dialog is closed
                // either way.
                if (!TextUtils.isEmpty(message)) {
                    showShortToast(message);
                }
                dismissLoadingDialog2();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // An expired login opens the login route on the hosting activity and then closes
                // the dialog. The policy is not reopened after login.
                LoginRouter.LoginRoute.postcard().navigation(getActivity());
                dismissLoadingDialog2();
            }
        });
    }

    @Override
    protected void onPolicyItemAction(BXInsurePolicyOrder item, final String action) {
        if (item != null) {
            manageRpcCall(new PolicyOrderService().getPolicyOrderBxShareInfo(item.getUuid()),
                    new ErrorHandlingSubscriber<BXShareInfo>() {
                        @Override
                        public void onSucceed(BXShareInfo shareInfo) {
                            shareToChannel(shareInfo, action);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            reattachContext();
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                            // Dismissing in onEnd covers success and every error path at once,
                            // unlike onViewPolicy, where each handler dismisses on its own.
                            dismissLoadingDialog2();
                        }

                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            String message = error.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                showShortToast(message);
                            }
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            LoginRouter.LoginRoute.postcard().navigation(getActivity());
                        }
                    });
        }
    }

    protected void loadPolicyList(final boolean isLoadMore, final boolean isRefresh) {
        // The service takes a 0/1 paper flag: paperMode 2 sends 1, and any other mode, such as 1
        // or 0, sends 0.
        int isPaper = paperMode == 2 ? 1 : 0;

        manageRpcCall(new PolicyOrderService().getPolicyList(searchWord, policyUuid,
                policyType, pageIndex, isPaper), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // The refresh indicator is stopped on every outcome, because onEnd runs after
                // success and after each error.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSucceed(BXPageResult result) {
                BXInsurePolicyOrderExt insurePolicyOrderExt = result.getInsurePolicyOrderExt();
                // All three conditions must hold: an extension is present, its type is 0, and this
                // list has policy type CODE_1. Then the list is replaced by the already-applied
                // view and the next button is hidden. Otherwise the page goes through the normal
                // paging path.
                if (insurePolicyOrderExt != null && insurePolicyOrderExt.getType() == 0
                        && policyType == NetworkLimits.CODE_1) {
                    setPolicyAlreadyApply(insurePolicyOrderExt);
                    setLoadDataSucceed(null);
                    rlNext.setVisibility(View.GONE);
                } else {
                    handlePageResult(result, isLoadMore, isRefresh);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isLoadMore, isRefresh);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isLoadMore, isRefresh);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The load error is recorded before the login screen opens. The list is not
                // reloaded after login from here.
                handleLoadError(isLoadMore, isRefresh);
                LoginRouter.LoginRoute.postcard().navigation(getActivity());
            }
        });
    }

    @Override
    protected boolean hasBulkOperation() {
        // Bulk operations exist only for policy type CODE_2; every other type returns false.
        return policyType == NetworkLimits.CODE_2;
    }

    @Override
    protected String getTipText() {
        // CODE_2 shows the electronic-policy tip, and every other type shows the paper-policy tip.
        return getString(policyType == NetworkLimits.CODE_2
                ? R.string.apply_electronic_policy
                : R.string.apply_paper_policy);
    }

}
