/*
 * Renders one step of a work order's follow-up trail: the date and time of the step, its status
 * text, an optional description and a line indicator. After inflation the five views are bound.
 * Each data object is cast to WorkLineState; its follow record supplies the texts, and its line
 * state goes to the indicator view.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.WorkLineState;
import com.sollevia.customerservice.view.WorkOrderStateLineView;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

/**
 * 工单轨迹item
 */

public class WorkOrderDetailStateItem extends ListItem{

    @BindView(R2.id.tv_work_order_state_date)
    TextView tvDate;
    @BindView(R2.id.tv_work_order_state_time)
    TextView tvTime;
    @BindView(R2.id.view_work_order_state_line)
    WorkOrderStateLineView viewLine;
    @BindView(R2.id.tv_work_order_state)
    TextView tvState;
    @BindView(R2.id.tv_work_order_state_desc)
    TextView tvDesc;


    public WorkOrderDetailStateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        setFollowState((WorkLineState) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_work_order_detail_state;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void setFollowState(WorkLineState state){
        if (state == null){
            return;
        }

        // The state must carry a non-null follow record; every line below reads from it.
        Long followTime = state.getBxWorkFollow().getFollowTime();
        if (followTime != null){
            tvDate.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // The Long is read as epoch milliseconds; for a step at 14:07 on 5 March the views
            // show 03-05 and 14:07.
            tvDate.setText(TimeUtils.date2String(new Date(followTime), "MM-dd"));
            tvTime.setText(TimeUtils.date2String(new Date(followTime), "HH:mm"));
        }else{
            // Both branches set visibility, so the result does not depend on an earlier bind.
            tvDate.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

        tvState.setText(state.getBxWorkFollow().getStatusDesc());
        tvDesc.setText(state.getBxWorkFollow().getFollowDesc());
        // A null or empty description hides the view rather than leaving a blank gap.
        tvDesc.setVisibility(TextUtils.isEmpty(state.getBxWorkFollow().getFollowDesc()) ? View.GONE : View.VISIBLE);
        viewLine.setState(state.getLineState());
    }

}
