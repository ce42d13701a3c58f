/*
 * Binds AnswerFragment's view fields by resource id and clears them on unbind. The constructor
 * sets each field, and unbind nulls them and drops the target reference.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.qa.view.AnswerAddImgView;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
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
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above.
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
