/*
 * ButterKnife-style binding. Its constructor looks up the fragment's refresh layout in the
 * inflated view and stores it in srlList, and unbind drops both references.
 */
package com.sollevia.bigcontent.homepage.homepageinfomation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.bigcontent.R;

public class HomePageArticleListFragment_ViewBinding implements Unbinder {
  private HomePageArticleListFragment target;

  public HomePageArticleListFragment_ViewBinding(HomePageArticleListFragment target,
      View source) {
    this.target = target;

    target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageArticleListFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlList = null;
  }
}
