/*
 * Binds FMListItem's four view fields to children of a source view by id, and clears them on
 * unbind. A missing or mistyped view makes construction throw. Only one unbind is allowed per
 * binding.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class FMListItem_ViewBinding implements Unbinder {
    private FMListItem target;

    /**
     * Uses the item as its own search root.
     */
    public FMListItem_ViewBinding(FMListItem fMListItem) {
        this(fMListItem, fMListItem);
    }

    public FMListItem_ViewBinding(FMListItem target, View source) {
        this.target = target;

        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        target.imvHotPic = Utils.findRequiredViewAsType(source, R.id.imv_hot_pic, "field 'imvHotPic'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FMListItem target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReadNum = null;
        target.tvHotTitle = null;
        target.imvHotPic = null;
        target.tvTag = null;
    }
}
