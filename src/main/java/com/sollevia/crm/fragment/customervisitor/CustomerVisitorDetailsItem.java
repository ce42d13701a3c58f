/*
 * Shows one visitor footmark record as a list row: onAttachData casts the row data to a footmark,
 * and bindFootmark fills the time, the event, up to two tags, an optional reason and the optional
 * detail and trajectory controls. ButterKnife fills the view fields in onFinishInflate, which has
 * to happen before data arrives because bindFootmark uses them without null checks. A click on the
 * item view opens the footmark's jump URL and records a click event, and the trajectory button
 * opens its own URL. Every visibility is set in both branches, so a row that showed an earlier
 * record does not keep that record's state.
 */
package com.sollevia.crm.fragment.customervisitor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.List;

public class CustomerVisitorDetailsItem extends ListItem {

    /**
     * Bound to a view of this same class type, and bindFootmark puts the item click listener on
     * that view rather than on this one.
     */
    @BindView(R.id.cdi_customer_item)
    CustomerVisitorDetailsItem cdiCustomerItem;
    @BindView(R.id.tv_customer_details_item_time)
    TextView tvCustomerDetailsItemTime;
    @BindView(R.id.tv_customer_details_item_content)
    TextView tvCustomerDetailstemontent;
    @BindView(R.id.tv_customer_details_item_reason)
    TextView tvCustomerDetailsItemReason;
    @BindView(R.id.tv_customer_details_item_applicant)
    TextView tvCustomerDetailsItemApplicant;
    @BindView(R.id.tv_customer_details_item_recognizee)
    TextView tvCustomerDetailsItemRecognizee;
    @BindView(R.id.view_customer_circle)
    View viewCustomerCircle;
    @BindView(R.id.btn_read_trajectory)
    BxsCommonButton btnReadrajectory;
    @BindView(R.id.ll_customer_details_item_read_deail)
    LinearLayout llCustomerDetailsItemReadDeail;

    public CustomerVisitorDetailsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from this view's children, so it must run before any data is
        // attached.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Casts without a type check, so data of any other non-null type throws
        // ClassCastException. Null passes through, and bindFootmark then leaves every view as it
        // was.
        bindFootmark((BXSalesUserClientFootmark) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_visitor_detail_info;
    }

    protected void bindFootmark(BXSalesUserClientFootmark footmark) {
        if (footmark != null) {
            // The circle marker is hidden only for the row at position 0 and is shown for every
            // other row.
            if (getPosition() == 0) {
                viewCustomerCircle.setVisibility(View.GONE);
            } else {
                viewCustomerCircle.setVisibility(View.VISIBLE);
            }
            tvCustomerDetailsItemTime.setText(footmark.getCreateTimeStr());
            tvCustomerDetailstemontent.setText(footmark.getEvent());
            // Each bind replaces the listener, and the lambda captures this footmark. A click
            // therefore opens the jump URL of the record bound last and logs that same URL.
            cdiCustomerItem.setOnClickListener(view -> {
                BxsScheme.bxsSchemeJump(getContext(), footmark.getJumpUrl());
                BxsStatsUtils.recordClickEvent("CustomerVisitorDetailsFragment","list", footmark.getJumpUrl());
            });
            // Only the first two tags are shown. For ["A"] the applicant view shows A and the
            // recognizee view is hidden; for ["A","B","C"] they show A and B, and C is dropped.
            List<String> tagList = footmark.getTagList();
            if (tagList != null && tagList.size() > 0) {
                tvCustomerDetailsItemApplicant.setVisibility(View.VISIBLE);
                tvCustomerDetailsItemApplicant.setText(tagList.get(0));
                if (tagList.size() >= 2) {
                    tvCustomerDetailsItemRecognizee.setVisibility(View.VISIBLE);
                    tvCustomerDetailsItemRecognizee.setText(tagList.get(1));
                } else {
                    tvCustomerDetailsItemRecognizee.setVisibility(View.GONE);
                }
            } else {
                tvCustomerDetailsItemApplicant.setVisibility(View.GONE);
                tvCustomerDetailsItemRecognizee.setVisibility(View.GONE);
            }
            // The detail row's visibility follows the record's flag alone.
            if (footmark.getDetailButton()) {
                llCustomerDetailsItemReadDeail.setVisibility(View.VISIBLE);
            } else {
                llCustomerDetailsItemReadDeail.setVisibility(View.GONE);
            }
            // The trajectory button appears only for a non-empty trajectory URL. Both branches
            // then treat the description the same way, hiding the reason view when the description
            // is null or empty.
            if (!TextUtils.isEmpty(footmark.getReadTrajectory())) {
                btnReadrajectory.setVisibility(View.VISIBLE);
                btnReadrajectory.setOnClickListener(view -> BxsScheme.bxsSchemeJump(getContext(), footmark.getReadTrajectory()));
                if (!TextUtils.isEmpty(footmark.getDescription())) {
                    tvCustomerDetailsItemReason.setText(footmark.getDescription());
                    tvCustomerDetailsItemReason.setVisibility(VISIBLE);
                } else {
                    tvCustomerDetailsItemReason.setVisibility(View.GONE);
                }
            } else {
                btnReadrajectory.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(footmark.getDescription())) {
                    tvCustomerDetailsItemReason.setText(footmark.getDescription());
                    tvCustomerDetailsItemReason.setVisibility(VISIBLE);
                } else {
                    tvCustomerDetailsItemReason.setVisibility(View.GONE);
                }
            }
        }
    }
}
