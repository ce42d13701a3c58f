/*
 * Shows one name/value pair as a title line over a content line. Fields are bound once inflation
 * finishes, and each data object is cast to BXCommonNameValue before its name and value are
 * written into the two text views.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 工单详情内容item
 */

public class WorkOrderDetailItem extends ListItem{

    @BindView(R2.id.tv_item_work_order_detail_title)
    TextView tvTitle;
    @BindView(R2.id.tv_item_work_order_detail_content)
    TextView tvContent;

    public WorkOrderDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Other data types fail with ClassCastException.
        setNameValue((BXCommonNameValue) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_work_order_detail;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void setNameValue(BXCommonNameValue nameValue){
        // A null pair returns early, so both views keep whatever text they showed before.
        if (nameValue == null){
            return;
        }

        tvTitle.setText(nameValue.getName());
        tvContent.setText(nameValue.getValue());
    }

}
