/*
 * Implements ButterKnife's Unbinder for CourseEntranceIconView. It assigns the item's three view
 * fields from required id lookups in a source view, and clears them in unbind. The one-argument
 * form searches the item's own hierarchy.
 */
package com.sollevia.course.goodcourse.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseEntranceIconView_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null until unbind runs.
     */
    private CourseEntranceIconView target;

    public CourseEntranceIconView_ViewBinding(CourseEntranceIconView target) {
        this(target, target);
    }

    public CourseEntranceIconView_ViewBinding(CourseEntranceIconView target, View source) {
        this.target = target;

        // Required lookups; the quoted description appears in the error raised when an id is
        // absent or the view has an unexpected type.
        target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseEntranceIconView target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRedPoint = null;
        target.ivIcon = null;
        target.tvName = null;
    }
}
