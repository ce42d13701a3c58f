/*
 * Binds CommunityCommentView's view fields to the views with matching ids in its inflated layout
 * and clears them again on unbind. ButterKnife.bind(this) in the view's init reaches the
 * one-argument constructor, which uses the view as its own source. Every lookup is required, so a
 * missing id or a view of the wrong type makes binding throw with a message naming the field.
 */
package com.sollevia.bigcontent.peerhelp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.bigcontent.R;

public class CommunityCommentView_ViewBinding implements Unbinder {
  private CommunityCommentView target;

  public CommunityCommentView_ViewBinding(CommunityCommentView target) {
    this(target, target);
  }

  public CommunityCommentView_ViewBinding(CommunityCommentView target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.imvSelectImage = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imvSelectImage'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.rvSelectImage = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rvSelectImage'", RelativeLayout.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityCommentView target = this.target;
    // Unbinding is allowed only once; a second call throws. Afterwards every bound field is null,
    // so the view's methods that touch those fields would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvComment = null;
    target.imvSelectImage = null;
    target.tvImageNum = null;
    target.rvSelectImage = null;
    target.rvAddImage = null;
    target.panelRoot = null;
  }
}
