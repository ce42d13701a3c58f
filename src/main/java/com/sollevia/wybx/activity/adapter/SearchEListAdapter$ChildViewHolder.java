/*
 * Caches the icon, title, description and four badge views of one item_search row; the constructor
 * has ButterKnife fill every @InjectView field from the inflated view. SearchEListAdapter stores
 * the holder as the row's tag and reuses it when the row is recycled.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class SearchEListAdapter$ChildViewHolder {
    @InjectView(com.sollevia.wybx.R.id.tv_item_description)
    TextView tvItemDescription;
    @InjectView(com.sollevia.wybx.R.id.tv_item_title)
    TextView tvItemTitle;
    @InjectView(com.sollevia.wybx.R.id.iv_item_free_product)
    ImageView ivItemFreeProduct;
    @InjectView(com.sollevia.wybx.R.id.iv_item_on_sale)
    ImageView ivItemOnSale;
    @InjectView(com.sollevia.wybx.R.id.iv_item_icon)
    ImageView ivItemIcon;
    @InjectView(com.sollevia.wybx.R.id.iv_item_new)
    ImageView ivItemNew;
    @InjectView(com.sollevia.wybx.R.id.iv_item_hot)
    ImageView ivItemHot;

    SearchEListAdapter$ChildViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
