/*
 * Looks up each child view the list item needs inside a source view and assigns it to the matching
 * field, then nulls those fields again on unbind. A second unbind throws.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class AlreadyPayTrainingBattalionItem_ViewBinding implements Unbinder {
  private AlreadyPayTrainingBattalionItem target;

  /**
   * The item is itself a View, so it serves as the root searched for its own children.
   */
  public AlreadyPayTrainingBattalionItem_ViewBinding(AlreadyPayTrainingBattalionItem target) {
    this(target, target);
  }

  public AlreadyPayTrainingBattalionItem_ViewBinding(AlreadyPayTrainingBattalionItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error message.
    target.imvTbIcon = Utils.findRequiredViewAsType(source, R.id.imv_tb_icon, "field 'imvTbIcon'", ImageView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSignUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_number, "field 'tvSignUpNumber'", TextView.class);
    target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvCashbackAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_already_pay, "field 'tvCashbackAlreadyPay'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    AlreadyPayTrainingBattalionItem target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The item drops its references to its child views here, so any later use of these fields hits
    // null.
    target.imvTbIcon = null;
    target.tvClassNumber = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvSignUpNumber = null;
    target.tvStudyStatus = null;
    target.llContentContainer = null;
    target.tvCashbackAlreadyPay = null;
    target.btnEvaluate = null;
  }
}
