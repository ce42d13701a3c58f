/*
 * Binds the credential row's four text views by id and releases them on unbind. The one-argument
 * constructor uses the row itself as the source view, which matches ButterKnife.bind(this) in
 * CredentialItem looking up the row's own children. unbind clears the target and throws if it is
 * called again after that.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CredentialItem_ViewBinding implements Unbinder {
  private CredentialItem target;

  public CredentialItem_ViewBinding(CredentialItem target) {
    this(target, target);
  }

  public CredentialItem_ViewBinding(CredentialItem target, View source) {
    this.target = target;

    target.tvPolicyName = Utils.findRequiredViewAsType(source, R.id.tv_policy_name, "field 'tvPolicyName'", TextView.class);
    target.tvPolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_policy_num, "field 'tvPolicyNum'", TextView.class);
    target.tvPolicyEdit = Utils.findRequiredViewAsType(source, R.id.tv_policy_edit, "field 'tvPolicyEdit'", TextView.class);
    target.tvPolicyDuration = Utils.findRequiredViewAsType(source, R.id.tv_policy_duration, "field 'tvPolicyDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    CredentialItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicyName = null;
    target.tvPolicyNum = null;
    target.tvPolicyEdit = null;
    target.tvPolicyDuration = null;
  }
}
