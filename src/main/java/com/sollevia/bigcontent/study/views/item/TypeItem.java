/*
 * Shows one selectable type choice. onFinishInflate binds the label, and onAttachData casts the
 * data to QaChoiceTypeBean. showTypeInfo sets the bean's name and copies its selected flag into
 * the view's selected state.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.study.model.QaChoiceTypeBean;
import com.sollevia.view.listitem.ListItem;

/**
 * 选择类型
 */

public class TypeItem extends ListItem {

    @BindView(com.sollevia.bigcontent.R.id.tv_company_name)
    TextView tvCompanyName;

    public TypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        QaChoiceTypeBean typeBean = (QaChoiceTypeBean) data;
        showTypeInfo(typeBean);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Expects a non-null bean, because it is read without a check.
     */
    protected void showTypeInfo(QaChoiceTypeBean typeBean){
        tvCompanyName.setText(typeBean.getName());
        // This is set on every attach, so the label always matches the bean's current flag.
        tvCompanyName.setSelected(typeBean.selected);
    }
}
