/*
 * Ties MedalListCellItem's three view fields to the views with matching ids under a source view,
 * and clears them again on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MedalListCellItem_ViewBinding implements Unbinder {
    private MedalListCellItem target;

    public MedalListCellItem_ViewBinding(MedalListCellItem target) {
        // The item itself is the source, since the cell is the view that contains these children.
        this(target, target);
    }

    public MedalListCellItem_ViewBinding(MedalListCellItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into that error message.
        target.mMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mMedal'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mRate = Utils.findRequiredViewAsType(source, R.id.progress_bar_rate, "field 'mRate'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MedalListCellItem target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMedal = null;
        target.mTitle = null;
        target.mRate = null;
    }
}
