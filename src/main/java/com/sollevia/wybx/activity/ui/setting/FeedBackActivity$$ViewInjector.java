/*
 * Fills the four package-visible view fields of a FeedBackActivity from its layout, and clears
 * them again, for ButterKnife's inject and reset.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FeedBackActivity$$ViewInjector<T extends FeedBackActivity> implements Injector<T> {
    /**
     * Each id must exist in the layout and its view must match the field's type. Otherwise
     * injection stops with the quoted field name in the message; source is the activity.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
        target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.et_feedback, "field 'etFeedback'");
        target.etFeedback = finder.castView(view, com.sollevia.wybx.R.id.et_feedback, "field 'etFeedback'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_commit, "field 'btnCommit'");
        target.btnCommit = finder.castView(view, com.sollevia.wybx.R.id.btn_commit, "field 'btnCommit'");
    }

    /**
     * Nulls all four fields set by inject so the views can be released.
     */
    @Override public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
        target.etFeedback = null;
        target.btnCommit = null;
    }
}
