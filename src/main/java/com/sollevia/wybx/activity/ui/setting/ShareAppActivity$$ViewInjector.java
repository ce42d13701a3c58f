/*
 * Binds the back-button and title fields of ShareAppActivity. inject finds each id in the source
 * and casts it to the field type, failing with the quoted description if a view is missing. reset
 * sets both fields back to null.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ShareAppActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.setting.ShareAppActivity> implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
        target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_head_title, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_head_title, "field 'tvTitleHead'");
    }

    @Override
    public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
    }
}
