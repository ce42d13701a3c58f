/*
 * Binds four views of a PlanSearchActivity target by resource id and clears them again. inject
 * looks up each id in the source, casts the view to its field's type and stores it on the target.
 * reset nulls the same four fields, so the target no longer holds those views.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PlanSearchActivity$$ViewInjector<T extends PlanSearchActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent. The quoted field
        // name is what such a failure reports.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, com.sollevia.wybx.R.id.tv_cancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, com.sollevia.wybx.R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.elv_search_result, "field 'elvSearchResult'");
        target.elvSearchResult = finder.castView(view, com.sollevia.wybx.R.id.elv_search_result, "field 'elvSearchResult'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void reset(T target) {
        // Each field set by inject is cleared here, in the same order.
        target.tvCancel = null;
        target.etSearch = null;
        target.elvSearchResult = null;
        target.errorLayout = null;
    }
}
