/*
 * Shows a work order summary row with title, time, description and a status tag, and reports taps
 * on the row. Fields are bound after inflation, and each data object is cast to BXWorkInfo. The
 * texts are filled through format strings, the tag gets the status code and name, and a click
 * listener is set that sends the same info as an event.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.customer.BXWorkInfo;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.view.WorkOrderStateTag;
import com.sollevia.view.listitem.ListItem;

/**
 * 工单item
 */

public class WorkOrderItem extends ListItem{

    @BindView(R2.id.tv_item_work_order_title)
    TextView tvTitle;
    @BindView(R2.id.tv_item_work_order_time)
    TextView tvTime;
    @BindView(R2.id.tv_item_work_order_content)
    TextView tvContent;
    @BindView(R2.id.tv_item_work_order_state)
    WorkOrderStateTag tvState;

    public WorkOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        setWorkInfo((BXWorkInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_work_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void setWorkInfo(BXWorkInfo info){
        if (info == null){
            return;
        }

        tvTitle.setText(info.getTitle());
        tvTime.setText(String.format(getResources().getString(R.string.cs_chat_work_order_time), info.getTime()));
        // An empty or null description is replaced with a fixed placeholder, so the format string
        // never receives null.
        if (TextUtils.isEmpty(info.getDesc())){
            tvContent.setText(String.format(getResources().getString(R.string.cs_chat_work_order_desc), "无"));
        }else{
            tvContent.setText(String.format(getResources().getString(R.string.cs_chat_work_order_desc), info.getDesc()));
        }

        tvState.setState(info.getStatus(), info.getStatusName());

        // Each non-null bind replaces the previous listener, and the lambda captures this info, so
        // a tap reports the most recently bound non-null order.
        setOnClickListener(view -> sendWorkOrderEvent(info, view));
    }

    // Event 18 carries the clicked work order to the list's handler
    private void sendWorkOrderEvent(BXWorkInfo info, View view){
        obtainEvent(18, info).sendToTarget();
    }

}
