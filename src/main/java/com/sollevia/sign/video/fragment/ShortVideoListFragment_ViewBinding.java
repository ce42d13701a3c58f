/*
 * Looks up each required view by id in the fragment's content view and stores it, cast, in the
 * fragment's matching field. unbind later nulls those fields and the stored target, so the
 * fragment no longer holds views from a destroyed layout.
 */
package com.sollevia.sign.video.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.sign.R;

public class ShortVideoListFragment_ViewBinding implements Unbinder {
  private ShortVideoListFragment target;

  public ShortVideoListFragment_ViewBinding(ShortVideoListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type, naming the field
    // in its message.
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.cl_banner_container, "field 'mBannerContainer'", ConstraintLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShortVideoListFragment target = this.target;
    // A second unbind throws, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerContainer = null;
    target.mBanner = null;
    target.indicatorControl = null;
    target.viewPager = null;
  }
}
