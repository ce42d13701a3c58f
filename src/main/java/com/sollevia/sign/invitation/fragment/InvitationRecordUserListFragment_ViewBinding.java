/*
 * Finds the export button by btn_one_key_export_wx in the given root and assigns it to the
 * fragment's field; findRequiredViewAsType fails if the view is missing or of another type.
 */
package com.sollevia.sign.invitation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.sign.R;

public class InvitationRecordUserListFragment_ViewBinding implements Unbinder {
  private InvitationRecordUserListFragment target;

  public InvitationRecordUserListFragment_ViewBinding(InvitationRecordUserListFragment target,
      View source) {
    this.target = target;

    target.btnOneKeyExportWx = Utils.findRequiredViewAsType(source, R.id.btn_one_key_export_wx, "field 'btnOneKeyExportWx'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    InvitationRecordUserListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOneKeyExportWx = null;
  }
}
