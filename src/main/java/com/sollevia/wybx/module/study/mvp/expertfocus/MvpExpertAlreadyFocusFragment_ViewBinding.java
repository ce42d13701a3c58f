/*
 * Binds the already-followed fragment's pull frame, list and empty layout into its fields by id
 * and type in the constructor. unbind sets those fields back to null. A second unbind throws,
 * because the first one clears the target.
 */
package com.sollevia.wybx.module.study.mvp.expertfocus;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpExpertAlreadyFocusFragment_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can reach the fields. Its null value marks bindings that have already
     * been cleared.
     */
    private MvpExpertAlreadyFocusFragment target;

    public MvpExpertAlreadyFocusFragment_ViewBinding(MvpExpertAlreadyFocusFragment mvpExpertAlreadyFocusFragment, View view) {
        this.target = mvpExpertAlreadyFocusFragment;
        // A required lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        mvpExpertAlreadyFocusFragment.ptrFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptr_expert_already_content, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        mvpExpertAlreadyFocusFragment.lvAlreadyFocus = Utils.findRequiredViewAsType(view, R.id.lv_fragment_expert_already_focus, "field 'lvAlreadyFocus'", ListView.class);
        mvpExpertAlreadyFocusFragment.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        MvpExpertAlreadyFocusFragment mvpExpertAlreadyFocusFragment = this.target;
        if (mvpExpertAlreadyFocusFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so even this unbind leaves the binder marked as used.
        this.target = null;
        mvpExpertAlreadyFocusFragment.ptrFrameLayout = null;
        mvpExpertAlreadyFocusFragment.lvAlreadyFocus = null;
        mvpExpertAlreadyFocusFragment.emptyLayout = null;
    }
}
