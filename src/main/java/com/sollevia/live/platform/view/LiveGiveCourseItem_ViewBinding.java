/*
 * Looks up the course count, name, left count, received count, share button and off mark of a
 * LiveGiveCourseItem in a source view and stores them in its fields. Unbind nulls all six fields.
 * The one-argument constructor uses the item as the source.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveGiveCourseItem_ViewBinding implements Unbinder {
    private LiveGiveCourseItem target;

    public LiveGiveCourseItem_ViewBinding(LiveGiveCourseItem target) {
        this(target, target);
    }

    /**
     * Each lookup fails if its id is missing from the source view or the view found has a
     * different type. The field string names the field in that error.
     */
    public LiveGiveCourseItem_ViewBinding(LiveGiveCourseItem target, View source) {
        this.target = target;

        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_name, "field 'tvCourseName'", TextView.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_buy_num, "field 'tvBuyNum'", TextView.class);
        target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_receive_num, "field 'tvReceiveNum'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_item_live_give_course_share, "field 'btnShare'", Button.class);
        target.ivOff = Utils.findRequiredViewAsType(source, R.id.iv_item_live_give_course_off, "field 'ivOff'", ImageView.class);
    }

    @Override
    public void unbind() {
        LiveGiveCourseItem target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseNum = null;
        target.tvCourseName = null;
        target.tvBuyNum = null;
        target.tvReceiveNum = null;
        target.btnShare = null;
        target.ivOff = null;
    }
}
