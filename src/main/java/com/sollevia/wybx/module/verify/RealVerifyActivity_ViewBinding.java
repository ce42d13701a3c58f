/*
 * Binds the views of RealVerifyActivity. Each field is found by id under a root view and cast to
 * its declared type, and unbind drops those references again.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class RealVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RealVerifyActivity target;

  public RealVerifyActivity_ViewBinding(RealVerifyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealVerifyActivity_ViewBinding(RealVerifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field description in its error when a view is missing
    // or has the wrong type.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", BxsCommonButton.class);
    target.rlFgShow = Utils.findRequiredViewAsType(source, R.id.rl_fg_show, "field 'rlFgShow'", RelativeLayout.class);
    target.rlBgShow = Utils.findRequiredViewAsType(source, R.id.rl_bg_show, "field 'rlBgShow'", RelativeLayout.class);
    target.imvFgShow = Utils.findRequiredViewAsType(source, R.id.imv_fg_show, "field 'imvFgShow'", ImageView.class);
    target.imvBgShow = Utils.findRequiredViewAsType(source, R.id.imv_bg_show, "field 'imvBgShow'", ImageView.class);
    target.tvUploadStatusFg = Utils.findRequiredViewAsType(source, R.id.tv_upload_status_fg, "field 'tvUploadStatusFg'", TextView.class);
    target.tvReTakePhotoFg = Utils.findRequiredViewAsType(source, R.id.tv_re_take_photo_fg, "field 'tvReTakePhotoFg'", TextView.class);
    target.rlFgStatus = Utils.findRequiredViewAsType(source, R.id.rl_fg_status, "field 'rlFgStatus'", RelativeLayout.class);
    target.tvUploadStatusBg = Utils.findRequiredViewAsType(source, R.id.tv_upload_status_bg, "field 'tvUploadStatusBg'", TextView.class);
    target.tvReTakePhotoBg = Utils.findRequiredViewAsType(source, R.id.tv_re_take_photo_bg, "field 'tvReTakePhotoBg'", TextView.class);
    target.rlBgStatus = Utils.findRequiredViewAsType(source, R.id.rl_bg_status, "field 'rlBgStatus'", RelativeLayout.class);
    target.tvErrorTipsFg = Utils.findRequiredViewAsType(source, R.id.tv_error_tips_fg, "field 'tvErrorTipsFg'", TextView.class);
    target.tvErrorTipsBg = Utils.findRequiredViewAsType(source, R.id.tv_error_tips_bg, "field 'tvErrorTipsBg'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    RealVerifyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.btnCommit = null;
    target.rlFgShow = null;
    target.rlBgShow = null;
    target.imvFgShow = null;
    target.imvBgShow = null;
    target.tvUploadStatusFg = null;
    target.tvReTakePhotoFg = null;
    target.rlFgStatus = null;
    target.tvUploadStatusBg = null;
    target.tvReTakePhotoBg = null;
    target.rlBgStatus = null;
    target.tvErrorTipsFg = null;
    target.tvErrorTipsBg = null;
    target.tvTips = null;
  }
}
