/*
 * Fills the title, marquee and container fields of an ExcellentCourseLiveItem with views looked up
 * under a root view, and sets them back to null on unbind.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.wybx.module.study.view.MarqueeView;

public class ExcellentCourseLiveItem_ViewBinding implements Unbinder {
    private ExcellentCourseLiveItem target;

    public ExcellentCourseLiveItem_ViewBinding(ExcellentCourseLiveItem target) {
        // The item serves as its own root.
        this(target, target);
    }

    public ExcellentCourseLiveItem_ViewBinding(ExcellentCourseLiveItem target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a mismatched class fails here, naming the
        // field.
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.mvLiveModule = Utils.findRequiredViewAsType(source, R.id.mv_live_module, "field 'mvLiveModule'", MarqueeView.class);
        // The view at this id must be an instance of the item class, or the class check fails.
        target.rlLiveModule = Utils.findRequiredViewAsType(source, R.id.rl_live_module, "field 'rlLiveModule'", ExcellentCourseLiveItem.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseLiveItem target = this.target;
        // Unbind clears target first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLiveTitle = null;
        target.mvLiveModule = null;
        target.rlLiveModule = null;
    }
}
