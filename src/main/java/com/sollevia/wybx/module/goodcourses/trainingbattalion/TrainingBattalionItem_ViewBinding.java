/*
 * Links each view field of TrainingBattalionItem to its view in the row's layout and clears those
 * fields again on unbind. ButterKnife.bind finds this class by its name, so the class name must
 * keep matching the item class.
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

public class TrainingBattalionItem_ViewBinding implements Unbinder {
  private TrainingBattalionItem target;

  /**
   * The item is itself a view, so it is also the tree in which the ids are searched.
   */
  public TrainingBattalionItem_ViewBinding(TrainingBattalionItem target) {
    this(target, target);
  }

  public TrainingBattalionItem_ViewBinding(TrainingBattalionItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that error message.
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
    TrainingBattalionItem target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the bindings count as released even if something
    // fails afterwards.
    this.target = null;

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
