package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds ViewHolderType3, which has no ivPic or layoutPic, so those are not looked up here.
 * tablelayoutContent must be present, as must every other field, because findRequiredView fails on
 * a missing view.
 */
public class GiftListAdapter$ViewHolderType3$$ViewInjector<T extends GiftListAdapter.ViewHolderType3> implements Injector<T> {

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131625298, "field 'ivFreeFlag'");
        target.ivFreeFlag = finder.castView(view, 2131625298, "field 'ivFreeFlag'");
        view = finder.findRequiredView(source, 2131625300, "field 'tvLeftCount'");
        target.tvLeftCount = finder.castView(view, 2131625300, "field 'tvLeftCount'");
        view = finder.findRequiredView(source, 2131625299, "field 'layoutLeftCount'");
        target.layoutLeftCount = finder.castView(view, 2131625299, "field 'layoutLeftCount'");
        view = finder.findRequiredView(source, 2131624353, "field 'tvName'");
        target.tvName = finder.castView(view, 2131624353, "field 'tvName'");
        view = finder.findRequiredView(source, 2131624747, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, 2131624747, "field 'ivLogo'");
        view = finder.findRequiredView(source, 2131625266, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, 2131625266, "field 'tvDesc'");
        view = finder.findRequiredView(source, 2131625305, "field 'tablelayoutContent'");
        target.tablelayoutContent = finder.castView(view, 2131625305, "field 'tablelayoutContent'");
        view = finder.findRequiredView(source, 2131625302, "field 'tvScoreNeed'");
        target.tvScoreNeed = finder.castView(view, 2131625302, "field 'tvScoreNeed'");
        view = finder.findRequiredView(source, 2131624247, "field 'btnPresent'");
        target.btnPresent = finder.castView(view, 2131624247, "field 'btnPresent'");
        view = finder.findRequiredView(source, 2131624256, "field 'btnInsure'");
        target.btnInsure = finder.castView(view, 2131624256, "field 'btnInsure'");
        view = finder.findRequiredView(source, 2131625303, "field 'ivSellOut'");
        target.ivSellOut = finder.castView(view, 2131625303, "field 'ivSellOut'");
    }

    /**
     * Clears the eleven fields set by inject, which must stay in step with that list.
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
