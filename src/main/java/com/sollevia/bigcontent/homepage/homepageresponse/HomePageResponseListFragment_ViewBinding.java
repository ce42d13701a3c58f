/*
 * ButterKnife binder that assigns the fragment's srlList from the srl_homepage_list view inside
 * the given source view and nulls it again on unbind.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageResponseListFragment_ViewBinding implements Unbinder {
  private HomePageResponseListFragment fragment;

  public HomePageResponseListFragment_ViewBinding(HomePageResponseListFragment fragment,
      View source) {
    this.fragment = fragment;

    // Throws if the view is absent or is not a BxsSmartRefreshLayout.
    fragment.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageResponseListFragment fragment = this.fragment;
    // Unbinding twice throws, because the first call clears the stored fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.srlList = null;
  }
}
