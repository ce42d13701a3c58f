/*
 * Looks up each of PersonalCardActivity's views by id inside a source view tree and stores them in
 * the activity's fields, then clears those fields again in unbind. The one-argument constructor
 * takes the window's decor view as the source, so it only finds the views once the activity's
 * content view has been set. Each lookup throws when the id is missing or the view is not of the
 * stated class, and the quoted field name appears in the message. unbind works once; a second call
 * throws because target is already null.
 */
package com.sollevia.wybx.module.me.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.overscrollview.NewOverScrollView;

public class PersonalCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private PersonalCardActivity target;

  /**
   * Binds against the whole window, so every id below must exist somewhere in the activity's
   * current layout.
   */
  public PersonalCardActivity_ViewBinding(PersonalCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCardActivity_ViewBinding(PersonalCardActivity target, View source) {
    this.target = target;

    target.backFinish = Utils
        .findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvPreview = Utils
        .findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.rlTitle = Utils
        .findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The field keeps the spelling rlHeadModle while the id is rl_head_model, so renaming either
    // one means changing the id string or the field reference here as well.
    target.rlHeadModle = Utils
        .findRequiredViewAsType(source, R.id.rl_head_model, "field 'rlHeadModle'", RelativeLayout.class);
    target.imvHeader = Utils
        .findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlMineCertify = Utils
        .findRequiredViewAsType(source, R.id.rl_mine_certify, "field 'rlMineCertify'",
            LinearLayout.class);
    target.tvPhoneNum = Utils
        .findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.llPhone = Utils
        .findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.scOverscroll = Utils
        .findRequiredViewAsType(source, R.id.sc_overscroll, "field 'scOverscroll'",
            NewOverScrollView.class);
    target.rlShare = Utils
        .findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.rlName = Utils
        .findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", LinearLayout.class);
    // The field tvVertify is bound to the id tv_ceritfy; the two spellings differ and both must
    // stay in step with the layout and the activity.
    target.tvVertify = Utils
        .findRequiredViewAsType(source, R.id.tv_ceritfy, "field 'tvVertify'", TextView.class);
    target.rlsex = Utils
        .findRequiredViewAsType(source, R.id.rl_sex, "field 'rlsex'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llQrCode = Utils
        .findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    target.llPreviewBg = Utils
        .findRequiredViewAsType(source, R.id.ll_preview_bg, "field 'llPreviewBg'", LinearLayout.class);
    target.tvRealName = Utils
        .findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.llRealName = Utils
        .findRequiredViewAsType(source, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    target.llJobMessage = Utils
        .findRequiredViewAsType(source, R.id.ll_job_message, "field 'llJobMessage'",
            LinearLayout.class);
    target.llCommonAddress = Utils
        .findRequiredViewAsType(source, R.id.ll_common_address, "field 'llCommonAddress'",
            LinearLayout.class);
    // The two RecyclerViews are only looked up here; no layout manager or adapter is attached.
    target.rvPersonalPic = Utils
        .findRequiredViewAsType(source, R.id.rv_personal_pic, "field 'rvPersonalPic'",
            RecyclerView.class);
    target.rvPlanbook = Utils
        .findRequiredViewAsType(source, R.id.rv_personal_plan_book, "field 'rvPlanbook'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalCardActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind call fail
    // here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's view tree be released even while this
    // binding object is still referenced; any field added in the constructor needs a matching line
    // here.
    target.backFinish = null;
    target.tvPreview = null;
    target.rlTitle = null;
    target.rlHeadModle = null;
    target.imvHeader = null;
    target.tvName = null;
    target.rlMineCertify = null;
    target.tvPhoneNum = null;
    target.llPhone = null;
    target.scOverscroll = null;
    target.rlShare = null;
    target.rlName = null;
    target.tvVertify = null;
    target.rlsex = null;
    target.tvSex = null;
    target.llQrCode = null;
    target.llPreviewBg = null;
    target.tvRealName = null;
    target.llRealName = null;
    target.llJobMessage = null;
    target.llCommonAddress = null;
    target.rvPersonalPic = null;
    target.rvPlanbook = null;
  }
}
