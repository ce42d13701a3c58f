/*
 * Renders one client footmark record as a list row: its time and event text, up to two tag labels,
 * an optional detail indicator, an optional trajectory button and an optional description.
 * ListItem supplies the layout through onAttachView and hands each record to onAttachData, which
 * casts it and passes it to showFootmark. Views are filled into the annotated fields by
 * ButterKnife after inflation, so showFootmark relies on onFinishInflate having run first. Tapping
 * the row opens the record's jump URL through BxsScheme and logs a click event.
 */
package com.sollevia.crm.fragment.customernewdetails;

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

public class CustomerNewDetailsItem extends ListItem {

    @BindView(R.id.btn_read_trajectory)
	BxsCommonButton btnReadrajectory;
    /**
     * Bound to a view of this same class found by id; the whole-row click listener is attached to
     * it.
     */
    @BindView(R.id.cdi_customer_item)
    CustomerNewDetailsItem cdiCustomerItem;
    @BindView(R.id.ll_customer_details_item_read_deail)
    LinearLayout llCustomerDetailsItemReadDeail;
    @BindView(R.id.tv_customer_details_item_applicant)
    TextView tvCustomerDetailsItemApplicant;
    @BindView(R.id.tv_customer_details_item_reason)
    TextView tvCustomerDetailsItemReason;
    @BindView(R.id.tv_customer_details_item_recognizee)
    TextView tvCustomerDetailsItemRecognizee;
    @BindView(R.id.tv_customer_details_item_time)
    TextView tvCustomerDetailsItemTime;
    @BindView(R.id.tv_customer_details_item_content)
    TextView tvCustomerDetailstemontent;
	/**
	 * Hidden for the row where getPosition() returns 0 and shown for all others.
	 */
	@BindView(R.id.view_customer_circle)
	View viewCustomerCircle;


    public CustomerNewDetailsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super.onFinishInflate so the child views already exist when the fields are
        // looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_detail_info;
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object that is not a BXSalesUserClientFootmark throws ClassCastException here; a
        // null passes the cast and leaves the row unchanged.
        showFootmark((BXSalesUserClientFootmark) object);
    }

    protected void showFootmark(BXSalesUserClientFootmark clientButtonTrackRecord) {
        // With a null record nothing is updated, so a reused row keeps whatever it showed for its
        // previous record.
        if (clientButtonTrackRecord != null) {
            if (getPosition() == 0) {
				viewCustomerCircle.setVisibility(GONE);
            } else {
				viewCustomerCircle.setVisibility(VISIBLE);
            }
            tvCustomerDetailsItemTime.setText(clientButtonTrackRecord.getCreateTimeStr());
            tvCustomerDetailstemontent.setText(clientButtonTrackRecord.getEvent());
            // The listener captures this record and is replaced on every bind, so a recycled row
            // always opens the URL of the record it currently shows.
            cdiCustomerItem.setOnClickListener(view -> {
                BxsScheme.bxsSchemeJump(getContext(), clientButtonTrackRecord.getJumpUrl());
                BxsStatsUtils.recordClickEvent(CustomerDetailsFragment.class.getSimpleName(),"list",clientButtonTrackRecord.getJumpUrl());
            });
            // Tags fill two labels in order: ["A"] shows A and hides the second label,
            // ["A","B","C"] shows A and B and ignores C; null or empty hides both.
            List<String> tagList = clientButtonTrackRecord.getTagList();
            if (tagList != null && tagList.size() > 0){
                tvCustomerDetailsItemApplicant.setVisibility(VISIBLE);
                tvCustomerDetailsItemApplicant.setText(tagList.get(0));
                if (tagList.size() >= 2){
                    tvCustomerDetailsItemRecognizee.setVisibility(VISIBLE);
                    tvCustomerDetailsItemRecognizee.setText(tagList.get(1));
                } else {
                    tvCustomerDetailsItemRecognizee.setVisibility(GONE);
                }
            } else {
                tvCustomerDetailsItemApplicant.setVisibility(GONE);
                tvCustomerDetailsItemRecognizee.setVisibility(GONE);
            }
            if (clientButtonTrackRecord.getDetailButton()){
                llCustomerDetailsItemReadDeail.setVisibility(VISIBLE);
            } else {
                llCustomerDetailsItemReadDeail.setVisibility(GONE);
            }
            // A non-empty trajectory string shows the button and makes it open that string as a
            // scheme; the description is handled the same way in both branches.
            if (!TextUtils.isEmpty(clientButtonTrackRecord.getReadTrajectory())){
				btnReadrajectory.setVisibility(VISIBLE);
				btnReadrajectory.setOnClickListener(view -> {
                    BxsScheme.bxsSchemeJump(getContext(), clientButtonTrackRecord.getReadTrajectory());
                });
                if (!TextUtils.isEmpty(clientButtonTrackRecord.getDescription())){
                    tvCustomerDetailsItemReason.setText(clientButtonTrackRecord.getDescription());
                    tvCustomerDetailsItemReason.setVisibility(VISIBLE);
                } else {
                    tvCustomerDetailsItemReason.setVisibility(GONE);
                }
            } else {
				// The old button listener is not cleared here, but the hidden button cannot be
				// tapped.
				btnReadrajectory.setVisibility(GONE);
                if (!TextUtils.isEmpty(clientButtonTrackRecord.getDescription())){
                    tvCustomerDetailsItemReason.setText(clientButtonTrackRecord.getDescription());
                    tvCustomerDetailsItemReason.setVisibility(VISIBLE);
                }else {
                    tvCustomerDetailsItemReason.setVisibility(GONE);
                }
            }
        }
    }
}
