/*
 * Binds the back arrow, title and help views of CouponHowToGain from its layout through
 * ButterKnife, and nulls them again on reset. inject finds each id as a required view and casts it
 * to the type of its field.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class CouponHowToGain$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponHowToGain>
        implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
        target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
        target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
        target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    }

    /**
     * Releases the three references inject assigned.
     */
    @Override public void reset(T target) {
        target.layoutBackArrow = null;
        target.tvTitleSimple = null;
        target.layoutHelp = null;
    }
}
