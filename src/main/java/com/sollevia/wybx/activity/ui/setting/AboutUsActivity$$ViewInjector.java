package com.sollevia.wybx.activity.ui.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, when the id is absent, so every listed view
        // is mandatory.
        view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
        // castView throws if the found view is not of the field's type.
        target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
        view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, 2131624050, "field 'rlAboutus1'");
        target.rlAboutus1 = finder.castView(view, 2131624050, "field 'rlAboutus1'");
        view = finder.findRequiredView(source, 2131624051, "field 'rlAboutus2'");
        target.rlAboutus2 = finder.castView(view, 2131624051, "field 'rlAboutus2'");
        view = finder.findRequiredView(source, 2131624053, "field 'rlAboutus3'");
        target.rlAboutus3 = finder.castView(view, 2131624053, "field 'rlAboutus3'");
        view = finder.findRequiredView(source, 2131624049, "field 'rlRequestLike'");
        target.rlRequestLike = finder.castView(view, 2131624049, "field 'rlRequestLike'");
        view = finder.findRequiredView(source, 2131624055, "field 'ivNewVersion'");
        target.ivNewVersion = finder.castView(view, 2131624055, "field 'ivNewVersion'");
        view = finder.findRequiredView(source, 2131624057, "field 'tvLaw'");
        target.tvLaw = finder.castView(view, 2131624057, "field 'tvLaw'");
        view = finder.findRequiredView(source, 2131624056, "field 'tvVersionName'");
        target.tvVersionName = finder.castView(view, 2131624056, "field 'tvVersionName'");
        view = finder.findRequiredView(source, 2131624052, "field 'rlContactus'");
        target.rlContactus = finder.castView(view, 2131624052, "field 'rlContactus'");
    }

    /**
     * Nulls every field set in inject; a field added there must also be cleared here.
     */
    @Override public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
        target.rlAboutus1 = null;
        target.rlAboutus2 = null;
        target.rlAboutus3 = null;
        target.rlRequestLike = null;
        target.ivNewVersion = null;
        target.tvLaw = null;
        target.tvVersionName = null;
        target.rlContactus = null;
    }
}
