/*
 * Binds the single name TextView of a group header into PinyinAdapter$ViewHolderParent, throwing
 * if the id is absent, and reset clears it back to null.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class PinyinAdapter$ViewHolderParent$$ViewInjector<T extends PinyinAdapter$ViewHolderParent> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.name, "field 'name'");
        target.name = finder.castView(view, com.sollevia.wybx.R.id.name, "field 'name'");
    }

    @Override
    public void reset(T target) {
        target.name = null;
    }
}
