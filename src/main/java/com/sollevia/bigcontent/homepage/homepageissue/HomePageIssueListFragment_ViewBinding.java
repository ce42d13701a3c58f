/*
 * Fills the fragment's refresh-layout field from its view by id and clears it on unbind. Binding
 * fails if the layout lacks that id or the view is of another type.
 */
package com.sollevia.bigcontent.homepage.homepageissue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageIssueListFragment_ViewBinding implements Unbinder {
  private HomePageIssueListFragment target;

  public HomePageIssueListFragment_ViewBinding(HomePageIssueListFragment target, View source) {
    this.target = target;

    target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageIssueListFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlList = null;
  }
}
