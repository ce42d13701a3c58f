/*
 * Header row above the list of other tabs. It binds views after inflation and accepts a
 * TabItemModel, but bindData leaves the row as inflated and shows nothing from the model.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

public class StudyTabSelectMoreHeaderItem extends ListItem {
    /**
     * 构造方法.
     *
     * @param context      context
     * @param attributeSet attributeSet
     */
    public StudyTabSelectMoreHeaderItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((TabItemModel) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(TabItemModel data) {

    }
}
