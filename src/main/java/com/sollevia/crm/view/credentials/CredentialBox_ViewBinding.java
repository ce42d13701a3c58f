/*
 * Connects each view field of a CredentialBox to the child view with the matching id, and clears
 * those fields again on unbind. The two-argument constructor does the lookups, and the
 * one-argument form searches the box itself. Utils.findRequiredViewAsType fails when a view is
 * missing or of another type, so each id here must exist in the inflated layout.
 */
package com.sollevia.crm.view.credentials;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class CredentialBox_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks bindings that are already cleared.
   */
  private CredentialBox target;

  public CredentialBox_ViewBinding(CredentialBox target) {
    this(target, target);
  }

  public CredentialBox_ViewBinding(CredentialBox target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ssbCredentialType = Utils.findRequiredViewAsType(source, R.id.ssb_credential_type, "field 'ssbCredentialType'", SingleSelectBox.class);
    target.sebCredentialNumber = Utils.findRequiredViewAsType(source, R.id.seb_credential_number, "field 'sebCredentialNumber'", SingleEditBox.class);
    target.ssbCredentialValidityStart = Utils.findRequiredViewAsType(source, R.id.ssb_credential_validity_start, "field 'ssbCredentialValidityStart'", SingleSelectBox.class);
    target.ssbCredentialValidityEnd = Utils.findRequiredViewAsType(source, R.id.ssb_credential_validity_end, "field 'ssbCredentialValidityEnd'", SingleSelectBox.class);
    target.clCredentialValidityLong = Utils.findRequiredViewAsType(source, R.id.cl_credential_validity_long, "field 'clCredentialValidityLong'", ConstraintLayout.class);
    target.icCredentialValidityChoose = Utils.findRequiredViewAsType(source, R.id.ic_credential_validity_choose, "field 'icCredentialValidityChoose'", IconFont.class);
    // Looked up as a plain View, so any view type is accepted for the divider.
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

  @Override
  public void unbind() {
    CredentialBox target = this.target;
    // A second unbind on the same instance throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ssbCredentialType = null;
    target.sebCredentialNumber = null;
    target.ssbCredentialValidityStart = null;
    target.ssbCredentialValidityEnd = null;
    target.clCredentialValidityLong = null;
    target.icCredentialValidityChoose = null;
    target.dividerBottom = null;
  }
}
