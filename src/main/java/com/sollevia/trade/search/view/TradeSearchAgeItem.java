/*
 * One selectable age cell in the filter grid: it shows an age option's name, marks itself selected
 * when its id equals the selection given through setSelectedAge, and reports clicks as event code
 * 1. The selection must be set before data is attached, because bindAge reads it.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 受保人：年龄
 */
public class TradeSearchAgeItem extends ListItem{

    @BindView(R2.id.tv_age)TextView tvAge;

    private BXInsureProductAge selectedAge;

    public TradeSearchAgeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onAgeClick(View v) {
        // Code 1 matches the age-selection case handled by AgeHandler in
        // TradeSearchFilterAgeSection, whose handler is given to the grid's adapter.
        obtainEvent(1).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        bindAge((BXInsureProductAge)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_trade_search_first;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 根据选择，设置样式
     */
    public void setSelectedAge(BXInsureProductAge age) {
        selectedAge = age;
    }

    /**
     * 绑定数据
     */
    protected void bindAge(BXInsureProductAge age) {
        if (age == null) {
            return;
        }

        tvAge.setText(age.getName());
        // Ids are compared with equals, so a different object with the same id, such as the
        // section's copied custom entry, still counts as selected; a null selection or a null id
        // marks nothing.
        tvAge.setSelected(selectedAge != null && selectedAge.getId() != null
                && selectedAge.getId().equals(age.getId()));
        tvAge.setOnClickListener(this::onAgeClick);
    }
}
