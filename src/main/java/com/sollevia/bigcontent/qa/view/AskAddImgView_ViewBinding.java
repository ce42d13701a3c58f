/*
 * Wires AskAddImgView's annotated fields to child views found by id under a source view, and
 * clears them again. Each lookup fails at once if the id is absent, naming the field in its
 * message, and the typed lookups also check the class. unbind nulls every field and can run only
 * once per binder.
 */
package com.sollevia.bigcontent.qa.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.view.widgets.IconFont;

public class AskAddImgView_ViewBinding implements Unbinder {
  private AskAddImgView target;

  public AskAddImgView_ViewBinding(AskAddImgView target) {
    // Uses the view itself as the root to search, matching ButterKnife.bind(this) inside
    // AskAddImgView.
    this(target, target);
  }

  public AskAddImgView_ViewBinding(AskAddImgView target, View source) {
    this.target = target;

    target.imvSelectImage = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imvSelectImage'", IconFont.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.rvSelectImage = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rvSelectImage'", RelativeLayout.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    // Only a plain View is needed here, so no type check applies.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.anonymousContainer = Utils.findRequiredView(source, R.id.anonymous_container, "field 'anonymousContainer'");
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.tv_anonymous, "field 'anonymous'", IconFont.class);
    target.anonymousTip = Utils.findRequiredViewAsType(source, R.id.tv_anonymous_tip, "field 'anonymousTip'", TextView.class);
  }

  @Override
  public void unbind() {
    AskAddImgView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws rather than nulling again.
    this.target = null;

    target.imvSelectImage = null;
    target.tvImageNum = null;
    target.rvSelectImage = null;
    target.rvAddImage = null;
    target.panelRoot = null;
    target.lineTop = null;
    target.anonymousContainer = null;
    target.anonymous = null;
    target.anonymousTip = null;
  }
}
