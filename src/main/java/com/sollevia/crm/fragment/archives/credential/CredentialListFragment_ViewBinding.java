/*
 * Connects CredentialListFragment to its list view: the constructor finds the required view by id
 * and stores it in lvArchivesProperty, and unbind clears both that field and the target, so a
 * second unbind call throws IllegalStateException.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CredentialListFragment_ViewBinding implements Unbinder {
  private CredentialListFragment target;

  public CredentialListFragment_ViewBinding(CredentialListFragment target, View source) {
    this.target = target;

    target.lvArchivesProperty = Utils.findRequiredViewAsType(source, R.id.lv_archives_property, "field 'lvArchivesProperty'", ListView.class);
  }

  @Override
  public void unbind() {
    CredentialListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvArchivesProperty = null;
  }
}
