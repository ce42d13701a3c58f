/*
 * Connects ExcellentCourseHotRankingInnerItem to its rank container. The view is found by required
 * id within a source view, which defaults to the item itself. unbind nulls the field once.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseHotRankingInnerItem_ViewBinding implements Unbinder {
  private ExcellentCourseHotRankingInnerItem target;

  public ExcellentCourseHotRankingInnerItem_ViewBinding(ExcellentCourseHotRankingInnerItem target) {
    this(target, target);
  }

  public ExcellentCourseHotRankingInnerItem_ViewBinding(ExcellentCourseHotRankingInnerItem target,
      View source) {
    this.target = target;

    target.llCourseRankContainer = Utils.findRequiredViewAsType(source, R.id.ll_course_rank_container, "field 'llCourseRankContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseHotRankingInnerItem target = this.target;
    // With target already cleared by an earlier unbind, this throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCourseRankContainer = null;
  }
}
