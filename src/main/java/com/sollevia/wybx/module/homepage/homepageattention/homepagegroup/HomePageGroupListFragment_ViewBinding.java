/*
 * Fills the fragment's three view fields from the given root view and clears them again in unbind.
 * Each lookup throws if the id is missing or the view has another type, and unbind may run only
 * once: a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagegroup;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageGroupListFragment_ViewBinding implements Unbinder {
  private HomePageGroupListFragment target;

  public HomePageGroupListFragment_ViewBinding(HomePageGroupListFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_common_recyclerview_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    HomePageGroupListFragment target = this.target;
    // target is cleared first so that a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvList = null;
  }
}
