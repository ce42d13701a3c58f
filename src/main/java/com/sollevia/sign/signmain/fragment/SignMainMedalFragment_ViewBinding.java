/*
 * ButterKnife binding for the medal fragment. The constructor looks up the grid and the "all
 * medals" row in the inflated view, and unbind clears them.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class SignMainMedalFragment_ViewBinding implements Unbinder {
  private SignMainMedalFragment target;

  public SignMainMedalFragment_ViewBinding(SignMainMedalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.rvMedal = Utils.findRequiredViewAsType(source, R.id.rv_sign_medal, "field 'rvMedal'", RecyclerView.class);
    target.llAllMedal = Utils.findRequiredViewAsType(source, R.id.ll_sign_medal_all, "field 'llAllMedal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignMainMedalFragment target = this.target;
    // A second unbind throws. The target is nulled first, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedal = null;
    target.llAllMedal = null;
  }
}
