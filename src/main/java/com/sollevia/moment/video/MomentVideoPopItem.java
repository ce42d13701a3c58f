/*
 * Shows one MomentVideoPopData row: ButterKnife binds the name text and divider once inflation
 * finishes, and each attached data object sets the label text and hides the divider on the last
 * row.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.moment.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * Popup Item
 */
public class MomentVideoPopItem extends ListItem {
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.view_divider_line)
    View viewLine;

    public MomentVideoPopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws if any other data type is attached to this item.
        bindData((MomentVideoPopData) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // tvName and viewLine stay null until this binding runs.
        ButterKnife.bind(this);
    }


    protected void bindData(final MomentVideoPopData data) {
        tvName.setText(data.label);

        // Divider is GONE on the last row and VISIBLE on every other row.
        viewLine.setVisibility(getIsLast() ? View.GONE : View.VISIBLE);
    }
}
