/*
 * Finds the five preview views in the inflated layout by id and assigns them to the fragment's
 * fields, then clears them again on unbind. The fragment calls unbind from onDestroyView, so the
 * fields are valid only between view creation and destruction.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class FchMultiImagesComposeDialogFragment_ViewBinding implements Unbinder {
  private FchMultiImagesComposeDialogFragment target;

  public FchMultiImagesComposeDialogFragment_ViewBinding(FchMultiImagesComposeDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of the wrong type, naming the field
    // in its message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_preview_img, "field 'ivImg'", ImageView.class);
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_moment, "field 'tvMoment'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_wechat, "field 'tvWeChat'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_download, "field 'tvDownload'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_preview_img, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FchMultiImagesComposeDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes any repeated unbind fail fast.
    this.target = null;

    target.ivImg = null;
    target.tvMoment = null;
    target.tvWeChat = null;
    target.tvDownload = null;
    target.clMain = null;
  }
}
