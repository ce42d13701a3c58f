/*
 * Connects the views of a CompleteUserInfoEndActivity screen to the activity's fields and later
 * clears those fields again, as a ButterKnife Unbinder. Construction fills every field from one
 * view tree. A single later call to unbind sets each field back to null.
 */
package com.sollevia.wybx.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.numberpicker.SimpleNumberPicker;
import com.sollevia.wybx.R;

public class CompleteUserInfoEndActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CompleteUserInfoEndActivity target;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  public CompleteUserInfoEndActivity_ViewBinding(CompleteUserInfoEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteUserInfoEndActivity_ViewBinding(CompleteUserInfoEndActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. It fails at
    // once if the view is missing or has another type, and the quoted field name is used in that
    // error message.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.rlGeneralHead = Utils.findRequiredViewAsType(source, R.id.rl_general_head, "field 'rlGeneralHead'", RelativeLayout.class);
    target.tvCompleteJobLevel = Utils.findRequiredViewAsType(source, R.id.tv_complete_job_level, "field 'tvCompleteJobLevel'", TextView.class);
    target.llCompleteJobLevel = Utils.findRequiredViewAsType(source, R.id.ll_complete_job_level, "field 'llCompleteJobLevel'", LinearLayout.class);
    target.etCompleteJobNum = Utils.findRequiredViewAsType(source, R.id.et_complete_job_num, "field 'etCompleteJobNum'", EditText.class);
    target.tvCompleteUserInfoFinish = Utils.findRequiredViewAsType(source, R.id.tv_complete_user_info_finish, "field 'tvCompleteUserInfoFinish'", TextView.class);
    target.completeUserInfoNumberPicker = Utils.findRequiredViewAsType(source, R.id.complete_user_info_number_picker, "field 'completeUserInfoNumberPicker'", SimpleNumberPicker.class);
  }

  /**
   * Throws if called twice. The target reference is dropped before the fields, so even a partly
   * finished unbind counts as done.
   */
  @Override
  public void unbind() {
    CompleteUserInfoEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.tvTitleHead = null;
    target.rlGeneralHead = null;
    target.tvCompleteJobLevel = null;
    target.llCompleteJobLevel = null;
    target.etCompleteJobNum = null;
    target.tvCompleteUserInfoFinish = null;
    target.completeUserInfoNumberPicker = null;
  }
}
