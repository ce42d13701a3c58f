/*
 * Binds AllSuperVisorSearchActivity's RecyclerView field by id and clears it on unbind. The
 * one-argument constructor uses the window's decor view as the root for the lookup.
 */
package com.sollevia.live.mvp.allsupervisor;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class AllSuperVisorSearchActivity_ViewBinding implements Unbinder {
    private AllSuperVisorSearchActivity target;

    public AllSuperVisorSearchActivity_ViewBinding(AllSuperVisorSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllSuperVisorSearchActivity_ViewBinding(AllSuperVisorSearchActivity target, View source) {
        this.target = target;
        // Throws when no view with this id exists or when it is not a RecyclerView.
        target.rvAllSupervisor = Utils.findRequiredViewAsType(source,  R.id.rv_all_supervisor, "field 'rvAllSupervisor'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllSuperVisorSearchActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvAllSupervisor = null;
    }
}
