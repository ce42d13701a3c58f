/*
 * Binds the image view and its RelativeLayout container by id to the fragment's imvBg and rv
 * fields, throwing an exception naming the field if either is missing.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyPicTextDetailFragment_ViewBinding implements Unbinder {
    private StudyPicTextDetailFragment target;

    public StudyPicTextDetailFragment_ViewBinding(StudyPicTextDetailFragment target, View source) {
        this.target = target;

        target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rv'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyPicTextDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target makes any later unbind throw instead of clearing the fields twice.
        this.target = null;

        target.imvBg = null;
        target.rv = null;
    }
}
