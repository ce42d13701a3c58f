/*
 * One text row of a popup menu: it shows the menu string and draws a divider above every row
 * except the first, so dividers only separate rows.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 弹出菜单列表的item
 */
public class RenewalPopupMenuItem extends ListItem {

    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_plan_menu_item)
    TextView tvPlanMenuItem;

    public RenewalPopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindMenuItem(String item) {
        // Hiding the divider for the first row keeps a line from showing above the list.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        tvPlanMenuItem.setText(item);
    }

    @Override
    protected void onAttachData(Object data) {
        // Menu data is a plain String per row; any other type fails this cast.
        bindMenuItem((String) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
