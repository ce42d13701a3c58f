/*
 * Assigns the twelve views of a GoodColumnItem from required id lookups and nulls them all on
 * unbind. The one-argument constructor passes the item as its own source, because the item is the
 * view that holds its layout. Each lookup fails, naming the field in its message, when the id is
 * absent or the view has another type, so the layout must contain all twelve. unbind clears the
 * target reference before the fields, so a repeated unbind throws instead of running twice.
 */
package com.sollevia.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;

public class GoodColumnItem_ViewBinding implements Unbinder {
  private GoodColumnItem target;

  public GoodColumnItem_ViewBinding(GoodColumnItem target) {
    this(target, target);
  }

  public GoodColumnItem_ViewBinding(GoodColumnItem target, View source) {
    this.target = target;

    // The found view is cast to the given class, so a type mismatch in the layout surfaces here
    // rather than at first use.
    target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAlreadyStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_study_num, "field 'tvAlreadyStudyNum'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    // Must be filled before GoodColumnItem reads this view's paint to set the strike-through.
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
    target.imvVipTag = Utils.findRequiredViewAsType(source, R.id.imv_vip_tag, "field 'imvVipTag'", ImageView.class);
    // Must be a BxsCommonButton. GoodColumnItem also casts its background to ButtonBackground.
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodColumnItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvColumnIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvAlreadyStudyNum = null;
    target.llContentContainer = null;
    target.tvRealPrice = null;
    target.tvTag = null;
    target.tvNewCourseTag = null;
    target.imvVipTag = null;
    target.btnEvaluate = null;
    target.tvClassNumber = null;
  }
}
