/*
 * Links MvpExpertAlreadyFocusFragment to its views: the constructor finds the refresh layout and
 * the empty layout in source by id and assigns them to the fragment's fields, and unbind sets both
 * back to null.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class MvpExpertAlreadyFocusFragment_ViewBinding implements Unbinder {

    private MvpExpertAlreadyFocusFragment target;

    @UiThread
    public MvpExpertAlreadyFocusFragment_ViewBinding(MvpExpertAlreadyFocusFragment target, View source) {
        this.target = target;

        target.srlAlreadyFocus = Utils.findRequiredViewAsType(source, R.id.srl_expert_already_focus, "field 'srlAlreadyFocus'", BxsSmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MvpExpertAlreadyFocusFragment target = this.target;
        // A second unbind throws, because the first one cleared target before nulling the view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlAlreadyFocus = null;
        target.emptyLayout = null;
    }
}
