/*
 * Connects the nine view fields of a CommunityCommentView to child views found by resource id, and
 * later disconnects them. The two-argument constructor looks up each required view under a source
 * view, checks its class and assigns it to the matching field. unbind() sets the same fields back
 * to null and can succeed only once.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.wybx.R;

public class CommunityCommentView_ViewBinding implements Unbinder {
  private CommunityCommentView target;

  /**
   * The view is its own search root, matching ButterKnife.bind(this) after the comment layout has
   * been inflated into it.
   */
  public CommunityCommentView_ViewBinding(CommunityCommentView target) {
    this(target, target);
  }

  /**
   * A missing id, or a view that is not of the requested class, makes the lookup throw, and the
   * error names the quoted field. Both the custom AddImgRecyclerView and the
   * KPSwitchPanelLinearLayout must be declared with exactly these classes in the layout.
   */
  public CommunityCommentView_ViewBinding(CommunityCommentView target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imv_select_image = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imv_select_image'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.rvSelectImage = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rvSelectImage'", RelativeLayout.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
    target.llSelectImage = Utils.findRequiredViewAsType(source, R.id.ll_select_image, "field 'llSelectImage'", LinearLayout.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityCommentView target = this.target;
    // Clearing target first is what makes a repeated unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvComment = null;
    target.llContent = null;
    target.imv_select_image = null;
    target.tvImageNum = null;
    target.rvSelectImage = null;
    target.rvAddImage = null;
    target.llSelectImage = null;
    target.panelRoot = null;
  }
}
