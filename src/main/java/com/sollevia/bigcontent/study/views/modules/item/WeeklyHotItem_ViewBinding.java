/*
 * Fills the four view fields of a weekly-hot row from its view tree by resource id and nulls them
 * on unbind. A missing view or one of the wrong type fails with the field's name in the message.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class WeeklyHotItem_ViewBinding implements Unbinder {
    private WeeklyHotItem target;

    public WeeklyHotItem_ViewBinding(WeeklyHotItem target) {
        // Searches the row itself, which holds these children.
        this(target, target);
    }

    public WeeklyHotItem_ViewBinding(WeeklyHotItem target, View source) {
        this.target = target;

        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        target.imvHotPic = Utils.findRequiredViewAsType(source, R.id.imv_hot_pic, "field 'imvHotPic'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        WeeklyHotItem target = this.target;
        // Clearing the target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReadNum = null;
        target.tvHotTitle = null;
        target.imvHotPic = null;
        target.tvTag = null;
    }
}
