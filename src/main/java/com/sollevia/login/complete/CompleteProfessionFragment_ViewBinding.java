/*
 * Connects CompleteProfessionFragment to its layout by looking up the grid view by id and
 * assigning it to the fragment's field; unbind sets that field back to null. The lookup throws if
 * the id is missing or has another type. Nulling target first makes a second unbind throw
 * IllegalStateException.
 */
package com.sollevia.login.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.login.R;
import com.sollevia.view.widgets.GridViewForScrollView;

public class CompleteProfessionFragment_ViewBinding implements Unbinder {

    private CompleteProfessionFragment target;

    public CompleteProfessionFragment_ViewBinding(CompleteProfessionFragment target, View source) {
        this.target = target;

        target.gvChooseProfession = Utils.findRequiredViewAsType(source, R.id.gv_choose_profession, "field 'gvChooseProfession'", GridViewForScrollView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        CompleteProfessionFragment target = this.target;
        this.target = null;

        target.gvChooseProfession = null;
    }
}
