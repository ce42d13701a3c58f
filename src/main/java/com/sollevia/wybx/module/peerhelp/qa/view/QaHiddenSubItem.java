/*
 * Renders a BXBigContentSecondTab as a text-only list item. The base class takes its layout from
 * onAttachView, onFinishInflate binds tvTabName, and onAttachData casts the data and passes it to
 * bindTab, which styles the item by whether it is the selected one.
 */
package com.sollevia.wybx.module.peerhelp.qa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.wybx.R;

/**
 * 问答专区
 * 隐藏类目item
 */
public class QaHiddenSubItem extends QaBaseSubItem {

    @BindView(R.id.tv_tab_name)
    TextView tvTabName;

    public QaHiddenSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object object) {
        // Any other type throws ClassCastException here. A null object passes through, and bindTab
        // ignores it.
        BXBigContentSecondTab tab = (BXBigContentSecondTab) object;
        bindTab(tab);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_qa_sub_tab_hidden;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindTab(BXBigContentSecondTab tab) {
        if (tab != null) {
            // The item whose getPosition() equals the inherited selectedPosition gets the
            // highlight colour at 14sp, and the others get gray-black at 13sp. Both branches set
            // both colour and size, so a view rebound to another position keeps none of its old
            // style.
            if (getPosition() == selectedPosition) {
                tvTabName.setTextColor(getResources().getColor(R.color.color_508cee));
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                tvTabName.setTextColor(getResources().getColor(R.color.text_gray_black));
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            tvTabName.setText(tab.getName());
        }
    }


}
