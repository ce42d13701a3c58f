/*
 * Connects an AlreadyBuyCourseFragment to three child views found under a given root. The
 * constructor looks up each view by id and assigns it to the matching fragment field, and unbind()
 * sets those fields back to null. The constructor must run before the fragment reads the fields,
 * and unbind() may run only once per binding.
 */
package com.sollevia.wybx.module.goodcourses.buycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class AlreadyBuyCourseFragment_ViewBinding implements Unbinder {
    private AlreadyBuyCourseFragment target;

    public AlreadyBuyCourseFragment_ViewBinding(AlreadyBuyCourseFragment alreadyBuyCourseFragment, View view) {
        this.target = alreadyBuyCourseFragment;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // root has no view with this id. A layout missing any of the three ids therefore fails
        // here.
        alreadyBuyCourseFragment.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        alreadyBuyCourseFragment.rvAlreadyBuyCourse = Utils.findRequiredViewAsType(view, R.id.rv_already_buy_course, "field 'rvAlreadyBuyCourse'", LoadMoreRecyclerView.class);
        alreadyBuyCourseFragment.ptrFramelayout = Utils.findRequiredViewAsType(view, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AlreadyBuyCourseFragment alreadyBuyCourseFragment = this.target;
        if (alreadyBuyCourseFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        alreadyBuyCourseFragment.emptyLayout = null;
        alreadyBuyCourseFragment.rvAlreadyBuyCourse = null;
        alreadyBuyCourseFragment.ptrFramelayout = null;
    }
}
