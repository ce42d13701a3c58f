package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.RvListItem;

/**
 * Recycler row of item_withdraw_list: hands each account course to the WithDrawItem it holds.
 */
public class WithDrawListItem extends RvListItem<BXUserAccountCourse> {

    public WithDrawListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXUserAccountCourse data) {
        ((WithDrawItem) getChildAt(0)).attachData(data);
    }
}
