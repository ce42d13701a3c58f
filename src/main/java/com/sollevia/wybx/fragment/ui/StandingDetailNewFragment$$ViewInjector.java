/*
 * Binds layoutScoreDetailContainer of StandingDetailNewFragment by id when ButterKnife.inject runs
 * and nulls it in reset, which the fragment calls from onDestroyView; if the id is missing,
 * findRequiredView throws.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class StandingDetailNewFragment$$ViewInjector<T extends StandingDetailNewFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_score_detail_container, "field 'layoutScoreDetailContainer'");
        target.layoutScoreDetailContainer = finder.castView(view, R.id.layout_score_detail_container, "field 'layoutScoreDetailContainer'");
    }

    @Override public void reset(T target) {
        target.layoutScoreDetailContainer = null;
    }
}
