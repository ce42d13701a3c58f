/*
 * Displays one name and value pair as the title and content of a list item. onFinishInflate binds
 * the two text views, and onAttachData casts the attached object to BXCommonNameValue; a null
 * value leaves both texts unchanged, while an object of another type fails the cast.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.view.listitem.ListItem;

public class ItemApplicantDescription extends ListItem {

    @BindView(com.sollevia.order.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sollevia.order.R.id.tv_content)
    TextView tvContent;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public ItemApplicantDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        bindValue((BXCommonNameValue) o);
    }

    protected void bindValue(BXCommonNameValue bxCommonNameValue) {
        if (bxCommonNameValue == null) {
            return;
        }
        tvTitle.setText(bxCommonNameValue.getName());
        tvContent.setText(bxCommonNameValue.getValue());
    }
}
