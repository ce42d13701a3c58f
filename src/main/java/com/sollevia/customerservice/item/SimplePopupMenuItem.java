/*
 * Shows one popup menu entry as text. onFinishInflate binds the TextView, and each attach casts
 * the data to a String and displays it.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.view.listitem.ListItem;

public class SimplePopupMenuItem extends ListItem {

    @BindView(R.id.tv_menu_item)
    TextView tvMenuItem;

    public SimplePopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a String, or this cast throws.
        bindMenuItem((String) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_simple_popup_menu;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindMenuItem(String menuItem) {
        tvMenuItem.setText(menuItem);
    }
}
