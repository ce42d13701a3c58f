/*
 * Connects an ExcellentCourseItem's view fields to the children of a source view by resource id,
 * and later clears them. Both constructors look up every child straight away, so a layout that
 * lacks any listed id fails when the binding is built. unbind nulls the same set of fields, so the
 * item holds no view references afterwards.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


/**
 * Each instance serves one target, and the target reference also serves as the flag that unbind
 * checks to see whether it is still bound.
 */
public class ExcellentCourseItem_ViewBinding implements Unbinder {
  private ExcellentCourseItem target;

  /**
   * Form for a target that is itself the root view, so the ids are searched for inside the target.
   */
  public ExcellentCourseItem_ViewBinding(ExcellentCourseItem target) {
    this(target, target);
  }

  /**
   * source is the view searched for the ids. It is passed separately because it need not be the
   * object whose fields are assigned.
   */
  public ExcellentCourseItem_ViewBinding(ExcellentCourseItem target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent or the view is not of the
    // given class. The quoted string only labels that error with the field name.
    target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imvVipTag = Utils.findRequiredViewAsType(source, R.id.imv_vip_tag, "field 'imvVipTag'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAlreadyStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_study_num, "field 'tvAlreadyStudyNum'", TextView.class);
    target.rlContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_content_container, "field 'rlContentContainer'", RelativeLayout.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
    target.tvCourseFree = Utils.findRequiredViewAsType(source, R.id.tv_course_free, "field 'tvCourseFree'", TextView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvExcellentCourseTag1 = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_tag1, "field 'tvExcellentCourseTag1'", TextView.class);
    target.tvExcellentCourseTag2 = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_tag2, "field 'tvExcellentCourseTag2'", TextView.class);
    target.tvExcellentCourseTag3 = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_tag3, "field 'tvExcellentCourseTag3'", TextView.class);
    target.llPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_price_container, "field 'llPriceContainer'", LinearLayout.class);
    target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
    target.llStudyContainer = Utils.findRequiredViewAsType(source, R.id.ll_study_container, "field 'llStudyContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseItem target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding can be undone only once.
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the target keeps no references
    // to the inflated views.
    target.imvColumnIcon = null;
    target.tvTitle = null;
    target.imvVipTag = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvAlreadyStudyNum = null;
    target.rlContentContainer = null;
    target.tvRealPrice = null;
    target.tvTag = null;
    target.tvNewCourseTag = null;
    target.tvCourseFree = null;
    target.tvClassNumber = null;
    target.tvExcellentCourseTag1 = null;
    target.tvExcellentCourseTag2 = null;
    target.tvExcellentCourseTag3 = null;
    target.llPriceContainer = null;
    target.tvRankingNumber = null;
    target.llStudyContainer = null;
  }
}
