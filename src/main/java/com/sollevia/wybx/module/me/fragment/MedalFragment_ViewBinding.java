/*
 * Binds into MedalFragment's fields, by resource id, the seven views it marks with BindView.
 * unbind later sets them back to null, and any second unbind throws.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import nl.dionsegijn.konfetti.KonfettiView;

public class MedalFragment_ViewBinding implements Unbinder {
  private MedalFragment target;

  /**
   * Each lookup is required: a missing id, or a view of the wrong class on a typed lookup, makes
   * binding throw with the quoted field name.
   */
  public MedalFragment_ViewBinding(MedalFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mViewPagerContainer = Utils.findRequiredView(source, R.id.viewpager_container, "field 'mViewPagerContainer'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mDetail'", TextView.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.tv_detail_btn, "field 'mDetailBtn'", TextView.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mBtnOk'", BxsCommonButton.class);
    target.mConfetti = Utils.findRequiredViewAsType(source, R.id.konfetti, "field 'mConfetti'", KonfettiView.class);
  }

  @Override
  public void unbind() {
    MedalFragment target = this.target;
    // target is cleared before the fields are, so this check makes any repeated unbind fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mViewPagerContainer = null;
    target.mViewPager = null;
    target.mDetail = null;
    target.mDetailBtn = null;
    target.mBtnOk = null;
    target.mConfetti = null;
  }
}
