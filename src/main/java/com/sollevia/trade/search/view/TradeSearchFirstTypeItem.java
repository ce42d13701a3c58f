/*
 * Displays one first-level tab as a text label, highlights it when its name matches the selected
 * tab supplied by the section, and reports clicks as event 1.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

public class TradeSearchFirstTypeItem extends ListItem {
    @BindView(R2.id.tv_type)
    TextView tvType;

    private BXEarnMoneyNavigationTab selectedTab;

    public TradeSearchFirstTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    @Override
    protected void onAttachData(Object data) {
        bindTab((BXEarnMoneyNavigationTab) data);
    }

    /**
     * Sends event 1, the value SectionHandler handles as a first-level click.
     */
    private void onItemClick(View view) {
        // 1: first-level tab clicked
        obtainEvent(1).sendToTarget();
    }

    /**
     * Must be set before binding, because bindTab reads it to decide the highlight.
     */
    public void setSelectedFirstTab(BXEarnMoneyNavigationTab selectedTab) {
        this.selectedTab = selectedTab;
    }

    protected void bindTab(BXEarnMoneyNavigationTab tab) {
        if (tab == null) {
            return;
        }
        tvType.setText(tab.getName());
        // Highlighted only when the selected tab has a non-null name equal to this tab's; a null
        // selection or a null name leaves it unselected.
        tvType.setSelected(selectedTab != null && selectedTab.getName() != null && selectedTab.getName().equals(tab.getName()));
        tvType.setOnClickListener(this::onItemClick);
    }
}
