/*
 * Assigns the business and officer option views of CompleteInsureTypeFragment from the source
 * layout, throwing when either is missing or of another type. unbind clears both fields so the
 * fragment keeps no view reference.
 */
package com.sollevia.login.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.login.R;


public class CompleteInsureTypeFragment_ViewBinding implements Unbinder {
  private CompleteInsureTypeFragment fragment;

  public CompleteInsureTypeFragment_ViewBinding(CompleteInsureTypeFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tvPositionBusiness = Utils.findRequiredViewAsType(source, R.id.tv_position_business, "field 'tvPositionBusiness'", TextView.class);
    fragment.tvPositionOfficer = Utils.findRequiredViewAsType(source, R.id.tv_position_officer, "field 'tvPositionOfficer'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteInsureTypeFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the exception above.
    this.fragment = null;

    fragment.tvPositionBusiness = null;
    fragment.tvPositionOfficer = null;
  }
}
