/*
 * Connects the annotated view fields of CertificateUploadComponentView to child views by id and
 * clears them again on unbind. The one-argument constructor searches inside the target itself,
 * while the two-argument one searches the given source view.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class CertificateUploadComponentView_ViewBinding implements Unbinder {
  private CertificateUploadComponentView target;

  public CertificateUploadComponentView_ViewBinding(CertificateUploadComponentView target) {
    this(target, target);
  }

  public CertificateUploadComponentView_ViewBinding(CertificateUploadComponentView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all nine views with these types.
    target.ivError = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'ivError'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeftStatus = Utils.findRequiredViewAsType(source, R.id.tv_left_status, "field 'tvLeftStatus'", TextView.class);
    target.ivLeftDrop = Utils.findRequiredViewAsType(source, R.id.iv_left_drop, "field 'ivLeftDrop'", ImageView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightStatus = Utils.findRequiredViewAsType(source, R.id.tv_right_status, "field 'tvRightStatus'", TextView.class);
    target.tvRightDrop = Utils.findRequiredViewAsType(source, R.id.iv_right_drop, "field 'tvRightDrop'", ImageView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateUploadComponentView target = this.target;
    // A second unbind throws, because the first one set target to null; the fields are then
    // cleared so the component keeps no views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivError = null;
    target.ivLeft = null;
    target.tvLeftStatus = null;
    target.ivLeftDrop = null;
    target.tvLeftName = null;
    target.ivRight = null;
    target.tvRightStatus = null;
    target.tvRightDrop = null;
    target.tvRightName = null;
  }
}
