package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the fields of ViewHolderType1 from a row view. findRequiredView fails instead of returning
 * null when a view is missing, so every field here must exist in item_insure_product. Each
 * castView call repeats the number and field name of its lookup, so errors name the field.
 */
public class GiftListAdapter$ViewHolderType1$$ViewInjector<T extends GiftListAdapter.ViewHolderType1> implements Injector<T> {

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
        view = finder.findRequiredView(source, 2131624978, "field 'tvDesc1'");
        target.tvDesc1 = finder.castView(view, 2131624978, "field 'tvDesc1'");
        view = finder.findRequiredView(source, 2131624981, "field 'tvDesc2'");
        target.tvDesc2 = finder.castView(view, 2131624981, "field 'tvDesc2'");
        view = finder.findRequiredView(source, 2131624985, "field 'tvDesc3'");
        target.tvDesc3 = finder.castView(view, 2131624985, "field 'tvDesc3'");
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
     * Sets every field bound in inject back to null. A field added to inject must be added here
     * too.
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
