/*
 * Shows one revive rule as a list row: the data must be a String, which bindRule writes into
 * tvRule, and onAttachView names the row's layout.
 */
package com.sollevia.wybx.module.summit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ReviveRuleListItem extends ListItem {
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    public ReviveRuleListItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type throws ClassCastException; a null rule shows empty text.
        bindRule((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_revive_rule;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindRule(String rule) {
        tvRule.setText(rule);
    }
}
