/*
 * ButterKnife binding that assigns the fragment's scroll view and icon layout by id when
 * constructed, and sets them to null in unbind. Construction fails if either view is missing or
 * has the wrong type.
 */
package com.sollevia.crm.fragment.huoke;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.crm.R;

public class CrmHuokeMainFragment_ViewBinding implements Unbinder {
    private CrmHuokeMainFragment target;

    public CrmHuokeMainFragment_ViewBinding(CrmHuokeMainFragment fragment, View source) {
        this.target = fragment;

        fragment.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsvMain'", NestedScrollView.class);
        fragment.iifMoreTool = Utils.findRequiredViewAsType(source, R.id.iif_more_tool, "field 'iifMoreTool'", BXIconInfoLayout.class);
    }

    @Override
    public void unbind() {
        CrmHuokeMainFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvMain = null;
        target.iifMoreTool = null;
    }
}
