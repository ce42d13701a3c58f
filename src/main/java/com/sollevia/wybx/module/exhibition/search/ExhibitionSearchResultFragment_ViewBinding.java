/*
 * Connects the tab strip and view pager fields of ExhibitionSearchResultFragment to views in its
 * layout by id and type. If either view is missing, it fails with an error that names the field.
 * unbind sets both fields back to null.
 */
package com.sollevia.wybx.module.exhibition.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class ExhibitionSearchResultFragment_ViewBinding implements Unbinder {
  private ExhibitionSearchResultFragment target;

  public ExhibitionSearchResultFragment_ViewBinding(ExhibitionSearchResultFragment target,
      View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_exhibition_search_control, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExhibitionSearchResultFragment target = this.target;
    // Because target is cleared next, any later unbind throws, so this runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.viewPager = null;
  }
}
