/*
 * Looks up the fragment's indicator and pager in the given view by id and assigns them to its
 * fields. unbind later clears both fields and drops the target, and it may run once only.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the expected type.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_favorites_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpFavoritesTabContent = Utils.findRequiredViewAsType(source, R.id.vp_favorites_tab_content, "field 'vpFavoritesTabContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // A second call fails, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpFavoritesTabContent = null;
  }
}
