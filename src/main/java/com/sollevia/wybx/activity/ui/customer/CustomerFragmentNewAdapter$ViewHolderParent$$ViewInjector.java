/*
 * Binds the two views of a group-header row to a ViewHolderParent: the title text, and tvGrayBg,
 * which is found under vvq_news_description_text. reset nulls them again.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CustomerFragmentNewAdapter$ViewHolderParent$$ViewInjector<T extends CustomerFragmentNewAdapter.ViewHolderParent> implements ButterKnife.Injector<T> {
    /**
     * Both lookups are required, so a header layout lacking either id fails the binding.
     */
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvItemTitle, "field 'name'");
        target.name = finder.castView(view, com.sollevia.wybx.R.id.tvItemTitle, "field 'name'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.vvq_news_description_text, "field 'tvGrayBg'");
        target.tvGrayBg = finder.castView(view, com.sollevia.wybx.R.id.vvq_news_description_text, "field 'tvGrayBg'");
    }

    @Override public void reset(T target) {
        target.name = null;
        target.tvGrayBg = null;
    }
}
