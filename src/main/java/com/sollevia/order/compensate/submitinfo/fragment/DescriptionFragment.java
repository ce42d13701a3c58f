/*
 * Runs the incident-description step of a claim submission. It builds a header view in the
 * inherited list adapter with the policy summary, an email box for sending a claim application
 * form, an occurrence-time picker and a reason box. bindData fills these from the shared
 * submitInfo and adds watchers that copy email and reason edits back into it, and the time picker
 * stores the chosen millis there. Next validates time and reason, then asks the server whether a
 * claim already exists for that policy and time, and only a false answer tells the hosting
 * SubmitInfoActivity to advance. Sending the email disables its button until a failure, a false
 * reply or the end of the post-dialog countdown restores it.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.claim.BXClaimInsuranceDescription;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.imagebrowser.ClaimExampleImageBrowser;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.view.InsurePolicyViewHolder;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class DescriptionFragment extends BaseSubmitFragment {

    private View insurePolicyView;
    private TextView exampleView;
    private SingleEditBox emailEdit;
    private TextView notReceiveView;
    private BxsCommonButton sendButton;
    private SingleEditBox timeEdit;
    private SingleEditBox reasonEdit;

    /**
     * Stores totalCount and position in the arguments bundle under the keys count and pos. Nothing
     * in this class reads them back, so anything that does depends on those exact key strings.
     */
    public static DescriptionFragment getInstance(int totalCount, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", totalCount);
        bundle.putInt("pos", position);

        DescriptionFragment descriptionFragment = new DescriptionFragment();
        descriptionFragment.setArguments(bundle);

        return descriptionFragment;
    }

    @Override
    public String getTitle() {
        return "出险描述";
    }

    @Override
    public void initHeaderView(final HeaderRvAdapter headerAdapter) {
        // The view is inflated with rvList as its parent but not attached to it, because
        // addHeaderView places it in the list. Every findViewById below depends on ids in this
        // layout.
        View headView = LayoutInflater.from(context).inflate(R.layout.order_head_view_description, rvList, false);
        headerAdapter.addHeaderView(headView);

        insurePolicyView = headView.findViewById(R.id.order_head_view_insurance_policy_info);
        exampleView = headView.findViewById(R.id.tv_example);
        emailEdit = headView.findViewById(R.id.seb_email_address);
        notReceiveView = headView.findViewById(R.id.btn_not_receive);
        sendButton = headView.findViewById(R.id.btn_send_email);

        emailEdit.setSingleLine();
        emailEdit.setValidatorType(4);
        sendButton.setOnClickListener(v -> onSendEmailClick(v));

        timeEdit = headView.findViewById(R.id.seb_time);
        timeEdit.setValidatorType(19);
        // Clicking the box opens the date picker, and onTimeSelected fills both the box and
        // submitInfo's occurrence time.
        timeEdit.setOnBoxClickListener(() -> showTimePicker());

        reasonEdit = headView.findViewById(R.id.seb_reason);
        // Caps the reason at the box's own max length and builds the error text from that same
        // limit. The error is shown as a short toast rather than inline.
        reasonEdit.addEditTextWatcher(new EditTextLengthWatcher(reasonEdit.getEditTextView(), reasonEdit.getMaxLength(), getString(R.string.order_submit_max_reason, reasonEdit.getMaxLength())) {
            @Override
            public void showErrorUI(String errorMessage) {
                showShortToast(errorMessage);
            }
        });

        headView.findViewById(R.id.btn_next).setOnClickListener(v -> onNextClick(v));
        // Runs last so every view field above is assigned before bindData uses it.
        bindData(submitInfo);
    }

    /**
     * Both checkValidity calls run before the results are combined, so the reason box is validated
     * even when the time box fails. The server check uses the millis stored in submitInfo, not the
     * text shown in the time box.
     */
    @SingleClick(interval = 1500)
    private void check() {
        BxsStatsUtils.recordClickEvent(statsPage, "btn");
        boolean check1 = timeEdit.checkValidity();
        boolean check2 = reasonEdit.checkValidity();
        if (check1 && check2) {
            verifyClaimExists(submitInfo.getPolicyUid(), submitInfo.getOccurrenceTime());
        }
    }

    /**
     * A null info or claim procedure returns before any watcher is added, and in that case later
     * edits are not copied into submitInfo.
     */
    private void bindData(final SubmitInfo info) {
        if (info == null) {
            return;
        }
        BXClaimProcedure bxClaimProcedure = info.getBxClaimProcedure();
        if (bxClaimProcedure == null) {
            return;
        }
        if (bxClaimProcedure.getInsurePolicy() != null) {
            new InsurePolicyViewHolder(insurePolicyView).onAttachData(bxClaimProcedure.getInsurePolicy());
        }
        // A saved email wins over the description's email, which is used further down only when
        // this one is empty.
        if (!TextUtils.isEmpty(info.getHolderEmail())) {
            emailEdit.setEditContent(info.getHolderEmail());
            emailEdit.requestFocus();
        }

        // Only positive millis are shown, so a null or 0 time leaves the box blank. For example,
        // midnight on 1 January 2000 renders as 2000年01月01日.
        if (info.getOccurrenceTime() != null && 0 < info.getOccurrenceTime()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(info.getOccurrenceTime());
            String occurrenceTime = TimeUtils.date2String(calendar.getTime(), "yyyy年MM月dd日");
            timeEdit.setEditContent(occurrenceTime);
        }
        // This fill happens before the reason watcher below is attached, so it cannot trigger that
        // watcher.
        reasonEdit.setEditContent(info.getReason());
        emailEdit.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change overwrites the email in info. Clearing the box stores an empty
                // string.
                info.setHolderEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        reasonEdit.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                info.setReason(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Without a description, the example and not-received views get no click listeners, and
        // the example view keeps the visibility set in its layout.
        BXClaimInsuranceDescription bxClaimInsuranceDescription = bxClaimProcedure.getInsuranceDescription();
        if (bxClaimInsuranceDescription == null) {
            return;
        }
        // The email watcher is already attached here, so if setEditContent changes the text, this
        // fallback email is also copied into info.
        if (TextUtils.isEmpty(info.getHolderEmail())) {
            emailEdit.setEditContent(bxClaimInsuranceDescription.getHolderEmail());
        }
        final BXClaimExample bxClaimExample = bxClaimInsuranceDescription.getClaimExample();
        // The example link is shown only when ClaimExampleImageBrowser.check accepts the example.
        // The click listener is set in both cases, and onExampleClick ignores a null example.
        if (ClaimExampleImageBrowser.check(bxClaimExample)) {
            exampleView.setVisibility(View.VISIBLE);
        } else {
            exampleView.setVisibility(View.GONE);
        }
        exampleView.setOnClickListener(v -> onExampleClick(bxClaimExample, v));
        notReceiveView.setOnClickListener(v -> onNotReceiveClick(bxClaimInsuranceDescription, v));
    }

    /**
     * A null date is ignored. Otherwise the box shows only the day, while submitInfo keeps the
     * full millis including the time of day, which verifyClaimExists later sends.
     */
    private void onTimeSelected(Date date, View v) {
        if (date != null) {
            String occurrenceTime = TimeUtils.date2String(date, "yyyy年MM月dd日");
            timeEdit.setEditContent(occurrenceTime);
            submitInfo.setOccurrenceTime(date.getTime());
        }
    }

    private void onExampleClick(BXClaimExample example, View v) {
        if (example != null) {
            BxsStatsUtils.recordClickEvent(statsPage, "fl", "-3");
            ClaimExampleImageBrowser.viewLargeImage(context, example);
        }
    }

    private void onNotReceiveClick(BXClaimInsuranceDescription insuranceDescription, View view) {
        BxsStatsUtils.recordClickEvent(statsPage, "wsdyj");
        BxsScheme.bxsSchemeJump(context, insuranceDescription.getNotReceiveEmailJumpUrl());
    }

    /**
     * A failed validation leaves the button enabled. Once a request is sent, the button stays
     * disabled until sendDescriptionEmail's callbacks or the countdown re-enable it.
     */
    private void onSendEmailClick(View view) {
        if (!emailEdit.checkValidity()) {
            return;
        }
        BxsStatsUtils.recordClickEvent(statsPage, "fssqs");
        sendDescriptionEmail(emailEdit.getEditContent(), submitInfo.getProductId(), submitInfo.getInsuranceType());
        sendButton.setEnabled(false);
    }

    /**
     * isAgree is not consulted, so the countdown starts for whatever flag the dialog reports.
     */
    private void onDialogConfirm(boolean isAgree) {
        startCountdown();
    }

    private void onNextClick(View view) {
        check();
    }

    /**
     * A false reply means no claim exists yet and advances the flow, while true only shows the
     * duplicate-claim toast. API errors keep the parent's handling and add a toast with the server
     * message when one is present.
     */
    private void verifyClaimExists(String policyUid, Long occurrenceTime) {
        ClaimService2 claimService2 = new ClaimService2();
        manageRpcCall(claimService2.isClaimExists(policyUid, occurrenceTime), new ErrorHandlingSubscriber<Boolean>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (!aBoolean) {
                    goNext();
                } else {
                    BxsToastUtils.showShortToast(R.string.order_submit_tips_exist_claim);
                }
            }
        });
    }

    /**
     * A thrown error and a null or false reply both restore the button to enabled with its
     * original label. Only a true reply leads to the confirm dialog, and the button stays disabled
     * until the countdown ends.
     */
    private void sendDescriptionEmail(String email, long productId, int insuranceType) {
        ClaimService2 claimService2 = new ClaimService2();
        manageRpcCall(claimService2.sendClaimApplicationToEmail(email, productId, insuranceType), new ErrorHandlingSubscriber<Boolean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendButton.setEnabled(true);
                sendButton.setText(getString(R.string.order_submit_description_letter));
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    showEmailConfirmDialog(emailEdit.getEditContent());
                } else {
                    sendButton.setEnabled(true);
                    sendButton.setText(getString(R.string.order_submit_description_letter));
                }
            }
        });
    }

    // Counts down from 60 seconds on the send button, then re-enables it
    private void startCountdown() {
        // The not-received link is visible only while the countdown runs, and onCompleted hides it
        // again.
        notReceiveView.setVisibility(View.VISIBLE);
        // Ticks start at 0 and map to 60 − n, so the first tick shows 60 and tick 60 shows 0.
        // take(61) stops after the 0, about 60 seconds in, and onCompleted then restores the
        // button. Like the calls, it is unsubscribed when the view is destroyed.
        manageRpcCall(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 60 - aLong.intValue())
                .take(61),
                new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        notReceiveView.setVisibility(View.GONE);
                        sendButton.setEnabled(true);
                        sendButton.setText(getString(R.string.order_submit_description_letter));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer aLong) {
                        sendButton.setText(getString(R.string.order_submit_remain_time, aLong));
                    }
                });
    }

    /**
     * The dialog has only a positive button. Its listener passes the button flag on to
     * onDialogConfirm.
     */
    private void showEmailConfirmDialog(String email) {
        CommonDialog.createBuilder(context)
                .setTitle(getString(R.string.order_submit_email_tip, email))
                .setPositiveBtn("确定")
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setBtnListener(isPositive -> onDialogConfirm(isPositive))
                .create()
                .show();
    }

    /**
     * Hides the keyboard when the fragment is attached to an activity, then passes the picker the
     * millis for 1 January 2000. Calendar months are zero-based, and set(year, month, day) keeps
     * the current time of day.
     */
    private void showTimePicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(2000, 0, 1);
        DialogHelp.getCustomTimePickerView(context, "时间", true, calendar.getTimeInMillis(), (date, v) -> onTimeSelected(date, v))
                .build()
                .show();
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
