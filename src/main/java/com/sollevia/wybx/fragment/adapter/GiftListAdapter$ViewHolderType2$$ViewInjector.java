/*
 * Binds the thirteen views of a second-style gift row to a ViewHolderType2 and later nulls them
 * again. Each id is looked up under the source, cast to the field's type and stored. The holder's
 * ButterKnife.inject call reaches this class by its name. Any id listed here must exist in that
 * row's layout, or the lookup fails naming the field.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Serves ViewHolderType2 or any subclass of it. It writes the holder's package-private fields
 * directly.
 */
public class GiftListAdapter$ViewHolderType2$$ViewInjector<T extends GiftListAdapter.ViewHolderType2> implements Injector<T> {

    /**
     * All lookups are required and independent of one another. The quoted description is what the
     * finder reports if a view is absent or of another type.
     */
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, com.sollevia.wybx.R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_freeFlag, "field 'ivFreeFlag'");
        target.ivFreeFlag = finder.castView(view, com.sollevia.wybx.R.id.iv_freeFlag, "field 'ivFreeFlag'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_leftCount, "field 'tvLeftCount'");
        target.tvLeftCount = finder.castView(view, com.sollevia.wybx.R.id.tv_leftCount, "field 'tvLeftCount'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_leftCount, "field 'layoutLeftCount'");
        target.layoutLeftCount = finder.castView(view, com.sollevia.wybx.R.id.layout_leftCount, "field 'layoutLeftCount'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_pic, "field 'layoutPic'");
        target.layoutPic = finder.castView(view, com.sollevia.wybx.R.id.layout_pic, "field 'layoutPic'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, com.sollevia.wybx.R.id.iv_logo, "field 'ivLogo'");
        // This layout has a single description line plus a container, in place of the three fixed
        // lines of the first style. getView fills the container with fillTextLines.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, com.sollevia.wybx.R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_desc, "field 'layoutDesc'");
        target.layoutDesc = finder.castView(view, com.sollevia.wybx.R.id.layout_desc, "field 'layoutDesc'");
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
     * Nulls the same thirteen fields that inject set, releasing the row's views from the holder.
     */
    @Override
    public void reset(T target) {
        target.ivPic = null;
        target.ivFreeFlag = null;
        target.tvLeftCount = null;
        target.layoutLeftCount = null;
        target.layoutPic = null;
        target.tvName = null;
        target.ivLogo = null;
        target.tvDesc = null;
        target.layoutDesc = null;
        target.tvScoreNeed = null;
        target.btnPresent = null;
        target.btnInsure = null;
        target.ivSellOut = null;
    }
}
