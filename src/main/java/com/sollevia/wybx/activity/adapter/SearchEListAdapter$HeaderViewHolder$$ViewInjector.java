/*
 * Fills the company name text and top spacer of a search group header for ButterKnife; inject
 * requires both ids in the view, and reset clears both fields to null.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;

public class SearchEListAdapter$HeaderViewHolder$$ViewInjector<T extends SearchEListAdapter$HeaderViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tvHeaderCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_header_company, "field 'tvHeaderCompany'"), R.id.tv_header_company, "field 'tvHeaderCompany'");
        // The spacer is kept as a plain View, so no cast is needed.
        target.topSpace = (View) finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    }

    @Override
    public void reset(T target) {
        target.tvHeaderCompany = null;
        target.topSpace = null;
    }
}
