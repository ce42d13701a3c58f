/*
 * Runs the report-info step of a claim submission inside a header view. It shows the policy
 * summary, an optional button that offers to dial the claim phone number, and an optional claim
 * order number box. Which sections appear depends on the claim procedure's report info in the
 * shared submitInfo, and number edits are written into submitInfo as they are typed. Next advances
 * directly when the number box is hidden. Otherwise it waits until the number passes validation
 * and the server check returns successfully.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXClaimReportInfo;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.view.InsurePolicyViewHolder;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.utils.ViewUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;

public class ReportInfoFragment extends BaseSubmitFragment {

    private View insurePolicyView;
    private ConstraintLayout reportButtonLayout;
    private ConstraintLayout reportNumberLayout;
    private SingleEditBox numberEdit;

    public static ReportInfoFragment getInstance(int totalCount, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", totalCount);
        bundle.putInt("pos", position);
        ReportInfoFragment reportInfoFragment = new ReportInfoFragment();
        reportInfoFragment.setArguments(bundle);
        return reportInfoFragment;
    }

    @Override
    public String getTitle() {
        return "报案信息";
    }

    @Override
    public void initHeaderView(HeaderRvAdapter headerAdapter) {
        View headView = LayoutInflater.from(context).inflate(R.layout.order_head_view_report_info, rvList, false);
        headerAdapter.addHeaderView(headView);

        insurePolicyView = headView.findViewById(R.id.order_head_view_insurance_policy_info);
        reportButtonLayout = headView.findViewById(R.id.cl_report_btn);
        reportNumberLayout = headView.findViewById(R.id.cl_report_number);
        numberEdit = headView.findViewById(R.id.seb_number);

        numberEdit.setSingleLine();
        numberEdit.setValidatorType(10);
        // Every change is written into submitInfo, so it always holds the box's latest text,
        // whether or not that text is valid.
        numberEdit.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitInfo.setClaimOrder(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        headView.findViewById(R.id.btn_next).setOnClickListener(v -> onNextClick(v));

        // Runs after the views are assigned and the watcher is attached, so bindData can use every
        // field.
        bindData(submitInfo);
    }

    /**
     * Branches on the number box's visibility, which bindData sets from getNeedClaimOrder. A
     * hidden box skips both validation and the server check.
     */
    @SingleClick(interval = 1500)
    private void check() {
        BxsStatsUtils.recordClickEvent(statsPage, "btn");
        if (reportNumberLayout.getVisibility() == View.VISIBLE) {
            if(this.numberEdit.checkValidity()) {
                checkOrderExists(this.numberEdit.getEditContent());
            }
        } else {
            goNext();
        }
    }

    /**
     * Both optional sections start hidden, so a null info, procedure or report info leaves them
     * hidden and check takes the direct path.
     */
    private void bindData(final SubmitInfo info) {
        reportButtonLayout.setVisibility(View.GONE);
        reportNumberLayout.setVisibility(View.GONE);

        if (info == null) {
            return;
        }
        BXClaimProcedure bxClaimProcedure = info.getBxClaimProcedure();
        if (bxClaimProcedure == null) {
            return;
        }
        BXClaimReportInfo bxClaimReportInfo = bxClaimProcedure.getReportInfo();
        // The number box is filled before the report info check, so a previously entered order
        // number is restored even when the section stays hidden.
        numberEdit.setEditContent(info.getClaimOrder());
        if (bxClaimReportInfo != null) {
            final String phone = bxClaimReportInfo.getClaimPhone();
            // The phone number is read once here and captured by the listener, so the dialog uses
            // this value on every click.
            reportButtonLayout.setOnClickListener(v -> onPhoneClick(phone, v));
            reportButtonLayout.setVisibility(bxClaimReportInfo.getNeedReported() ? View.VISIBLE : View.GONE);
            reportNumberLayout.setVisibility(bxClaimReportInfo.getNeedClaimOrder() ? View.VISIBLE : View.GONE);
        }
        if (bxClaimProcedure.getInsurePolicy() != null) {
            new InsurePolicyViewHolder(insurePolicyView).onAttachData(bxClaimProcedure.getInsurePolicy());
        }

    }

    /**
     * The phone number is shown as the dialog title with confirm and cancel buttons. onDialConfirm
     * dials only for the confirm flag.
     */
    private void showDialDialog(final String phone) {
        BxsStatsUtils.recordClickEvent(statsPage, "btn_ba");
        CommonDialog.createBuilder(context)
                .setTitle(phone)
                .setPositiveBtn("确定")
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(context.getResources().getColor(R.color.text_black))
                .setBtnListener(isConfirmed -> onDialConfirm(phone, isConfirmed))
                .create()
                .show();
    }

    private void onPhoneClick(String phone, View v) {
        showDialDialog(phone);
    }

    private void onDialConfirm(String phone, boolean isConfirmed) {
        if (isConfirmed) {
            ViewUtils.CallHelper.dial(context, phone);
        }
    }

    private void onNextClick(View view) {
        check();
    }

    /**
     * The returned string is ignored, so any successful reply advances. API errors show the server
     * message, or the base module's generic server-error text when the message is empty.
     */
    private void checkOrderExists(String order) {
        ClaimService2 claimService2 = new ClaimService2();
        manageRpcCall(claimService2.checkClaimOrderExists(order), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(TextUtils.isEmpty(error.getMessage()) ? getResources().getString(com.sollevia.base.R.string.server_error) : error.getMessage());
            }

            @Override
            public void onSucceed(String s) {
                goNext();
            }
        });
    }

    /**
     * Advances only when the host is a SubmitInfoActivity. In any other host the click does
     * nothing.
     */
    private void goNext() {
        if (getActivity() instanceof SubmitInfoActivity) {
            ((SubmitInfoActivity) getActivity()).next();
        }
    }
}
