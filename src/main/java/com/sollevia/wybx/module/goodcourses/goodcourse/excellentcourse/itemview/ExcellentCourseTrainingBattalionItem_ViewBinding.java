/*
 * Fills and clears the eleven view fields of ExcellentCourseTrainingBattalionItem. The constructor
 * looks each field up by id under the given root, and unbind sets all eleven back to null. The
 * only state is target, which unbind clears first.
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

public class ExcellentCourseTrainingBattalionItem_ViewBinding implements Unbinder {
  private ExcellentCourseTrainingBattalionItem target;

  public ExcellentCourseTrainingBattalionItem_ViewBinding(
      ExcellentCourseTrainingBattalionItem target) {
    // Uses the item itself as the root for view lookups.
    this(target, target);
  }

  public ExcellentCourseTrainingBattalionItem_ViewBinding(
      ExcellentCourseTrainingBattalionItem target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if its id is absent from the layout or the
    // view has another type. Because every lookup is required, a layout that drops or retypes one
    // of these eleven views breaks binding.
    target.imvTbIcon = Utils.findRequiredViewAsType(source, R.id.imv_tb_icon, "field 'imvTbIcon'", ImageView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSignUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_number, "field 'tvSignUpNumber'", TextView.class);
    target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
    target.tvCashBack = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tvCashBack'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvCashbackAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_already_pay, "field 'tvCashbackAlreadyPay'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseTrainingBattalionItem target = this.target;
    // Once target has been cleared, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned, in the same set.
    target.imvTbIcon = null;
    target.tvClassNumber = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvSignUpNumber = null;
    target.tvStudyStatus = null;
    target.tvCashBack = null;
    target.tvPrice = null;
    target.llContentContainer = null;
    target.tvCashbackAlreadyPay = null;
    target.btnEvaluate = null;
  }
}
