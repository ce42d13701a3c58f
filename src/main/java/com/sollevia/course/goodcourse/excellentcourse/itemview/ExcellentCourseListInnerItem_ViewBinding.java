/*
 * Binds and releases the four view fields of an ExcellentCourseListInnerItem by id, using the same
 * ids its @BindView annotations name.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class ExcellentCourseListInnerItem_ViewBinding implements Unbinder {
  private ExcellentCourseListInnerItem target;

  public ExcellentCourseListInnerItem_ViewBinding(ExcellentCourseListInnerItem target) {
    this(target, target);
  }

  /**
   * Every lookup is required; a missing id or a wrong view class stops construction with an error
   * naming the field.
   */
  public ExcellentCourseListInnerItem_ViewBinding(ExcellentCourseListInnerItem target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
    target.llCourseListContainer = Utils.findRequiredViewAsType(source, R.id.ll_course_list_container, "field 'llCourseListContainer'", LinearLayout.class);
    target.clCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_course_more, "field 'clCourseMore'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseListInnerItem target = this.target;
    // target doubles as the unbound flag, so a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the title, banner, list container and "more" area, so the item keeps no view
    // references.
    target.tvTitle = null;
    target.imvBanner = null;
    target.llCourseListContainer = null;
    target.clCourseMore = null;
  }
}
