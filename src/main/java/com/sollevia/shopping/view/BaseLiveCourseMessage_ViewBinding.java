/*
 * Connects the picture and three text views of BaseLiveCourseMessage to its fields by id, and can
 * later release them. It keeps the target so that unbind can clear the same object it filled.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class BaseLiveCourseMessage_ViewBinding implements Unbinder {

    private BaseLiveCourseMessage target;

    /**
     * Uses the target view itself as the place to search for its child views.
     */
    public BaseLiveCourseMessage_ViewBinding(BaseLiveCourseMessage target) {
        this(target, target);
    }

    public BaseLiveCourseMessage_ViewBinding(BaseLiveCourseMessage target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or has a different view type, so the course
        // layout must hold all four.
        target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseLiveCourseMessage target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.ivCoursePic = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvCoursePrice = null;

    }
}
