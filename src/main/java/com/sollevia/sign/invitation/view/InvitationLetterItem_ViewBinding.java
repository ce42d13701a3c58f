/*
 * Assigns InvitationLetterItem's cover image and tag text fields by id from a root view, failing
 * if either is missing or of the wrong type; unbind clears both fields and throws if it is called
 * twice.
 */
package com.sollevia.sign.invitation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class InvitationLetterItem_ViewBinding implements Unbinder {
  private InvitationLetterItem target;

  public InvitationLetterItem_ViewBinding(InvitationLetterItem target) {
    // Uses the item itself as the root to search.
    this(target, target);
  }

  public InvitationLetterItem_ViewBinding(InvitationLetterItem target, View source) {
    this.target = target;

    target.ivInvitationLetterCover = Utils.findRequiredViewAsType(source, R.id.iv_invitation_letter_cover, "field 'ivInvitationLetterCover'", ImageView.class);
    target.tvInvitationLetterTag = Utils.findRequiredViewAsType(source, R.id.tv_invitation_letter_tag, "field 'tvInvitationLetterTag'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationLetterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvitationLetterCover = null;
    target.tvInvitationLetterTag = null;
  }
}
