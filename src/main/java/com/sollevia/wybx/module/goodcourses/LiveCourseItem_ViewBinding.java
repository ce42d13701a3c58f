/*
 * Connects LiveCourseItem's nine view fields to the views with matching ids under a source view,
 * and clears all nine on unbind; the one-argument constructor searches the target itself.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class LiveCourseItem_ViewBinding implements Unbinder {

    private LiveCourseItem target;

    public LiveCourseItem_ViewBinding(LiveCourseItem target) {
        this(target, target);
    }

    public LiveCourseItem_ViewBinding(LiveCourseItem target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing or the view has a different class, with
        // the field name in the message; the two tags must be WyTag views.
        target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.wtPlayStatus = Utils.findRequiredViewAsType(source, R.id.wt_play_status, "field 'wtPlayStatus'", WyTag.class);
        target.wtCourseCount = Utils.findRequiredViewAsType(source, R.id.wt_course_count, "field 'wtCourseCount'", WyTag.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The divider is a plain View field, so it is found without a type check.
        target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
        target.tvAdvanceTime = Utils.findRequiredViewAsType(source, R.id.tv_advance_time, "field 'tvAdvanceTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveCourseItem t = this.target;
        // Unbinding works once: target is nulled before the fields, so a repeated call throws
        // instead of clearing again.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.imvColumnIcon = null;
        t.tvTitle = null;
        t.tvName = null;
        t.tvContent = null;
        t.wtPlayStatus = null;
        t.wtCourseCount = null;
        t.tvPrice = null;
        t.lineHorizontal = null;
        t.tvAdvanceTime = null;
    }
}
