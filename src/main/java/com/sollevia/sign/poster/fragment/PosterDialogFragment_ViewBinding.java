/*
 * Fills fifteen view fields of a PosterDialogFragment from its inflated layout and clears them
 * again. The constructor looks each view up by id under the given root view and casts it to the
 * type the field expects. unbind nulls the same fields so the fragment no longer holds the view
 * tree. It can succeed only once per instance, because it also clears the stored target and a
 * second call finds it null.
 */
package com.sollevia.sign.poster.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class PosterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private PosterDialogFragment target;

  public PosterDialogFragment_ViewBinding(PosterDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is of another type, so the layout must contain every one of these ids.
    target.vpPreviewPoster = Utils.findRequiredViewAsType(source, R.id.vp_new_preview_poster, "field 'vpPreviewPoster'", ViewPager.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_sign_poster_left_arrow, "field 'rlLeft'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_sign_poster_right_arrow, "field 'rlRight'", RelativeLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_sign_poster_customer, "field 'tvCustomer'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_sign_poster_more, "field 'tvMore'", TextView.class);
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_moment, "field 'tvMoment'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_wechat, "field 'tvWechat'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_download, "field 'tvDownload'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_new_preview_poster_qrcode, "field 'ivQrCode'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_new_preview_poster_info, "field 'ivInfo'", ImageView.class);
    // rlPoster receives the ConstraintLayout with id cl_new_preview_poster, so the fragment's
    // field must accept that class.
    target.rlPoster = Utils.findRequiredViewAsType(source, R.id.cl_new_preview_poster, "field 'rlPoster'", ConstraintLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_count, "field 'tvCount'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_sign_poster_page, "field 'tvPage'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_sign_preview_poster, "field 'clMain'", ConstraintLayout.class);
    target.rlShareCount = Utils.findRequiredViewAsType(source, R.id.rl_poster_share_count, "field 'rlShareCount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target cleared before the fields are nulled, so a
    // second call throws instead of running again.
    PosterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are all null, so code that runs after unbind must not
    // use them.
    target.vpPreviewPoster = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tvCustomer = null;
    target.tvMore = null;
    target.tvMoment = null;
    target.tvWechat = null;
    target.tvDownload = null;
    target.ivQrCode = null;
    target.ivInfo = null;
    target.rlPoster = null;
    target.tvCount = null;
    target.tvPage = null;
    target.clMain = null;
    target.rlShareCount = null;
  }
}
