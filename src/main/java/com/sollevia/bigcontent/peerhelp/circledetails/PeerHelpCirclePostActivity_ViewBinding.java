/*
 * Binds each view field of PeerHelpCirclePostActivity to its layout view by id and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one accepts any root view.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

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

public class PeerHelpCirclePostActivity_ViewBinding implements Unbinder {
  private PeerHelpCirclePostActivity activity;

  public PeerHelpCirclePostActivity_ViewBinding(PeerHelpCirclePostActivity target) {
    // Searches the whole window, so setContentView must already have run or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public PeerHelpCirclePostActivity_ViewBinding(PeerHelpCirclePostActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given type. The quoted field name appears in that message.
    target.edtCommunityPostContent = Utils.findRequiredViewAsType(source, R.id.edt_communitypost_content, "field 'edtCommunityPostContent'", EditText.class);
    target.rvSelectImage = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rvSelectImage'", RelativeLayout.class);
    target.addImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'addImgRecyclerView'", AddImgRecyclerView.class);
    target.imvSelectImage = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imvSelectImage'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_leftcount, "field 'tvLeftCount'", TextView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
  }

  @Override
  public void unbind() {
    PeerHelpCirclePostActivity target = this.activity;
    // Unbinding twice fails here because the first call nulls the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulls every bound field, so the activity must not touch these views after unbind.
    target.edtCommunityPostContent = null;
    target.rvSelectImage = null;
    target.addImgRecyclerView = null;
    target.imvSelectImage = null;
    target.tvImageNum = null;
    target.tvLeftCount = null;
    target.panelRoot = null;
    target.tvCancel = null;
    target.tvPost = null;
  }
}
