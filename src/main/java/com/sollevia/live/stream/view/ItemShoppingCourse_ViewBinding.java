/*
 * Assigns the sixteen view fields of an ItemShoppingCourse from views found by id in a source
 * view, and nulls them in unbind. The one-argument constructor searches the target itself. Each
 * lookup is required and throws, naming the field, if the id is missing or the type does not
 * match. The binding can be cleared only once.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class ItemShoppingCourse_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null as the cleared marker.
     */
    private ItemShoppingCourse target;

    public ItemShoppingCourse_ViewBinding(ItemShoppingCourse target) {
        // Delegates with the target as the source view, so ids are looked up within the row
        // itself.
        this(target, target);
    }

    public ItemShoppingCourse_ViewBinding(ItemShoppingCourse target, View source) {
        this.target = target;

        // The declared class must match the view's actual type; a mismatch throws instead of
        // assigning a wrong view.
        target.ifChooseCourse = Utils.findRequiredViewAsType(source, R.id.if_choose_course, "field 'ifChooseCourse'", IconFont.class);
        target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAlreadyStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_study_num, "field 'tvAlreadyStudyNum'", TextView.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
        target.tvCourseFree = Utils.findRequiredViewAsType(source, R.id.tv_course_free, "field 'tvCourseFree'", TextView.class);
        target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
        target.tvExcellentCourseTag1 = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_tag_1, "field 'tvExcellentCourseTag1'", TextView.class);
        target.tvExcellentCourseTag2 = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_tag_2, "field 'tvExcellentCourseTag2'", TextView.class);
        target.tvExcellentCourseTag3 = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_tag_3, "field 'tvExcellentCourseTag3'", TextView.class);
        target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
        // Uses the untyped lookup because the field is a plain View, so any view with this id is
        // accepted.
        target.viewLineDiv = Utils.findRequiredView(source, R.id.view_line_div, "field 'viewLineDiv'");
    }

    @Override
    public void unbind() {
        ItemShoppingCourse target = this.target;
        // Rejects a repeated unbind instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so the target's views are
        // released and the binding no longer holds the row.
        this.target = null;

        target.ifChooseCourse = null;
        target.imvColumnIcon = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvName = null;
        target.tvAlreadyStudyNum = null;
        target.tvRealPrice = null;
        target.tvTag = null;
        target.tvNewCourseTag = null;
        target.tvCourseFree = null;
        target.tvClassNumber = null;
        target.tvExcellentCourseTag1 = null;
        target.tvExcellentCourseTag2 = null;
        target.tvExcellentCourseTag3 = null;
        target.tvRankingNumber = null;
        target.viewLineDiv = null;
    }
}
