/*
 * Binds the editor fragment's three view fields by id from its content view, and clears them again
 * on unbind. The constructor fails through findRequiredViewAsType if a view is missing or has
 * another type. unbind may run only once: the target is cleared, and a second call throws.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.crm.view.credentials.CredentialBox;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CredentialEditFragment_ViewBinding implements Unbinder {
  private CredentialEditFragment target;

  public CredentialEditFragment_ViewBinding(CredentialEditFragment target, View source) {
    this.target = target;

    target.credentialBox = Utils.findRequiredViewAsType(source, R.id.credential_box, "field 'credentialBox'", CredentialBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BxsCommonButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CredentialEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credentialBox = null;
    target.btnDelete = null;
    target.btnSave = null;
  }
}
