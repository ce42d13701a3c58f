/*
 * A list row that shows one line of text: after its layout is inflated ButterKnife binds the text
 * view, and each item passed to onAttachData is cast to String and written into that view.
 */
package com.sollevia.wybx.module.tool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 续保内容列表item
 */

public class RenewalDialogContentListItem extends ListItem {
    @BindView(R.id.tv_renewal_content) TextView tvRenewalContent;

    public RenewalDialogContentListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override protected int onAttachView() {
        return R.layout.list_item_renewal_dialog_content;
    }

    /**
     * The cast throws ClassCastException if the list hands this row anything other than a String.
     */
    @Override protected void onAttachData(Object obj) {
        setContent((String) obj);
    }

    protected void setContent(String content) {
        tvRenewalContent.setText(content);
    }
}
