/*
 * Row view for one credential in the list. It shows the card type name, card number and validity
 * span, and turns taps on its edit text into a message carrying the row position.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.view.listitem.ListItem;

public class CredentialItem extends ListItem {

    @BindView(R2.id.tv_policy_name)
    TextView tvPolicyName;
    @BindView(R2.id.tv_policy_num)
    TextView tvPolicyNum;
    @BindView(R2.id.tv_policy_edit)
    TextView tvPolicyEdit;
    @BindView(R2.id.tv_policy_duration)
    TextView tvPolicyDuration;

    public CredentialItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

        // Fills the annotated view fields from this row's own children once the layout is
        // inflated; bindCredential relies on them being set.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_archives_credential;
    }

    @Override
    protected void onAttachData(Object data) {

        BXClientExtendCardInfo credential = (BXClientExtendCardInfo)data;
        bindCredential(credential);
    }

    protected void bindCredential(BXClientExtendCardInfo credential) {

        // A null credential returns early and leaves the texts the row showed before.
        if (credential == null) {
            return;
        }

        tvPolicyName.setText(SalesClientUtils.getCardType(credential.getCardType()));
        tvPolicyNum.setText(credential.getCardNo());

        String noValidityText = getResources().getString(R.string.customer_edit_policy_no_validity);
        // A missing start or end date is replaced by the no-validity text. The dates are given in
        // milliseconds and shown as year-month-day.
        String startText = credential.getExpiryDateStart() != null ?
                TimeUtils.millis2String(credential.getExpiryDateStart(), "yyyy-MM-dd") : noValidityText;
        String endText = credential.getExpiryDateEnd() != null ?
                TimeUtils.millis2String(credential.getExpiryDateEnd(), "yyyy-MM-dd") : noValidityText;

        // The infinite flag overrides the end date, so the second placeholder gets the
        // long-validity text even when an end date exists. For example, a missing start with the
        // flag set gives the no-validity text followed by the long-validity text.
        String validityText = credential.getExpiryDateInfinite() ?
                getResources().getString(R.string.customer_edit_validity_long) : endText;

        tvPolicyDuration.setText(
                getResources().getString(
                        R.string.customer_edit_policy_validity, startText, validityText));
        tvPolicyEdit.setOnClickListener(this::onEditClick);
    }

    private void onEditClick(View view) {

        // Message what 1 is the edit request that the list fragment handles; arg1 carries this
        // row's position.
        obtainEvent(1).arg1(getPosition()).sendToTarget();
    }
}
