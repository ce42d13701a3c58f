/*
 * Holds the views of one tool list row. The constructor binds ivTool from the inflated row view,
 * and the adapter reuses the holder through that view's tag.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.wybx.R;
import com.sollevia.view.roundedimageview.RoundedImageView;

class PreSaleToolActivity$SaleToolListAdapter$ViewHolder {
    @InjectView(R.id.iv_tool)
    RoundedImageView ivTool;

    final PreSaleToolListAdapter adapter;

    PreSaleToolActivity$SaleToolListAdapter$ViewHolder(PreSaleToolListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
