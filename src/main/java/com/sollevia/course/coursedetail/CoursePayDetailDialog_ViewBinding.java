/*
 * Binds the twelve views of a course payment dialog into that dialog's fields, and clears them
 * again in unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must already be set. The two-argument constructor accepts any root view. Every
 * lookup is required, so a missing id or a view of the wrong type fails during construction with a
 * message that names the field. unbind may run only once, and it nulls each field so that the
 * dialog stops holding its views.
 */
package com.sollevia.course.coursedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class CoursePayDetailDialog_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; once it is null, the binding counts as cleared.
     */
    private CoursePayDetailDialog target;

    public CoursePayDetailDialog_ViewBinding(CoursePayDetailDialog target) {
        // The decor view is the window's root, so it also contains the layout set through
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CoursePayDetailDialog_ViewBinding(CoursePayDetailDialog target, View source) {
        this.target = target;

        target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.bslCoupon = Utils.findRequiredViewAsType(source, R.id.bsl_coupon, "field 'bslCoupon'", BxsSingleLineListItem.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
        target.tvGemOffsetText = Utils.findRequiredViewAsType(source, R.id.tv_gem_offset_text, "field 'tvGemOffsetText'", TextView.class);
        target.ifGemSelected = Utils.findRequiredViewAsType(source, R.id.if_gem_selected, "field 'ifGemSelected'", IconFont.class);
        target.tagCoupon = Utils.findRequiredViewAsType(source, R.id.tag_coupon, "field 'tagCoupon'", WyTag.class);
    }

    @Override
    public void unbind() {
        CoursePayDetailDialog target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCourseIcon = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvRealPrice = null;
        target.bslCoupon = null;
        target.tvServer = null;
        target.tvBuyPrice = null;
        target.btnBuy = null;
        target.tvGemOffsetText = null;
        target.ifGemSelected = null;
        target.tagCoupon = null;
    }
}
