/*
 * A single popup menu entry that shows a title string. Views are bound after inflation, and each
 * attached string becomes the entry's text.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.invoice.R2;
import com.sollevia.view.listitem.ListItem;

public class RenewalPopupMenuItem extends ListItem {
    public RenewalPopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R2.id.tv_plan_menu_item)
    TextView tvPlanMenuItem;
    @BindView(R2.id.divider)
    View divider;

    @Override
    protected void onAttachData(Object data) {
        bindTitle((String) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here fills tvPlanMenuItem and divider. bindTitle depends on these fields, so
        // data must not be attached before inflation finishes.
        ButterKnife.bind(this);
    }

    protected void bindTitle(String title) {
        // Hiding the divider on the first entry draws separators only between entries.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        tvPlanMenuItem.setText(title);
    }
}
