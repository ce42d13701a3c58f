/*
 * Binds the fourteen views of a first-style gift row to a ViewHolderType1 and later clears them
 * again. inject finds each view by its resource id under the given source, casts it to the field's
 * declared type and stores it. reset sets the same fields back to null. ButterKnife.inject in the
 * holder's constructor finds this class by its name, so every id here must exist in the row layout
 * that holder wraps.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * The type bound lets one injector serve ViewHolderType1 and any subclass of it. The fields it
 * writes are package-private in the holder, which is why it sits in the adapter's package.
 */
public class GiftListAdapter$ViewHolderType1$$ViewInjector<T extends GiftListAdapter.ViewHolderType1> implements Injector<T> {

    /**
     * Every view is required. The finder reports a missing or wrongly typed view using the quoted
     * field description, so keep that text in step with the holder's field names. Each lookup
     * stands alone, so the order of the pairs does not matter.
     */
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // Each view is found once and then cast. A view of the wrong class fails here rather than
        // later when getView uses the field.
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
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_desc1, "field 'tvDesc1'");
        target.tvDesc1 = finder.castView(view, com.sollevia.wybx.R.id.tv_desc1, "field 'tvDesc1'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_desc2, "field 'tvDesc2'");
        target.tvDesc2 = finder.castView(view, com.sollevia.wybx.R.id.tv_desc2, "field 'tvDesc2'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_desc3, "field 'tvDesc3'");
        target.tvDesc3 = finder.castView(view, com.sollevia.wybx.R.id.tv_desc3, "field 'tvDesc3'");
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
     * Clears exactly the fields inject set, so the holder no longer keeps the row's views
     * reachable. The views themselves are left untouched.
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
        target.tvDesc1 = null;
        target.tvDesc2 = null;
        target.tvDesc3 = null;
        target.tvScoreNeed = null;
        target.btnPresent = null;
        target.btnInsure = null;
        target.ivSellOut = null;
    }
}
