/*
 * Binding object that ButterKnife.bind returns for the poster dialog. Its constructor finds each
 * annotated view in the inflated layout and assigns it to the fragment, and unbind clears those
 * fields again.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LivePosterDialogFragment_ViewBinding implements Unbinder {
  private LivePosterDialogFragment target;

  public LivePosterDialogFragment_ViewBinding(LivePosterDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // string names the field in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_preview_img, "field 'ivImg'", ImageView.class);
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_moment, "field 'tvMoment'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_wechat, "field 'tvWechat'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_preview_img_download, "field 'tvDownload'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_preview_img, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePosterDialogFragment target = this.target;
    // Clearing target makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvMoment = null;
    target.tvWechat = null;
    target.tvDownload = null;
    target.clMain = null;
  }
}
