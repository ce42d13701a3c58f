/*
 * Empty header row for the question list; it returns its layout id from onAttachView and binds no
 * data.
 */
package com.sollevia.bigcontent.qa.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bigcontent.R;
import com.sollevia.view.listitem.ListItem;

/**
 * 问答栏目问题列表头空布局
 */

public class AskTitleHeaderView extends ListItem{
    public AskTitleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_qa_ask_title_header;
    }

    /**
     * Nothing to bind, since the header shows only its layout.
     */
    @Override
    protected void onAttachData(Object data) {

    }
}
