package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the three view fields of CouponHowToGain by id. A missing view makes findRequiredView
 * fail.
 */
public class CouponHowToGain$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponHowToGain>
        implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624139, "field 'layoutBackArrow'");
        target.layoutBackArrow = finder.castView(view, 2131624139, "field 'layoutBackArrow'");
        view = finder.findRequiredView(source, 2131624185, "field 'tvTitleSimple'");
        target.tvTitleSimple = finder.castView(view, 2131624185, "field 'tvTitleSimple'");
        view = finder.findRequiredView(source, 2131624197, "field 'layoutHelp'");
        target.layoutHelp = finder.castView(view, 2131624197, "field 'layoutHelp'");
    }

    /**
     * Nulls every binding so the activity no longer holds its views.
     */
    @Override public void reset(T target) {
        target.layoutBackArrow = null;
        target.tvTitleSimple = null;
        target.layoutHelp = null;
    }
}
