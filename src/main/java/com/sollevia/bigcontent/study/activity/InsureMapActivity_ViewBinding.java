/*
 * Binds the category list, pager and back icon fields of InsureMapActivity to their views by ID,
 * and clears them on unbind. The one-argument constructor looks them up in the window's decor
 * view. Each lookup fails if the view is missing or is not of the declared type, so the layout
 * must contain all three IDs.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.ubrowser.widgets.HackyViewPager;
import com.sollevia.view.widgets.IconFont;

public class InsureMapActivity_ViewBinding implements Unbinder {
  private InsureMapActivity target;

  public InsureMapActivity_ViewBinding(InsureMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsureMapActivity_ViewBinding(InsureMapActivity target, View source) {
    this.target = target;

    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_insure_map_classify, "field 'rvClassify'", RecyclerView.class);
    target.vpInsureMap = Utils.findRequiredViewAsType(source, R.id.vp_insure_map, "field 'vpInsureMap'", HackyViewPager.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_insure_map_back, "field 'icBack'", IconFont.class);
  }

  @Override
  public void unbind() {
    InsureMapActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.rvClassify = null;
    target.vpInsureMap = null;
    target.icBack = null;
  }
}
