/*
 * List row that shows a SortType's icon glyph and title in two bound views.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

/**
 * 状态切换
 */
public class MomentStateSwitchItem extends ListItem {

    @BindView(R2.id.ic_state_switch)
    IconFont icStateSwitch;
    @BindView(R2.id.tv_state_switch)
    TextView tvStateSwitch;

    public MomentStateSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a SortType, and any other object fails the cast. A null value reaches
        // bindData and is ignored there.
        bindData((SortType) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.moment_item_state_switch;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation fills both view fields before bindData writes to them.
        ButterKnife.bind(this);
    }

    protected void bindData(SortType sortType) {
        if (sortType == null) {
            return;
        }

        icStateSwitch.setText(sortType.getIcon());
        tvStateSwitch.setText(sortType.getTitle());
    }
}
