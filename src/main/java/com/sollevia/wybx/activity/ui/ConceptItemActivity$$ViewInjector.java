/*
 * Binds the five view fields of ConceptItemActivity from its layout through ButterKnife, and
 * clears them again on reset. inject looks up each view by resource id as a required view, then
 * casts it to the type of the field it fills.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ConceptItemActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.ConceptItemActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the given field description when the id is not found under
        // source, so all five views must exist in the layout before inject runs.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
        target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
        target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_concept_sub_item, "field 'layoutConceptSubItem'");
        target.layoutConceptSubItem = finder.castView(view, com.sollevia.wybx.R.id.layout_concept_sub_item, "field 'layoutConceptSubItem'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
        target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    }

    /**
     * Nulls the same five fields that inject assigned, which releases the target's references to
     * the views.
     */
    @Override public void reset(T target) {
        target.errorLayout = null;
        target.tvTitleSimple = null;
        target.layoutHelp = null;
        target.layoutConceptSubItem = null;
        target.layoutBackArrow = null;
    }
}
