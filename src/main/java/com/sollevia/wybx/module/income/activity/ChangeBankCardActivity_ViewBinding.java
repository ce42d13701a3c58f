/*
 * Links ChangeBankCardActivity's @BindView fields to views in its layout and clears them again.
 * Each lookup throws, naming the field, if the id is missing or the view has a different type.
 * unbind() nulls every field and throws on a second call.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.OnlyDeleteEditText;

public class ChangeBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), so it also serves as the already-unbound flag.
   */
  private ChangeBankCardActivity target;

  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target) {
    // Searches under the window's decor view, so this constructor only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when R.id.if_gantan is absent or is
    // not an IconFont; each lookup below follows the same rule.
    target.ifGantan = Utils.findRequiredViewAsType(source, R.id.if_gantan, "field 'ifGantan'", IconFont.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    target.tvChangeCardStep1 = Utils.findRequiredViewAsType(source, R.id.tv_change_card_step1, "field 'tvChangeCardStep1'", TextView.class);
    target.tvUnbindCard = Utils.findRequiredViewAsType(source, R.id.tv_unbind_card, "field 'tvUnbindCard'", TextView.class);
    target.tvChangeCardStep2 = Utils.findRequiredViewAsType(source, R.id.tv_change_card_step2, "field 'tvChangeCardStep2'", TextView.class);
    target.tvBindNewCard = Utils.findRequiredViewAsType(source, R.id.tv_bind_new_card, "field 'tvBindNewCard'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", OnlyDeleteEditText.class);
    target.llPasswordContainer = Utils.findRequiredViewAsType(source, R.id.ll_password_container, "field 'llPasswordContainer'", LinearLayout.class);
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ChangeBankCardActivity target = this.target;
    // Reading and then clearing target makes a second unbind() throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected after unbind, even if this binding
    // object is still held.
    target.ifGantan = null;
    target.tvTips = null;
    target.rlTips = null;
    target.tvChangeCardStep1 = null;
    target.tvUnbindCard = null;
    target.tvChangeCardStep2 = null;
    target.tvBindNewCard = null;
    target.etPwd = null;
    target.llPasswordContainer = null;
    target.btnNextStep = null;
  }
}
