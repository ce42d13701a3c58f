/*
 * Looks up the eleven views of TrainingBattalionItem by layout id and stores each in the item's
 * matching field. unbind sets all eleven back to null and may be called once per binder.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class TrainingBattalionItem_ViewBinding implements Unbinder {
  private TrainingBattalionItem target;

  public TrainingBattalionItem_ViewBinding(TrainingBattalionItem target) {
    // The item serves as both target and search root, so its own layout has to already contain
    // every id below.
    this(target, target);
  }

  public TrainingBattalionItem_ViewBinding(TrainingBattalionItem target, View source) {
    this.target = target;

    // Any id that is missing under source, or whose view has a different class, makes this
    // constructor throw. The quoted field name identifies which one failed.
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
    // The evaluate button is requested as BxsCommonButton, so the layout has to use that class or
    // a subclass of it for this id.
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    TrainingBattalionItem target = this.target;
    // The target is read and cleared first, so a repeated unbind throws instead of nulling fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
