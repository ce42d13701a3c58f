/*
 * Binds the back button, title, right-hand title text and list view of a SelectBankActivity target
 * by resource id, storing each on its field. reset nulls the same four fields so the target drops
 * those views.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class SelectBankActivity$$ViewInjector<T extends SelectBankActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, and the quoted field name appears in that
        // failure.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
        target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
        target.tvCenter = finder.castView(view, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_select, "field 'rvSelect'");
        target.rvSelect = finder.castView(view, com.sollevia.wybx.R.id.rv_select, "field 'rvSelect'");
    }

    @Override
    public void reset(T target) {
        target.backFinish = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.rvSelect = null;
    }
}
