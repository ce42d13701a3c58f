/*
 * Renders one policy record as a list row: its relative create time, product description, an order
 * link, and up to two client rows. Each client row shows a name and up to two tags. The first
 * entry of the client list fills the applicant row, and the second fills the recognizee row.
 * onAttachData casts the attached object and passes it to bindData. Click listeners capture the
 * record or client bound at that moment, so binding again replaces them. Taps open the customer
 * detail screen by client id, or open the policy URL through BxsScheme.
 */
package com.sollevia.crm.fragment.customeralreadydeal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyUserInfo;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.util.DateUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class CustomerAlreadyDealItem extends ListItem {
    @BindView(R2.id.tv_customer_already_deal_time)
    TextView tvCustomerAlreadyDealTime;
    @BindView(R2.id.tv_applicant_name)
    TextView tvApplicantName;
    @BindView(R2.id.tv_recognizee_name)
    TextView tvRecognizeeName;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R2.id.rl_customer_deal_applicant)
    RelativeLayout rlCustomerDealApplicant;
    @BindView(R2.id.rl_customer_deal_recognizee)
    RelativeLayout rlCustomerDealRecognizee;
    @BindView(R2.id.tv_applicant_1)
    TextView tvApplicant1;
    @BindView(R2.id.tv_recognizee_1)
    TextView tvRecognizee1;
    @BindView(R2.id.tv_applicant_2)
    TextView tvApplicant2;
    @BindView(R2.id.tv_recognizee_2)
    TextView tvRecognizee2;

    public CustomerAlreadyDealItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any non-null data that is not a BXSalesClientPolicyInfo throws ClassCastException here.
        this.bindData((BXSalesClientPolicyInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_already_deal;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are filled after inflation; bindData relies on them and must not run before
        // this.
        ButterKnife.bind(this);

    }

    /**
     * A null record leaves every view as it was. Visibility is set in both directions, so a view
     * bound again to a record with fewer clients or tags hides the rows it no longer fills.
     */
    protected void bindData(BXSalesClientPolicyInfo vo) {
        if ( null!= vo ){
            // A missing create time shows an empty string instead of a relative date.
            tvCustomerAlreadyDealTime.setText(vo.getCreateTime()!=null ? DateUtils.getFriendlyDateSpanByNow(vo.getCreateTime()):"");
            tvProductName.setText(vo.getPolicyDescr());

            tvLookOrder.setOnClickListener(view -> onLookOrderClick(vo,view));

            List<BXSalesClientPolicyUserInfo> clientList = vo.getClientList();
            // Example: a list with one client shows the applicant row and hides the recognizee
            // row. A list with two clients whose second client is null also hides the recognizee
            // row.
            if ( clientList !=null && clientList.size()>0){
                if (clientList.size()>=1){
                    BXSalesClient applicant = clientList.get(0).getClient();
                    if (applicant != null) {
                        rlCustomerDealApplicant.setVisibility(VISIBLE);
                        tvApplicantName.setText(applicant.getName());
                        rlCustomerDealApplicant.setOnClickListener(view -> onApplicantClick(applicant, view));
                    } else {
                        rlCustomerDealApplicant.setVisibility(GONE);
                    }
                    // The first two tags of client 0 go to tvApplicant1 and tvRecognizee1; with
                    // one tag, the second label is hidden.
                    List<String> tagList = clientList.get(0).getTagList();
                    if ( tagList!= null && tagList.size()>0){
                        if (tagList.size()>=1){
                            tvApplicant1.setVisibility(VISIBLE);
                            tvApplicant1.setText(tagList.get(0));
                        }else {
                            tvApplicant1.setVisibility(GONE);
                        }
                        if (tagList.size()>=2){
                            tvRecognizee1.setVisibility(VISIBLE);
                            tvRecognizee1.setText(tagList.get(1));
                        }else {
                            tvRecognizee1.setVisibility(GONE);
                        }
                    }else {
                        tvApplicant1.setVisibility(GONE);
                        tvRecognizee1.setVisibility(GONE);
                    }
                }else {
                    rlCustomerDealApplicant.setVisibility(GONE);
                }

                if (clientList.size()>=2){
                    BXSalesClient recognizee = clientList.get(1).getClient();
                    if (recognizee != null) {
                        rlCustomerDealRecognizee.setVisibility(VISIBLE);
                        tvRecognizeeName.setText(recognizee.getName());
                        rlCustomerDealRecognizee.setOnClickListener(view -> onRecognizeeClick(recognizee, view));
                    } else {
                        rlCustomerDealRecognizee.setVisibility(GONE);
                    }
                    // The second client's first two tags go to tvApplicant2 and tvRecognizee2, in
                    // the same pattern as client 0.
                    List<String> tagList = clientList.get(1).getTagList();
                    if ( tagList!= null && tagList.size()>0){
                        if (tagList.size()>=1){
                            tvApplicant2.setVisibility(VISIBLE);
                            tvApplicant2.setText(tagList.get(0));
                        }else {
                            tvApplicant2.setVisibility(GONE);
                        }
                        if (tagList.size()>=2){
                            tvRecognizee2.setVisibility(VISIBLE);
                            tvRecognizee2.setText(tagList.get(1));
                        }else {
                            tvRecognizee2.setVisibility(GONE);
                        }
                    }else {
                        tvApplicant2.setVisibility(GONE);
                        tvRecognizee2.setVisibility(GONE);
                    }
                }else {
                    rlCustomerDealRecognizee.setVisibility(GONE);
                }
            }else {
                rlCustomerDealApplicant.setVisibility(GONE);
                rlCustomerDealRecognizee.setVisibility(GONE);
            }
        }
    }
    private void onApplicantClick(BXSalesClient applicant, View view) {
        CustomerDetailActivity.jumpTo(getContext(),applicant.getCid());
    }

    private void onRecognizeeClick(BXSalesClient recognizee, View view) {
        CustomerDetailActivity.jumpTo(getContext(),recognizee.getCid());
    }

    private void onLookOrderClick(BXSalesClientPolicyInfo vo,View view) {
        // The policy URL is handed unchanged to BxsScheme, which decides how to open it.
        BxsScheme.bxsSchemeJump(getContext(),vo.getPolicyUrl());
    }

}
