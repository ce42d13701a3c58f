/*
 * ButterKnife binding for the dialog medal cell. The constructor looks up each of the four views
 * by id and assigns it to the cell's field, and unbind clears them again.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class MedalDialogListCellItem_ViewBinding implements Unbinder {
    private MedalDialogListCellItem target;

    /**
     * Uses the cell itself as the view tree to search.
     */
    public MedalDialogListCellItem_ViewBinding(MedalDialogListCellItem target) {
        this(target, target);
    }

    public MedalDialogListCellItem_ViewBinding(MedalDialogListCellItem target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of the wrong type, with the field name in
        // the message.
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
        target.ivWore = Utils.findRequiredViewAsType(source, R.id.iv_wore, "field 'ivWore'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBarRate = Utils.findRequiredViewAsType(source, R.id.progress_bar_rate, "field 'progressBarRate'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MedalDialogListCellItem target = this.target;
        // A second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMedal = null;
        target.ivWore = null;
        target.tvTitle = null;
        target.progressBarRate = null;
    }
}
