/*
 * Fills five view fields of a PreviewForWebDialogFragment from its layout and clears them again.
 * Each lookup throws an exception naming the field if the id is missing or the view has another
 * type. unbind nulls the fields and the stored target, so calling it twice throws.
 */
package com.sollevia.sign.poster.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class PreviewForWebDialogFragment_ViewBinding implements Unbinder {
  private PreviewForWebDialogFragment target;

  public PreviewForWebDialogFragment_ViewBinding(PreviewForWebDialogFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_preview_img, "field 'ivImg'", ImageView.class);
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_moment, "field 'tvMoment'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_wechat, "field 'tvWeChat'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_download, "field 'tvDownload'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_preview_img, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and then cleared, so the null check above catches any
    // repeated call.
    PreviewForWebDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvMoment = null;
    target.tvWeChat = null;
    target.tvDownload = null;
    target.clMain = null;
  }
}
