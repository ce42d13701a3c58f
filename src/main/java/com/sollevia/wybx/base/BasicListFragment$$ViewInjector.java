/*
 * Binds and unbinds the list fragment's pull-to-refresh layout and list view by resource id.
 * inject looks up each required view and casts it, and reset clears both fields.
 */
package com.sollevia.wybx.base;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevia.ui.ptr.PtrLayout;
import com.sollevia.wybx.R;

public class BasicListFragment$$ViewInjector<T extends BasicListFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.ptrLayout = (PtrLayout) finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.list_view, "field 'listView'");
    }

    /**
     * Runs via ButterKnife.reset in the fragment's onDestroyView, so the fields don't keep views
     * after the hierarchy is gone.
     */
    @Override public void reset(T target) {
        target.ptrLayout = null;
        target.listView = null;
    }
}
