/*
 * Keeps a group header's company name text and top spacer, filled by ButterKnife from the inflated
 * view when constructed.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class SearchEListAdapter$HeaderViewHolder {
    @InjectView(com.sollevia.wybx.R.id.tv_header_company)
    TextView tvHeaderCompany;
    @InjectView(com.sollevia.wybx.R.id.top_space)
    View topSpace;

    SearchEListAdapter$HeaderViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
