/*
 * Binds the error layout, list and pull-to-refresh container of a LiveFragment from its inflated
 * root view into the fragment's fields, and sets them back to null on unbind, which may succeed
 * only once per binding.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view has another
        // type; the quoted field name is used in that error message.
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.lvLiveMain = Utils.findRequiredViewAsType(source, R.id.lv_live_main, "field 'lvLiveMain'", ListView.class);
        target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // A second unbind on the same binding fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorLayout = null;
        target.lvLiveMain = null;
        target.ptrDisplay = null;
    }
}
