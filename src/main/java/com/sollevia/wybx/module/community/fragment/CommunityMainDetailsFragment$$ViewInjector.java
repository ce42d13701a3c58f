/*
 * Binds the eight injected view fields of CommunityMainDetailsFragment from a view hierarchy
 * through ButterKnife's Finder, and sets them back to null in reset. inject looks up each id with
 * findRequiredView and casts the result with castView. It passes a field description, which
 * ButterKnife puts in its error when a view is missing or has the wrong type. Every lookup is
 * required, so injection stops at the first id it cannot find.
 */
package com.sollevia.wybx.module.community.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * T is bounded by CommunityMainDetailsFragment so the fragment's package-private fields can be
 * assigned directly, which is why this injector must stay in the fragment's package.
 */
public class CommunityMainDetailsFragment$$ViewInjector<T extends CommunityMainDetailsFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view and then casts it into
    // its field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_post_community, "field 'tvPostCommunity'");
    target.tvPostCommunity = (TextView) finder.castView(view, R.id.tv_post_community, "field 'tvPostCommunity'");
    view = finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = (PtrFrameLayout) finder.castView(view, R.id.ptr_display, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, R.id.widget_empty_viwe, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.widget_empty_viwe, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.iv_guide_community_main_details, "field 'layoutGuide'");
    target.layoutGuide = (RelativeLayout) finder.castView(view, R.id.iv_guide_community_main_details, "field 'layoutGuide'");
    view = finder.findRequiredView(source, R.id.dtl_container_main_details_activity, "field 'dtlContainerMainDetailsActivity'");
    target.dtlContainerMainDetailsActivity = (DragTopLayoutEx) finder.castView(view, R.id.dtl_container_main_details_activity, "field 'dtlContainerMainDetailsActivity'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.sliding_tabs_community_main_details, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.sliding_tabs_community_main_details, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.rl_community_main_details_tablayout, "field 'rlCommunityMainDetailsTabLayout'");
    target.rlCommunityMainDetailsTabLayout = (RelativeLayout) finder.castView(view, R.id.rl_community_main_details_tablayout, "field 'rlCommunityMainDetailsTabLayout'");
  }

  /**
   * Clears exactly the fields that inject assigns, so the fragment keeps no view references after
   * reset; a field added to inject needs a matching line here.
   */
  @Override
  public void reset(T target) {
    target.tvPostCommunity = null;
    target.ptrDisplay = null;
    target.emptyLayout = null;
    target.layoutGuide = null;
    target.dtlContainerMainDetailsActivity = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.rlCommunityMainDetailsTabLayout = null;
  }
}
