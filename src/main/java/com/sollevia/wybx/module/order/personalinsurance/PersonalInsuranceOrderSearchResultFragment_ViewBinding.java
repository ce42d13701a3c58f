/*
 * ButterKnife binder for the search-result fragment. The constructor finds the required list view
 * in the given root and assigns it to the fragment's field. unbind clears that field and the held
 * fragment, and throws IllegalStateException when called a second time.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class PersonalInsuranceOrderSearchResultFragment_ViewBinding implements Unbinder {
    private PersonalInsuranceOrderSearchResultFragment target;

    public PersonalInsuranceOrderSearchResultFragment_ViewBinding(PersonalInsuranceOrderSearchResultFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a LoadMoreRecyclerView.
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceOrderSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreRecyclerView = null;
    }
}
