/*
 * Assigns SignShareCertificateActivity's certificate image, close icon and three action text
 * fields from views found by id under a source view. Lookup fails at once if any view is missing
 * or has another type, so the activity never holds a partly bound set. unbind() nulls every field
 * so the activity stops referring to its views.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class SignShareCertificateActivity_ViewBinding implements Unbinder {
  private SignShareCertificateActivity target;

  public SignShareCertificateActivity_ViewBinding(SignShareCertificateActivity target) {
    // Without an explicit source, views are looked up under the activity's decor view, which
    // contains the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignShareCertificateActivity_ViewBinding(SignShareCertificateActivity target,
      View source) {
    this.target = target;

    // Each lookup passes the field's name so that a failure message can say which binding broke.
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_sign_certificate, "field 'ivCertificate'", ImageView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_sign_certificate_back, "field 'icClose'", IconFont.class);
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_sign_certificate_moment, "field 'tvMoment'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_sign_certificate_wechat, "field 'tvWechat'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_sign_certificate_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    SignShareCertificateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCertificate = null;
    target.icClose = null;
    target.tvMoment = null;
    target.tvWechat = null;
    target.tvDownload = null;
  }
}
