/*
 * Binds the tab name view of a LiveSubItem by id and clears it on unbind. A missing or mistyped
 * view throws while the binding is built, and a second unbind throws since the target is already
 * gone.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveSubItem_ViewBinding implements Unbinder {
    private LiveSubItem target;

    public LiveSubItem_ViewBinding(LiveSubItem target) {
        this(target, target);
    }

    public LiveSubItem_ViewBinding(LiveSubItem target, View source) {
        this.target = target;

        target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveSubItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, binding a tab would fail on the null text view.
        target.tvTabName = null;
    }
}
