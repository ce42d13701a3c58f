/*
 * Fills and clears the view fields of ExcellentCourseReadBookItem. The constructor looks up each
 * child view by id under the given root and assigns it to the matching field, and unbind sets each
 * of those fields back to null. The one-argument constructor searches the item itself.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class ExcellentCourseReadBookItem_ViewBinding implements Unbinder {
  private ExcellentCourseReadBookItem target;

  public ExcellentCourseReadBookItem_ViewBinding(ExcellentCourseReadBookItem target) {
    // Passes the item as both the target and the root to search for views.
    this(target, target);
  }

  public ExcellentCourseReadBookItem_ViewBinding(ExcellentCourseReadBookItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or the view has a different type. A layout change that drops or retypes one of these
    // views therefore breaks the bind.
    target.imvBookIcon = Utils.findRequiredViewAsType(source, R.id.imv_book_icon, "field 'imvBookIcon'", ImageView.class);
    target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
    target.tvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnUnLock = Utils.findRequiredViewAsType(source, R.id.btn_unlock, "field 'btnUnLock'", BxsCommonButton.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseReadBookItem target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seven fields that the constructor assigned.
    target.imvBookIcon = null;
    target.tvNewCourseTag = null;
    target.tvBookType = null;
    target.tvTitle = null;
    target.tvName = null;
    target.btnUnLock = null;
    target.llContentContainer = null;
  }
}
