/*
 * Looks up InvitationRecordItem's seven views by id in the given root and assigns them to its
 * fields. Each typed lookup fails if the view is missing or of the wrong type, while the divider
 * is taken as a plain View with no type check. unbind nulls every field and throws if it is called
 * a second time.
 */
package com.sollevia.sign.invitation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class InvitationRecordItem_ViewBinding implements Unbinder {
  private InvitationRecordItem target;

  public InvitationRecordItem_ViewBinding(InvitationRecordItem target) {
    // Uses the item itself as the root to search.
    this(target, target);
  }

  public InvitationRecordItem_ViewBinding(InvitationRecordItem target, View source) {
    this.target = target;

    target.ivInvitationRecordCover = Utils.findRequiredViewAsType(source, R.id.iv_invitation_record_cover, "field 'ivInvitationRecordCover'", ImageView.class);
    target.tvInvitationRecordName = Utils.findRequiredViewAsType(source, R.id.tv_invitation_record_name, "field 'tvInvitationRecordName'", TextView.class);
    target.tvInvitationRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_invitation_record_desc, "field 'tvInvitationRecordDesc'", TextView.class);
    target.tvInvitationRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_invitation_record_time, "field 'tvInvitationRecordTime'", TextView.class);
    target.tvInvitationRecordSignUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_invitation_record_sign_up_number, "field 'tvInvitationRecordSignUpNumber'", TextView.class);
    target.llCheckSignUp = Utils.findRequiredViewAsType(source, R.id.ll_check_sign_up, "field 'llCheckSignUp'", LinearLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    InvitationRecordItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind throws instead of running again.
    this.target = null;

    target.ivInvitationRecordCover = null;
    target.tvInvitationRecordName = null;
    target.tvInvitationRecordDesc = null;
    target.tvInvitationRecordTime = null;
    target.tvInvitationRecordSignUpNumber = null;
    target.llCheckSignUp = null;
    target.viewDivider = null;
  }
}
