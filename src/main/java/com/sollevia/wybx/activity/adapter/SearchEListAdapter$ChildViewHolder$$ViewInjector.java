/*
 * Binds the seven views of a search result row to SearchEListAdapter$ChildViewHolder for
 * ButterKnife. inject looks up each id in source through the finder, which reports a missing view
 * using the quoted field description. castView checks the view against the field's type before it
 * is assigned. reset sets the same seven fields back to null, so the holder no longer references
 * the row's views.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;

public class SearchEListAdapter$ChildViewHolder$$ViewInjector<T extends SearchEListAdapter$ChildViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from the row
        // layout, so every field below is non-null once inject returns.
        target.ivItemIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'"), R.id.iv_item_icon, "field 'ivItemIcon'");
        target.tvItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'"), R.id.tv_item_title, "field 'tvItemTitle'");
        target.tvItemDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_description, "field 'tvItemDescription'"), R.id.tv_item_description, "field 'tvItemDescription'");
        target.ivItemFreeProduct = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item_free_product, "field 'ivItemFreeProduct'"), R.id.iv_item_free_product, "field 'ivItemFreeProduct'");
        target.ivItemOnSale = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item_on_sale, "field 'ivItemOnSale'"), R.id.iv_item_on_sale, "field 'ivItemOnSale'");
        target.ivItemNew = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item_new, "field 'ivItemNew'"), R.id.iv_item_new, "field 'ivItemNew'");
        target.ivItemHot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item_hot, "field 'ivItemHot'"), R.id.iv_item_hot, "field 'ivItemHot'");
    }

    @Override
    public void reset(T target) {
        target.ivItemIcon = null;
        target.tvItemTitle = null;
        target.tvItemDescription = null;
        target.ivItemFreeProduct = null;
        target.ivItemOnSale = null;
        target.ivItemNew = null;
        target.ivItemHot = null;
    }
}
