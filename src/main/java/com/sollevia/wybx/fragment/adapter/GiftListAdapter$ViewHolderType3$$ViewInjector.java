/*
 * Binds the eleven views of a third-style gift row to a ViewHolderType3 and later nulls them
 * again. This row has no picture or picture frame. Instead it has a table that getView fills with
 * label and value rows. Each required view is found by id, cast to its field's type and stored.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Serves ViewHolderType3 or a subclass of it. It writes the holder's package-private fields.
 */
public class GiftListAdapter$ViewHolderType3$$ViewInjector<T extends GiftListAdapter.ViewHolderType3> implements Injector<T> {

    /**
     * Every lookup is required. A missing or mistyped view is reported with the quoted field
     * description.
     */
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_freeFlag, "field 'ivFreeFlag'");
        target.ivFreeFlag = finder.castView(view, com.sollevia.wybx.R.id.iv_freeFlag, "field 'ivFreeFlag'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_leftCount, "field 'tvLeftCount'");
        target.tvLeftCount = finder.castView(view, com.sollevia.wybx.R.id.tv_leftCount, "field 'tvLeftCount'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_leftCount, "field 'layoutLeftCount'");
        target.layoutLeftCount = finder.castView(view, com.sollevia.wybx.R.id.layout_leftCount, "field 'layoutLeftCount'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, com.sollevia.wybx.R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, com.sollevia.wybx.R.id.tv_desc, "field 'tvDesc'");
        // The table receives one row per description entry through fillTableRows in the adapter.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tablelayout_content, "field 'tablelayoutContent'");
        target.tablelayoutContent = finder.castView(view, com.sollevia.wybx.R.id.tablelayout_content, "field 'tablelayoutContent'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_scoreNeed, "field 'tvScoreNeed'");
        target.tvScoreNeed = finder.castView(view, com.sollevia.wybx.R.id.tv_scoreNeed, "field 'tvScoreNeed'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_present, "field 'btnPresent'");
        target.btnPresent = finder.castView(view, com.sollevia.wybx.R.id.btn_present, "field 'btnPresent'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_insure, "field 'btnInsure'");
        target.btnInsure = finder.castView(view, com.sollevia.wybx.R.id.btn_insure, "field 'btnInsure'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_sellOut, "field 'ivSellOut'");
        target.ivSellOut = finder.castView(view, com.sollevia.wybx.R.id.iv_sellOut, "field 'ivSellOut'");
    }

    /**
     * Nulls every field inject set, so the holder drops its references to the row's views.
     */
    @Override
    public void reset(T target) {
        target.ivFreeFlag = null;
        target.tvLeftCount = null;
        target.layoutLeftCount = null;
        target.tvName = null;
        target.ivLogo = null;
        target.tvDesc = null;
        target.tablelayoutContent = null;
        target.tvScoreNeed = null;
        target.btnPresent = null;
        target.btnInsure = null;
        target.ivSellOut = null;
    }
}
