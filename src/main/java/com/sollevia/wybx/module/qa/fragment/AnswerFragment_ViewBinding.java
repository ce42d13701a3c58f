/*
 * Connects AnswerFragment's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each view by ID and type and stores it in the matching field. unbind
 * sets those fields back to null and may run only once per binding.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.view.AnswerAddImgView;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  /**
   * Each lookup throws if the ID is missing from source or the view has another type, so the
   * layout must contain all eight views. keyboardPanel is not set here.
   */
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_content_left, "field 'tvContentLeft'", TextView.class);
    target.answerAddImgView = Utils.findRequiredViewAsType(source, R.id.answerAddImgView, "field 'answerAddImgView'", AnswerAddImgView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", KPSwitchRootLinearLayout.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPost = null;
    target.tvTitle = null;
    target.edtContent = null;
    target.tvContentLeft = null;
    target.answerAddImgView = null;
    target.rootView = null;
    target.tvCenterTitle = null;
  }
}
