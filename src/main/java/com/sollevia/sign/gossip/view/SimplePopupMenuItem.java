/*
 * Shows one text entry of a popup menu: onAttachView supplies the row layout, ButterKnife binds
 * tvMenuItem after inflation, and onAttachData casts the data to String and sets it as the text.
 */
package com.sollevia.sign.gossip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class SimplePopupMenuItem extends ListItem {

    @BindView(R2.id.tv_menu_item) TextView tvMenuItem;

    public SimplePopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a String throws ClassCastException.
        bindText((String) data);
    }

    @Override protected int onAttachView() {
        return R.layout.sign_item_simple_popup_menu;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindText(String message) {
        tvMenuItem.setText(message);
    }
}
