package com.sollevia.bigcontent.homepage.homepageinviteresponse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageInviteResponseListFragment_ViewBinding implements Unbinder {
  private HomePageInviteResponseListFragment target;

  public HomePageInviteResponseListFragment_ViewBinding(HomePageInviteResponseListFragment target,
      View source) {
    this.target = target;

    target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageInviteResponseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlList = null;
  }
}
