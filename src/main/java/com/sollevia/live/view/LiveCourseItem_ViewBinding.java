/*
 * Fills the nine view fields of LiveCourseItem by resource id from a root view, and nulls them all
 * on unbind. The one-argument constructor uses the item itself as the root, matching the
 * ButterKnife.bind(this) call in onFinishInflate. Each lookup fails at once if the id is missing
 * or the view has another type, naming the field in the message. unbind may run only once.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.live.R;

public class LiveCourseItem_ViewBinding implements Unbinder {
    private LiveCourseItem target;

    public LiveCourseItem_ViewBinding(LiveCourseItem target) {
        this(target, target);
    }

    public LiveCourseItem_ViewBinding(LiveCourseItem target, View source) {
        this.target = target;

        target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.wtPlayStatus = Utils.findRequiredViewAsType(source, R.id.wt_play_status, "field 'wtPlayStatus'", WyTag.class);
        target.wtCourseCount = Utils.findRequiredViewAsType(source, R.id.wt_course_count, "field 'wtCourseCount'", WyTag.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The divider field is a plain View, so this lookup skips the type check.
        target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
        target.tvAdvanceTime = Utils.findRequiredViewAsType(source, R.id.tv_advance_time, "field 'tvAdvanceTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveCourseItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.imvColumnIcon = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvContent = null;
        target.wtPlayStatus = null;
        target.wtCourseCount = null;
        target.tvPrice = null;
        target.lineHorizontal = null;
        target.tvAdvanceTime = null;
    }
}
