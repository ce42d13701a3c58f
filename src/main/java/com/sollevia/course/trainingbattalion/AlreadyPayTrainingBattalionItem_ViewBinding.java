/*
 * Assigns the nine view fields of an AlreadyPayTrainingBattalionItem from views found by id under
 * a source view. unbind sets all nine fields back to null.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.course.R;

public class AlreadyPayTrainingBattalionItem_ViewBinding implements Unbinder {
  private AlreadyPayTrainingBattalionItem target;

  /**
   * Uses the item itself as the source, so the lookups search the item's own inflated children.
   */
  public AlreadyPayTrainingBattalionItem_ViewBinding(AlreadyPayTrainingBattalionItem target) {
    this(target, target);
  }

  public AlreadyPayTrainingBattalionItem_ViewBinding(AlreadyPayTrainingBattalionItem target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different class; the quoted text
    // names the field in that error.
    target.imvTbIcon = Utils.findRequiredViewAsType(source, R.id.imv_tb_icon, "field 'imvTbIcon'", ImageView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSignUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_number, "field 'tvSignUpNumber'", TextView.class);
    target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvCashbackAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_already_pay, "field 'tvCashbackAlreadyPay'", TextView.class);
    // The view must be a BxsCommonButton, and bindCover later also casts its background to
    // ButtonBackground.
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    AlreadyPayTrainingBattalionItem target = this.target;
    // A second unbind throws. After the first one, every field is null, so the item must be bound
    // again before bindCover can run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
