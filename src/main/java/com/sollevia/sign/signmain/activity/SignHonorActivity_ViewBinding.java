/*
 * Binds SignHonorActivity's tab indicator and pager fields to their views by id, by default
 * searching the window's decor view. findRequiredViewAsType fails when a view is missing or of
 * another type, so both fields are non-null after construction; unbind clears them and throws if
 * called a second time.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.indicator.WYIndicator;

public class SignHonorActivity_ViewBinding implements Unbinder {
  private SignHonorActivity target;

  public SignHonorActivity_ViewBinding(SignHonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignHonorActivity_ViewBinding(SignHonorActivity target, View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_sign_rank_tab, "field 'indicatorControl'", WYIndicator.class);
    target.vpRank = Utils.findRequiredViewAsType(source, R.id.vp_sign_rank, "field 'vpRank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SignHonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpRank = null;
  }
}
