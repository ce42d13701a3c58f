/*
 * Connects the fragment's view fields to the views in its inflated layout: the constructor finds
 * each view by id and checks its type, and unbind sets all eleven fields back to null so the
 * fragment no longer holds them. An instance may be unbound only once.
 */
package com.sollevia.wybx.module.goodcourses.coursedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class GraduationDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets this to null, which marks the binding as
   * already released.
   */
  private GraduationDialogFragment target;

  public GraduationDialogFragment_ViewBinding(GraduationDialogFragment target, View source) {
    this.target = target;

    // Each lookup requires that a view with the given id exists and has the stated class; the
    // quoted field name identifies the failing field in the error.
    target.rlGraduationAll = Utils.findRequiredViewAsType(source, R.id.rl_graduation_all, "field 'rlGraduationAll'", RelativeLayout.class);
    target.ifGraduationClose = Utils.findRequiredViewAsType(source, R.id.if_graduation_close, "field 'ifGraduationClose'", IconFont.class);
    target.rlGraduation = Utils.findRequiredViewAsType(source, R.id.rl_graduation, "field 'rlGraduation'", RelativeLayout.class);
    target.tvGraduationMoment = Utils.findRequiredViewAsType(source, R.id.tv_graduation_moment, "field 'tvGraduationMoment'", TextView.class);
    target.tvGraduationWechat = Utils.findRequiredViewAsType(source, R.id.tv_graduation_wechat, "field 'tvGraduationWechat'", TextView.class);
    target.tvGraduationDownload = Utils.findRequiredViewAsType(source, R.id.tv_graduation_download, "field 'tvGraduationDownload'", TextView.class);
    target.ivGraduationBackground = Utils.findRequiredViewAsType(source, R.id.iv_graduation_background, "field 'ivGraduationBackground'", ImageView.class);
    target.ivGraduationHead = Utils.findRequiredViewAsType(source, R.id.iv_graduation_head, "field 'ivGraduationHead'", ImageView.class);
    target.tvGraduationName = Utils.findRequiredViewAsType(source, R.id.tv_graduation_name, "field 'tvGraduationName'", TextView.class);
    target.tvGraduationPapalName = Utils.findRequiredViewAsType(source, R.id.tv_graduation_papal_name, "field 'tvGraduationPapalName'", TextView.class);
    target.rlGraduationShare = Utils.findRequiredViewAsType(source, R.id.rl_graduation_share, "field 'rlGraduationShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GraduationDialogFragment target = this.target;
    // Unbinding is allowed once: a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the layout's views.
    target.rlGraduationAll = null;
    target.ifGraduationClose = null;
    target.rlGraduation = null;
    target.tvGraduationMoment = null;
    target.tvGraduationWechat = null;
    target.tvGraduationDownload = null;
    target.ivGraduationBackground = null;
    target.ivGraduationHead = null;
    target.tvGraduationName = null;
    target.tvGraduationPapalName = null;
    target.rlGraduationShare = null;
  }
}
