/*
 * Displays one line of order information. After inflation the TextView is bound, and each attach
 * casts the data to a String and sets it as the text.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.view.listitem.ListItem;

public class SimpleOrderInfoItem extends ListItem {

    @BindView(R.id.tv_info)
    TextView tvInfo;

    public SimpleOrderInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a String, since other types fail this cast.
        bindInfo((String) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_simple_order_info;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindInfo(String info) {
        tvInfo.setText(info);
    }
}
