/*
 * Assigns each view field of an ItemShoppingCourse by looking up its id under a source view. The
 * lookup fails if a view is missing or has the wrong type. unbind nulls the same fields again and
 * may be called only once per instance.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

public class ItemShoppingCourse_ViewBinding implements Unbinder {
  private ItemShoppingCourse target;

  public ItemShoppingCourse_ViewBinding(ItemShoppingCourse target) {
    // With one argument, the row itself serves as the root that ids are looked up under.
    this(target, target);
  }

  public ItemShoppingCourse_ViewBinding(ItemShoppingCourse target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the view is missing or of
    // another type.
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
    // The divider is looked up as a plain View, so no type cast is checked for it.
    target.viewLineDiv = Utils.findRequiredView(source, R.id.view_line_div, "field 'viewLineDiv'");
  }

  @Override
  public void unbind() {
    ItemShoppingCourse target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer holds the row.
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
