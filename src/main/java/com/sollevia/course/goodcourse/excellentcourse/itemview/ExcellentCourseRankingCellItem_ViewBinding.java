/*
 * Looks up the three ranking-row views by id in a source view, assigns them to the row's fields,
 * and clears them in unbind. Construction throws if a view is missing or has the wrong type. A
 * second unbind throws IllegalStateException.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseRankingCellItem_ViewBinding implements Unbinder {
  private ExcellentCourseRankingCellItem target;

  public ExcellentCourseRankingCellItem_ViewBinding(ExcellentCourseRankingCellItem target) {
    this(target, target);
  }

  public ExcellentCourseRankingCellItem_ViewBinding(ExcellentCourseRankingCellItem target,
      View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    target.imvIndex = Utils.findRequiredViewAsType(source, R.id.imv_index, "field 'imvIndex'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseRankingCellItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that a repeated call fails the null check above.
    this.target = null;

    target.imvIndex = null;
    target.tvTitle = null;
    target.tvRankingNumber = null;
  }
}
