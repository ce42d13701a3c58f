package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Header views, filled by ButterKnife.inject in the constructor.
 */
class SearchEListAdapter$HeaderViewHolder {
    @InjectView(2131625387)
    TextView tvHeaderCompany;
    @InjectView(2131625386)
    View topSpace;

    SearchEListAdapter$HeaderViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
