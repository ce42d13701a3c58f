/*
 * Supplies the personal-insurance behaviour for the shared policy-application list: building the
 * fragment with its arguments, loading pages of policies, opening a policy and fetching its share
 * data. Each remote call goes through manageRpcCall with an ErrorHandlingSubscriber, whose
 * callbacks drive the loading indicator, messages and a jump to login when verification fails. The
 * list state (search word, policy id, type, page number) and the result handlers live in the base
 * class. requestPolicyInfo leads to loadPolicyList, and the policy type chosen at creation decides
 * bulk selection, the tip text and the already-applied check.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.PolicyApplyType;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.bxs.service.sales.InvoiceService;
import com.sollevia.module.arouter.RouterPaths;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.R;

/**
 * 个人险申请保单列表
 */

public class PersonalInsuranceApplyPolicyFragment extends InsuranceApplyPolicyFragmentBase {

    /**
     * Goes through the four-argument form, so no lock flag is put in the arguments and any reader
     * of that key sees its default.
     */
    public static InsuranceApplyPolicyFragmentBase newInstance(int applyType) {
        return newInstance(applyType, "", false, "");
    }

    public static PersonalInsuranceApplyPolicyFragment newInstance(int key, String searchWord, boolean isSearchPage, String policyUuid) {
        Bundle args = new Bundle();
        args.putInt("key_policy_type", key);
        args.putString("key_search_word", searchWord);
        args.putBoolean("key_is_search_page", isSearchPage);
        args.putString("key_policy_uuid", policyUuid);

        PersonalInsuranceApplyPolicyFragment fragment = new PersonalInsuranceApplyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PersonalInsuranceApplyPolicyFragment newInstance(int key, String searchWord, boolean isSearchPage,
                                                                   String policyUuid, boolean isPolicyLock) {
        Bundle args = new Bundle();
        args.putInt("key_policy_type", key);
        args.putString("key_search_word", searchWord);
        args.putBoolean("key_is_search_page", isSearchPage);
        args.putString("key_policy_uuid", policyUuid);
        args.putBoolean("key_policy_is_lock", isPolicyLock);

        PersonalInsuranceApplyPolicyFragment fragment = new PersonalInsuranceApplyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewPolicy(BXInsurePolicyOrder policy) {
        if (policy != null) {
            // The loading indicator is hidden in each outcome callback rather than in onEnd, and
            // the PDF branch of onSucceed does not hide it itself.
            manageRpcCall(new InvoiceService().getPolicyUrl(policy.getUuid()), new ErrorHandlingSubscriber<String>() {
                @Override public void onStart() {
                    super.onStart();
                    showLoading();
                }

                @Override public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    String message = apiError.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showMessage(message);
                    }
                    hideLoading();
                }

                @Override public void onHttpError(RpcHttpError httpError) {
                    super.onHttpError(httpError);
                    hideLoading();
                }

                @Override public void onVerifyError() {
                    super.onVerifyError();
                    LoginNavigator.jumpTo(getActivity());
                    hideLoading();
                }

                @Override public void onSucceed(String result) {
                    // A PDF address is downloaded as a file with a .pdf suffix, and any other
                    // address is opened in the in-app web view.
                    if (isPdfUrl(result)) {
                        downloadPolicyFile(result, null, ".pdf", "sharePdf");
                    } else {
                        hideLoading();
                        RouterPaths.WEB_VIEW.postcard(result).navigation();
                    }
                }

                @Override public void onEnd() {
                    super.onEnd();
                }
            });
        }
    }

    @Override
    protected void onPolicyAction(BXInsurePolicyOrder policy, String shareTo) {
        if (policy != null) {
            // Unlike onViewPolicy, loading is hidden once in onEnd, so the API-error and
            // verify-error paths do not hide it themselves.
            manageRpcCall(new InvoiceService().getPolicyOrderBxShareInfo(policy.getUuid()), new ErrorHandlingSubscriber<BXShareInfo>() {
                @Override public void onStart() {
                    super.onStart();
                    showLoading();
                }

                @Override public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    String message = apiError.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showMessage(message);
                    }
                }

                @Override public void onVerifyError() {
                    super.onVerifyError();
                    LoginNavigator.jumpTo(getActivity());
                }

                @Override public void onSucceed(BXShareInfo result) {
                    shareTo(result, shareTo);
                }

                @Override public void onEnd() {
                    super.onEnd();
                    hideLoading();
                }
            });
        }
    }

    protected void loadPolicyList(final boolean isRefresh, final boolean loadMore) {
        // searchWord, policyUuid, policyType and pageNo are read as they stand at call time, so
        // pageNo then decides which page is requested.
        manageRpcCall(new InvoiceService().getPolicyList(searchWord, policyUuid, policyType, pageNo), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override public void onSucceed(BXPageResult result) {
                BXInsurePolicyOrderExt insurePolicyOrderExt = result.getInsurePolicyOrderExt();
                // 已申请过保单时只展示已申请信息
                if (insurePolicyOrderExt != null && insurePolicyOrderExt.getType() == 0
                        && policyType == PolicyApplyType.PAPER.intValue()) {
                    // For a paper list whose extension reports type 0, the already-applied view
                    // replaces the list: setLoadDataSucceed(null) ends the loading state with no
                    // rows, and the next-step bar is hidden. Electronic lists, or a missing
                    // extension, go through the normal page handling.
                    setPolicyAlreadyApply(insurePolicyOrderExt);
                    setLoadDataSucceed(null);
                    rlNext.setVisibility(View.GONE);
                } else {
                    handlePolicyResult(result, isRefresh, loadMore);
                }
            }

            @Override public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                handleLoadError(isRefresh, loadMore);
            }

            @Override public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                handleLoadError(isRefresh, loadMore);
            }

            @Override public void onVerifyError() {
                super.onVerifyError();
                // The list error state is set as for the other failures before the login screen is
                // opened.
                handleLoadError(isRefresh, loadMore);
                LoginNavigator.jumpTo(getActivity());
            }

            @Override public void onEnd() {
                super.onEnd();
                // Ending the pull-to-refresh header in onEnd keeps it out of the separate outcome
                // handlers.
                ptrFramelayout.refreshComplete();
            }
        });
    }

    @Override
    protected boolean hasBulkOperation() {
        // Only electronic lists allow bulk selection; paper lists and any other type do not.
        return policyType == PolicyApplyType.ELECTRONIC.intValue();
    }

    @Override
    protected String getTipsText() {
        // Any type other than electronic, paper included, gets the paper tip text.
        return policyType == PolicyApplyType.ELECTRONIC.intValue() ? getString(R.string.apply_electronic_policy)
                : getString(R.string.apply_paper_policy);
    }

    @Override public void requestPolicyInfo(boolean isRefresh, boolean isLoadMore) {
        // Only a first load, which is neither refresh nor load-more, shows the full loading state,
        // and refresh and load-more skip it.
        if (!isRefresh && !isLoadMore) {
            setLoading(null);
        }
        loadPolicyList(isRefresh, isLoadMore);
    }
}
