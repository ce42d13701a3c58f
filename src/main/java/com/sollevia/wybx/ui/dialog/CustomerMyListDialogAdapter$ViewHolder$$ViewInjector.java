/*
 * Binds the two view fields of CustomerMyListDialogAdapter.ViewHolder to a row's views by id, for
 * the ButterKnife.inject call in the holder's constructor.
 */
package com.sollevia.wybx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerMyListDialogAdapter$ViewHolder$$ViewInjector<T extends CustomerMyListDialogAdapter.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        // findRequiredView fails, naming the quoted field, when the id is missing from the row;
        // castView then checks that the view is a TextView.
        target.lineView1 = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.line_view1, "field 'lineView1'");
        target.tvGeneralStringDialog = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_general_string_dialog, "field 'tvGeneralStringDialog'"), com.sollevia.wybx.R.id.tv_general_string_dialog, "field 'tvGeneralStringDialog'");
    }

    @Override
    public void reset(T target) {
        // reset drops both view references from the holder.
        target.lineView1 = null;
        target.tvGeneralStringDialog = null;
    }
}
