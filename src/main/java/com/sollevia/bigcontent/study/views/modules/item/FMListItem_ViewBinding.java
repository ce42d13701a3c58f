/*
 * Attaches FMListItem's four view fields to child views found by id and clears them on unbind. The
 * one-argument constructor looks the views up inside the item itself, and unbind may be called
 * only once.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class FMListItem_ViewBinding implements Unbinder {
    private FMListItem target;

    public FMListItem_ViewBinding(FMListItem target) {
        this(target, target);
    }

    public FMListItem_ViewBinding(FMListItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        target.imvHotPic = Utils.findRequiredViewAsType(source, R.id.imv_hot_pic, "field 'imvHotPic'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FMListItem target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the item's references to its child views.
        target.tvReadNum = null;
        target.tvHotTitle = null;
        target.imvHotPic = null;
        target.tvTag = null;
    }
}
