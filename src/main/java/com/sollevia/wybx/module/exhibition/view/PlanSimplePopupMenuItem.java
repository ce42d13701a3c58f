/*
 * Shows one text entry of a popup menu: the data attached by the ListItem base must be a String,
 * and it becomes the text of the single bound TextView.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class PlanSimplePopupMenuItem extends ListItem {

    @BindView(R.id.tv_plan_menu_item)
    TextView tvPlanMenuItem;

    public PlanSimplePopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type fails this cast with ClassCastException.
        setMenuText((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.plan_item_simple_popup_menu;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding follows super so that the child TextView already exists.
        ButterKnife.bind(this);
    }

    protected void setMenuText(String menuText) {
        tvPlanMenuItem.setText(menuText);
    }
}
