package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Same binding for ViewHolderType2. Fields shared with ViewHolderType1 use the same numbers,
 * matching the same R.id names in both holders. tvDesc and layoutDesc replace the three
 * description lines. Every view must be present in item_insure_product2, since findRequiredView
 * fails otherwise.
 */
public class GiftListAdapter$ViewHolderType2$$ViewInjector<T extends GiftListAdapter.ViewHolderType2> implements Injector<T> {

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131625110, "field 'ivPic'");
        target.ivPic = finder.castView(view, 2131625110, "field 'ivPic'");
        view = finder.findRequiredView(source, 2131625298, "field 'ivFreeFlag'");
        target.ivFreeFlag = finder.castView(view, 2131625298, "field 'ivFreeFlag'");
        view = finder.findRequiredView(source, 2131625300, "field 'tvLeftCount'");
        target.tvLeftCount = finder.castView(view, 2131625300, "field 'tvLeftCount'");
        view = finder.findRequiredView(source, 2131625299, "field 'layoutLeftCount'");
        target.layoutLeftCount = finder.castView(view, 2131625299, "field 'layoutLeftCount'");
        view = finder.findRequiredView(source, 2131625297, "field 'layoutPic'");
        target.layoutPic = finder.castView(view, 2131625297, "field 'layoutPic'");
        view = finder.findRequiredView(source, 2131624353, "field 'tvName'");
        target.tvName = finder.castView(view, 2131624353, "field 'tvName'");
        view = finder.findRequiredView(source, 2131624747, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, 2131624747, "field 'ivLogo'");
        view = finder.findRequiredView(source, 2131625266, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, 2131625266, "field 'tvDesc'");
        view = finder.findRequiredView(source, 2131624198, "field 'layoutDesc'");
        target.layoutDesc = finder.castView(view, 2131624198, "field 'layoutDesc'");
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
     * Clears each field set by inject. The two lists must stay in step.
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
