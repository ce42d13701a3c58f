/*
 * Shows one QaChoiceTypeBean as a list row: its name, with the TextView's selected state following
 * the bean's selected flag. Views are bound in onFinishInflate, so data must be attached after
 * inflation.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.model.QaChoiceTypeBean;

public class TypeItem extends ListItem {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public TypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Casts without a check, so any data that is not a QaChoiceTypeBean throws
        // ClassCastException.
        bindData((QaChoiceTypeBean) data);
    }

    protected void bindData(QaChoiceTypeBean data) {
        tvCompanyName.setText(data.getName());
        tvCompanyName.setSelected(data.selected);
    }
}
