/*
 * Shows one plan row: its name, an update date and two counts, each count a bold number followed
 * by a unit. The divider is hidden on the last row. onAttachData casts the data and passes it to
 * bindCheckup.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXPlanBookInsurePlanCrm;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

public class CrmOrderCheckupItem extends ListItem {

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_family_member_count)
    TextView tvFamilyMember;
    @BindView(R2.id.tv_family_order_count)
    TextView tvFamilyOrder;
    @BindView(R2.id.view_divider)
    View viewDivider;

    public CrmOrderCheckupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_huoke_order_checkup;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object obj) {
        // Any other data type throws ClassCastException; a null is passed on to bindCheckup.
        BXPlanBookInsurePlanCrm data = (BXPlanBookInsurePlanCrm) obj;
        bindCheckup(data);
    }

    protected void bindCheckup(BXPlanBookInsurePlanCrm data) {
        if (data == null) {
            // A null plan leaves the views with their previous content.
            return;
        }

        tvName.setText(data.getName());
        // Date(long) reads the update time as epoch milliseconds, which is then formatted as
        // year-month-day.
        tvDate.setText(TimeUtils.date2String(new Date(data.getUpdateTime()), "yyyy-MM-dd"));

        // For a family number of 3 this shows "3 人", with the 3 bold at 1.2 times the text size
        // and the appended unit unstyled.
        tvFamilyMember.setText(new SpanUtils()
                .append(String.valueOf(data.getFamilyNumber()))
                .setFontProportion(1.2f)
                .setBold()
                .create().append(" 人"));

        tvFamilyOrder.setText(new SpanUtils()
                .append(String.valueOf(data.getFamilyInsureCount()))
                .setFontProportion(1.2f)
                .setBold()
                .create().append(" 张"));

        // getIsLast must be set before binding for the divider to be hidden on the final row.
        viewDivider.setVisibility(getIsLast() ? View.GONE : View.VISIBLE);
    }
}
