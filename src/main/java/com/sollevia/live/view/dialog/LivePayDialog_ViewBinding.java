/*
 * Connects LivePayDialog's annotated view fields to the views in its content. The one-argument
 * constructor searches the dialog window's decor view, while the two-argument one looks each id up
 * under the given root and casts it to the field's type. unbind nulls the same sixteen fields and
 * drops the target, and may be called only once.
 */
package com.sollevia.live.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LivePayDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the check in unbind relies on this.
   */
  private LivePayDialog target;

  public LivePayDialog_ViewBinding(LivePayDialog target) {
    // Searches from the decor view, which holds the content set in onCreate; binding before
    // setContentView would find none of the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LivePayDialog_ViewBinding(LivePayDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field through the description string, when an id
    // is missing or its view has another class, so every id listed here must exist in the layout
    // with a matching view type.
    target.rlDialogLivePayClose = Utils.findRequiredViewAsType(source, R.id.rl_dialog_live_pay_close, "field 'rlDialogLivePayClose'", RelativeLayout.class);
    target.ivDialogLivePayHead = Utils.findRequiredViewAsType(source, R.id.iv_dialog_live_pay_head, "field 'ivDialogLivePayHead'", ImageView.class);
    target.ivDialogLivePayLv = Utils.findRequiredViewAsType(source, R.id.iv_dialog_live_pay_lv, "field 'ivDialogLivePayLv'", ImageView.class);
    target.tvDialogLivePayName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_name, "field 'tvDialogLivePayName'", TextView.class);
    target.tvDialogLivePayPrestige = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_prestige, "field 'tvDialogLivePayPrestige'", TextView.class);
    target.tvDialogLivePayFans = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_fans, "field 'tvDialogLivePayFans'", TextView.class);
    target.tvDialogLivePayGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_gold_num, "field 'tvDialogLivePayGoldNum'", TextView.class);
    target.tvDialogLivePayRemain = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_remain, "field 'tvDialogLivePayRemain'", TextView.class);
    target.tvDialogLivePayRecharge = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_recharge, "field 'tvDialogLivePayRecharge'", TextView.class);
    target.btnLiveDialogPay = Utils.findRequiredViewAsType(source, R.id.btn_live_dialog_pay, "field 'btnLiveDialogPay'", Button.class);
    target.tvDialogLivePayOriginal = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_original, "field 'tvDialogLivePayOriginal'", TextView.class);
    target.tvDialogLivePayCourse = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_course_name, "field 'tvDialogLivePayCourse'", TextView.class);
    target.tvDialogLivePayTeacher = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_pay_course_teacher, "field 'tvDialogLivePayTeacher'", TextView.class);
    target.btnLiveDialogPayCourse = Utils.findRequiredViewAsType(source, R.id.btn_live_dialog_pay_course, "field 'btnLiveDialogPayCourse'", Button.class);
    target.llDialogLivePayCourseDetail = Utils.findRequiredViewAsType(source, R.id.ll_dialog_live_pay_course_detail, "field 'llDialogLivePayCourseDetail'", LinearLayout.class);
    target.rlDialogLivePayHead = Utils.findRequiredViewAsType(source, R.id.rl_dialog_live_pay_head, "field 'rlDialogLivePayHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivePayDialog target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the check above catches repeat calls.
    this.target = null;

    // Nulling the fields releases the views held by the dialog; its click handlers and updateViews
    // must not run after this.
    target.rlDialogLivePayClose = null;
    target.ivDialogLivePayHead = null;
    target.ivDialogLivePayLv = null;
    target.tvDialogLivePayName = null;
    target.tvDialogLivePayPrestige = null;
    target.tvDialogLivePayFans = null;
    target.tvDialogLivePayGoldNum = null;
    target.tvDialogLivePayRemain = null;
    target.tvDialogLivePayRecharge = null;
    target.btnLiveDialogPay = null;
    target.tvDialogLivePayOriginal = null;
    target.tvDialogLivePayCourse = null;
    target.tvDialogLivePayTeacher = null;
    target.btnLiveDialogPayCourse = null;
    target.llDialogLivePayCourseDetail = null;
    target.rlDialogLivePayHead = null;
  }
}
