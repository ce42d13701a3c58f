/*
 * Fills the view fields of an ExcellentCourseLiveAnnounceItem with views found under a root view,
 * and clears them again on unbind. The constructor looks up each view by resource id and expected
 * class, and unbind may run only once per binding.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseLiveAnnounceItem_ViewBinding implements Unbinder {
    /**
     * Holds the item whose fields were filled. Unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private ExcellentCourseLiveAnnounceItem target;

    public ExcellentCourseLiveAnnounceItem_ViewBinding(ExcellentCourseLiveAnnounceItem target) {
        // With no separate root given, the item itself is searched for its child views.
        this(target, target);
    }

    public ExcellentCourseLiveAnnounceItem_ViewBinding(ExcellentCourseLiveAnnounceItem target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, makes the constructor
        // fail with the field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvLiveStartTime = Utils.findRequiredViewAsType(source, R.id.tv_live_start_time, "field 'tvLiveStartTime'", TextView.class);
        target.tvQuickSee = Utils.findRequiredViewAsType(source, R.id.tv_quick_see, "field 'tvQuickSee'", TextView.class);
        target.llQuickSee = Utils.findRequiredViewAsType(source, R.id.ll_quick_see, "field 'llQuickSee'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseLiveAnnounceItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call hits the check
        // above and throws.
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.tvLiveStartTime = null;
        target.tvQuickSee = null;
        target.llQuickSee = null;
        target.llContainer = null;
    }
}
