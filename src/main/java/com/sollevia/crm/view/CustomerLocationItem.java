/*
 * Shows one LocationModel as a list row: its name, its address and a mark that is visible only
 * when the model's flag is true. Child views are bound in onFinishInflate, so onAttachData must
 * run after inflation.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class CustomerLocationItem extends ListItem<LocationModel> {
    @BindView(R2.id.tv_location_name)
    TextView tvName;
    @BindView(R2.id.tv_location_address)
    TextView tvAddress;
    @BindView(R2.id.ic_location_select)
    IconFont icSelect;

    public CustomerLocationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(LocationModel data) {
        // Null data returns early and leaves whatever texts and mark were set before.
        if (data != null) {
            tvName.setText(data.getName());
            tvAddress.setText(data.getAddress());
            // INVISIBLE rather than GONE keeps the mark's space, so rows with and without it keep
            // the same layout.
            if (Boolean.TRUE.equals(data.getSelectFlag())) {
                icSelect.setVisibility(VISIBLE);
            } else {
                icSelect.setVisibility(INVISIBLE);
            }
        }
    }
}
