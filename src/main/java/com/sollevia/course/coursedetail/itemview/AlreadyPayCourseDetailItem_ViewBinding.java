/*
 * Looks up the detail row's six child views by id, stores them in the item's fields, and clears
 * those fields on unbind. Each lookup requires a view with the stated id and type to be present.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class AlreadyPayCourseDetailItem_ViewBinding implements Unbinder {
    private AlreadyPayCourseDetailItem target;

    public AlreadyPayCourseDetailItem_ViewBinding(AlreadyPayCourseDetailItem target) {
        // The item itself is the root searched for the views.
        this(target, target);
    }

    public AlreadyPayCourseDetailItem_ViewBinding(AlreadyPayCourseDetailItem target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        AlreadyPayCourseDetailItem target = this.target;
        // Unbinding twice throws, since target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.imvBanner = null;
        target.tvContent = null;
        target.lineBottom = null;
        target.tvTag = null;
    }
}
