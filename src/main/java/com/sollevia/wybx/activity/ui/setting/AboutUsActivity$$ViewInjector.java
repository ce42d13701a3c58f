/*
 * Copies views out of an inflated layout into the matching package-visible fields of an
 * AboutUsActivity, and clears them again. ButterKnife finds this class by name when
 * ButterKnife.inject runs on the activity. It calls inject to fill the ten fields and reset to
 * drop them.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements Injector<T> {
    /**
     * Each view is first looked up as required, so an id missing from the layout stops injection
     * with the quoted field name in the message. The view is then cast to the field's declared
     * type, so a view of another type fails at the cast step instead. source is the object
     * searched, here the activity itself.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
        target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_aboutus_1, "field 'rlAboutus1'");
        target.rlAboutus1 = finder.castView(view, com.sollevia.wybx.R.id.rl_aboutus_1, "field 'rlAboutus1'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_aboutus_2, "field 'rlAboutus2'");
        target.rlAboutus2 = finder.castView(view, com.sollevia.wybx.R.id.rl_aboutus_2, "field 'rlAboutus2'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_aboutus_3, "field 'rlAboutus3'");
        target.rlAboutus3 = finder.castView(view, com.sollevia.wybx.R.id.rl_aboutus_3, "field 'rlAboutus3'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_request_like, "field 'rlRequestLike'");
        target.rlRequestLike = finder.castView(view, com.sollevia.wybx.R.id.rl_request_like, "field 'rlRequestLike'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_new_version, "field 'ivNewVersion'");
        target.ivNewVersion = finder.castView(view, com.sollevia.wybx.R.id.iv_new_version, "field 'ivNewVersion'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_law, "field 'tvLaw'");
        target.tvLaw = finder.castView(view, com.sollevia.wybx.R.id.tv_law, "field 'tvLaw'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_version_name, "field 'tvVersionName'");
        target.tvVersionName = finder.castView(view, com.sollevia.wybx.R.id.tv_version_name, "field 'tvVersionName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_contactus, "field 'rlContactus'");
        target.rlContactus = finder.castView(view, com.sollevia.wybx.R.id.rl_contactus, "field 'rlContactus'");
    }

    /**
     * Nulls every field that inject set so the views can be released. After this, any code that
     * dereferences one of these fields without a null check will throw.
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
