package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Child row views. Each annotated field is filled by ButterKnife.inject in the constructor and
 * must exist in item_search.
 */
class SearchEListAdapter$ChildViewHolder {
    @InjectView(2131625251)
    TextView tvItemDescription;
    @InjectView(2131625248)
    TextView tvItemTitle;
    @InjectView(2131625249)
    ImageView ivItemFreeProduct;
    @InjectView(2131625250)
    ImageView ivItemOnSale;
    @InjectView(2131625247)
    ImageView ivItemIcon;
    @InjectView(2131624920)
    ImageView ivItemNew;
    @InjectView(2131624921)
    ImageView ivItemHot;

    SearchEListAdapter$ChildViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
