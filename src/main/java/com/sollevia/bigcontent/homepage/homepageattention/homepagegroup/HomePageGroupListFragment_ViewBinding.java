/*
 * Connects HomePageGroupListFragment's srlList field to the srl_homepage_list view inside the
 * given root and clears it on unbind.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegroup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageGroupListFragment_ViewBinding implements Unbinder {
  private HomePageGroupListFragment target;

  public HomePageGroupListFragment_ViewBinding(HomePageGroupListFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks that id or holds another view type there.
    target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageGroupListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlList = null;
  }
}
