/*
 * Binds the six views of the family-member screen to the matching fields of
 * CustomerHomeMemberActivity: the back button, title, right-hand title action, member list,
 * empty-list panel and error layout. reset nulls them again.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CustomerHomeMemberActivity$$ViewInjector<T extends CustomerHomeMemberActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required, so the activity's layout must contain all six ids, each holding a
     * view of its field's type. error_layout fills errorLayout and must be an EmptyLayout.
     */
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
        target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvTitleHead, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tvTitleHead, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvTitleRight, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tvTitleRight, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lvHomeMember, "field 'lvHomeMember'");
        target.lvHomeMember = finder.castView(view, com.sollevia.wybx.R.id.lvHomeMember, "field 'lvHomeMember'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llCustomNoHomeMember, "field 'llCustomNoHomeMember'");
        target.llCustomNoHomeMember = finder.castView(view, com.sollevia.wybx.R.id.llCustomNoHomeMember, "field 'llCustomNoHomeMember'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    }

    /**
     * Nulls exactly the six fields that inject sets.
     */
    @Override public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
        target.tvTitleRight = null;
        target.lvHomeMember = null;
        target.llCustomNoHomeMember = null;
        target.errorLayout = null;
    }
}
