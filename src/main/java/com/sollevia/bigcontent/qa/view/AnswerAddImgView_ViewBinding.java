/*
 * Wires AnswerAddImgView's annotated fields to the child views of a view tree, and clears them
 * again. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. unbind nulls the same fields and may run only once per binding.
 */
package com.sollevia.bigcontent.qa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class AnswerAddImgView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private AnswerAddImgView target;

  /**
   * Uses the target itself as the root to search, since the view inflates its own layout into
   * itself.
   */
  public AnswerAddImgView_ViewBinding(AnswerAddImgView target) {
    this(target, target);
  }

  /**
   * Each description string names the field in the error thrown when its view is missing or
   * mistyped.
   */
  public AnswerAddImgView_ViewBinding(AnswerAddImgView target, View source) {
    this.target = target;

    target.imvSelectImage = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imvSelectImage'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.rvSelectImage = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rvSelectImage'", RelativeLayout.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    // lineTop is kept as a plain View, so no type check is made for it.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.tvAnonymous = Utils.findRequiredViewAsType(source, R.id.tv_anonymous, "field 'tvAnonymous'", TextView.class);
      target.tvSelectCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_course,
              "field 'tvSelectCourse'", BxsCommonButton.class);
    target.ifCloseSelectCourse = Utils.findRequiredViewAsType(source, R.id.if_close_select_course,
            "field 'ifCloseSelectCourse'", IconFont.class);
  }

  @Override
  public void unbind() {
    AnswerAddImgView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the view.
    this.target = null;

    target.imvSelectImage = null;
    target.tvImageNum = null;
    target.rvSelectImage = null;
    target.rvAddImage = null;
    target.panelRoot = null;
    target.lineTop = null;
    target.tvAnonymous = null;
    target.tvSelectCourse = null;
    target.ifCloseSelectCourse = null;
  }
}
