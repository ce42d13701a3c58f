/*
 * Shows a fixed header row: onAttachView supplies the item_ask_title_header layout and attached
 * data is ignored, so the header never changes with the list's contents.
 */
package com.sollevia.wybx.module.qa.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class AskTitleHeaderView extends BaseAttachView {

    public AskTitleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_ask_title_header;
    }

    @Override
    protected void onAttachData(Object attachData) {

    }
}
