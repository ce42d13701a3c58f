/*
 * Binds the views of the qualification-success screen to fields of its activity, and later clears
 * them again. The one-argument constructor passes the window's decor view to the two-argument one.
 * That constructor looks up each id under the root view with Utils.findRequiredViewAsType, casts
 * the view to its widget type and stores it on the target. unbind may run once after construction:
 * it clears the stored target first and then sets every field to null, so a second call throws.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QualificationAuthenticSuccessNewsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and set to null by unbind,
   * which uses that null to detect a repeated unbind.
   */
  private QualificationAuthenticSuccessNewsActivity target;

  public QualificationAuthenticSuccessNewsActivity_ViewBinding(
      QualificationAuthenticSuccessNewsActivity target) {
    // The lookup covers the whole window content, so the activity's layout must already be in its
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationAuthenticSuccessNewsActivity_ViewBinding(
      QualificationAuthenticSuccessNewsActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing under source or the view is not of the given
    // class. The quoted field description names the failing field in that error.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imvHeadSuc = Utils.findRequiredViewAsType(source, R.id.imv_head_suc, "field 'imvHeadSuc'", ImageView.class);
    target.imvProveFinish = Utils.findRequiredViewAsType(source, R.id.imv_prove_finish, "field 'imvProveFinish'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvVeifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_veify_status, "field 'tvVeifyStatus'", TextView.class);
    target.llVeifyStatus = Utils.findRequiredViewAsType(source, R.id.ll_veify_status, "field 'llVeifyStatus'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
    target.tvStep2Status = Utils.findRequiredViewAsType(source, R.id.tv_step_2_status, "field 'tvStep2Status'", TextView.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.tvVertify = Utils.findRequiredViewAsType(source, R.id.tv_vertify, "field 'tvVertify'", TextView.class);
    target.tvQualificationNext = Utils.findRequiredViewAsType(source, R.id.tv_qualification_next, "field 'tvQualificationNext'", TextView.class);
    target.tvQualifyService = Utils.findRequiredViewAsType(source, R.id.tv_qualify_service, "field 'tvQualifyService'", TextView.class);
    target.tvVerifyStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_verify_status_2, "field 'tvVerifyStatus2'", TextView.class);
    target.tvVerifySuc = Utils.findRequiredViewAsType(source, R.id.tv_verify_suc, "field 'tvVerifySuc'", TextView.class);
    // rl_verif_status is the only RelativeLayout bound here. The layout's view with this id must
    // really be a RelativeLayout, or the cast fails.
    target.rl_verif_status = Utils.findRequiredViewAsType(source, R.id.rl_verif_status, "field 'rl_verif_status'", RelativeLayout.class);
    target.tvTagStep1Status = Utils.findRequiredViewAsType(source, R.id.tv_tag_step1_status, "field 'tvTagStep1Status'", TextView.class);
    target.tvTagStep2Status = Utils.findRequiredViewAsType(source, R.id.tv_tag_step2_status, "field 'tvTagStep2Status'", TextView.class);
  }

  @Override
  public void unbind() {
    QualificationAuthenticSuccessNewsActivity target = this.target;
    // Fails fast on a second call, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its hold on the activity even while the
    // local copy is still used below.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that touches
    // these views after unbind sees null.
    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.imvHeadSuc = null;
    target.imvProveFinish = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvVeifyStatus = null;
    target.llVeifyStatus = null;
    target.layoutContent = null;
    target.llPic = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep2Status = null;
    target.llVerify = null;
    target.tvVertify = null;
    target.tvQualificationNext = null;
    target.tvQualifyService = null;
    target.tvVerifyStatus2 = null;
    target.tvVerifySuc = null;
    target.rl_verif_status = null;
    target.tvTagStep1Status = null;
    target.tvTagStep2Status = null;
  }
}
