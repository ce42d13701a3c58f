/*
 * Connects QualificationAuthenticSuccessActivity's @BindView fields to their views: each field is
 * looked up by id in a root view and assigned. unbind clears the same fields and the stored
 * target. The constructors must run before any field is used, and unbind may run only once per
 * binding.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class QualificationAuthenticSuccessActivity_ViewBinding implements Unbinder {
  private QualificationAuthenticSuccessActivity target;

  public QualificationAuthenticSuccessActivity_ViewBinding(
      QualificationAuthenticSuccessActivity target) {
    // The single-argument form uses the window's decor view as the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationAuthenticSuccessActivity_ViewBinding(
      QualificationAuthenticSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imvHeadSuc = Utils.findRequiredViewAsType(source, R.id.imv_head_suc, "field 'imvHeadSuc'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.slCertificationStatus = Utils.findRequiredViewAsType(source, R.id.sl_certification_status, "field 'slCertificationStatus'", BxsSingleLineListItem.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.btnCertificationAgain = Utils.findRequiredViewAsType(source, R.id.btn_certification_again, "field 'btnCertificationAgain'", BxsCommonButton.class);
    target.tvQualifyService = Utils.findRequiredViewAsType(source, R.id.tv_qualify_service, "field 'tvQualifyService'", TextView.class);
  }

  @Override
  public void unbind() {
    QualificationAuthenticSuccessActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadSuc = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.slCertificationStatus = null;
    target.layoutContent = null;
    target.btnCertificationAgain = null;
    target.tvQualifyService = null;
  }
}
