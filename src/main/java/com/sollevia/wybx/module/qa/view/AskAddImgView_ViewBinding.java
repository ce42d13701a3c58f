/*
 * Assigns each @BindView field of AskAddImgView from the inflated ask layout and nulls the fields
 * on unbind; the view's ButterKnife.bind(this) call reaches this class by name. A missing ID or a
 * view of the wrong type throws during binding, so the layout must contain all nine views.
 */
package com.sollevia.wybx.module.qa.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class AskAddImgView_ViewBinding implements Unbinder {
  private AskAddImgView target;

  public AskAddImgView_ViewBinding(AskAddImgView target) {
    // The view is its own search root because its layout is inflated into it.
    this(target, target);
  }

  public AskAddImgView_ViewBinding(AskAddImgView target, View source) {
    this.target = target;

    target.imvSelectImage = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imvSelectImage'", IconFont.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.rvSelectImage = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rvSelectImage'", RelativeLayout.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    // lineTop and anonymousContainer are looked up as plain View, so only their presence is
    // checked.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.anonymousContainer = Utils.findRequiredView(source, R.id.anonymous_container, "field 'anonymousContainer'");
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.tv_anonymous, "field 'anonymous'", IconFont.class);
    target.anonymousTip = Utils.findRequiredViewAsType(source, R.id.tv_anonymous_tip, "field 'anonymousTip'", TextView.class);
  }

  @Override
  public void unbind() {
    AskAddImgView target = this.target;
    // Calling unbind twice throws; the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
