/*
 * Binds MedalListItem's single medalView field to the medal_view child and clears it on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.signmain.view.MedalListView;
import com.sollevia.wybx.R;

public class MedalListItem_ViewBinding implements Unbinder {
    private MedalListItem target;

    public MedalListItem_ViewBinding(MedalListItem target) {
        this(target, target);
    }

    public MedalListItem_ViewBinding(MedalListItem target, View source) {
        this.target = target;

        // The lookup is cast to MedalListView, so the layout's medal_view must be that type.
        target.medalView = Utils.findRequiredViewAsType(source, R.id.medal_view, "field 'medalView'", MedalListView.class);
    }

    @Override
    public void unbind() {
        MedalListItem target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.medalView = null;
    }
}
