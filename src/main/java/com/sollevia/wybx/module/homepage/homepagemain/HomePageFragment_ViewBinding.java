/*
 * Looks up the home page fragment's header counters, profile fields, draggable container, pager,
 * tabs, pull-to-refresh frame and empty view by id within a given view tree, and stores each in
 * the fragment's fields. Every lookup is required, so construction fails if any id is missing from
 * source; unbind reverses the assignments and may be called only once.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class HomePageFragment_ViewBinding implements Unbinder {

    /**
     * Bound fragment; null once unbind has run.
     */
    private HomePageFragment fragment;

    /**
     * source is the view tree to search and the caller must pass it; unlike the activity binding
     * there is no overload taking only the target.
     */
    public HomePageFragment_ViewBinding(HomePageFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, and the quoted field description appears in the error.
        fragment.tvHomePageFans = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans, "field 'tvHomePageFans'", TextView.class);
        fragment.tvHomePageAttention = Utils.findRequiredViewAsType(source, R.id.tv_homepage_attention, "field 'tvHomePageAttention'", TextView.class);
        fragment.tvHomePageAccept = Utils.findRequiredViewAsType(source, R.id.tv_homepage_accept, "field 'tvHomePageAccept'", TextView.class);
        fragment.tvHomePagePrestige = Utils.findRequiredViewAsType(source, R.id.tv_homepage_prestige, "field 'tvHomePagePrestige'", TextView.class);

        fragment.llHomePageFans = Utils.findRequiredViewAsType(source, R.id.ll_homepage_fans, "field 'llHomePageFans'", LinearLayout.class);
        fragment.llHomePageAttention = Utils.findRequiredViewAsType(source, R.id.ll_homepage_attention, "field 'llHomePageAttention'", LinearLayout.class);
        fragment.llHomePageAccept = Utils.findRequiredViewAsType(source, R.id.ll_homepage_accept, "field 'llHomePageAccept'", LinearLayout.class);
        fragment.llHomePagePrestige = Utils.findRequiredViewAsType(source, R.id.ll_homepage_prestige, "field 'llHomePagePrestige'", LinearLayout.class);

        fragment.homepageHeadHeadPortraits = Utils.findRequiredViewAsType(source, R.id.homepage_head_head_portraits, "field 'homepageHeadHeadPortraits'", ImageView.class);
        fragment.homepageHeadHeadName = Utils.findRequiredViewAsType(source, R.id.homepage_head_head_name, "field 'homepageHeadHeadName'", TextView.class);
        fragment.homepageHeadHeadJobLogo = Utils.findRequiredViewAsType(source, R.id.homepage_head_head_job_logo, "field 'homepageHeadHeadJobLogo'", ImageView.class);
        fragment.homepageHeadHeadJobDescription = Utils.findRequiredViewAsType(source, R.id.homepage_head_head_job_description, "field 'homepageHeadHeadJobDescription'", TextView.class);
        fragment.homepageHeadHeadDetailsDescription = Utils.findRequiredViewAsType(source, R.id.homepage_head_head_details_description, "field 'homepageHeadHeadDetailsDescription'", TextView.class);
        fragment.homepageHeadHeadAttention = Utils.findRequiredViewAsType(source, R.id.homepage_head_head_attention, "field 'homepageHeadHeadAttention'", TextView.class);

        // Uses findRequiredView without a type, so viewBottomLine holds a plain View and no cast
        // check is made.
        fragment.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        fragment.llHomepageFourLl = Utils.findRequiredViewAsType(source, R.id.ll_homepage_four_ll, "field 'llHomepageFourLl'", LinearLayout.class);
        fragment.imgHomePageIsLiveHost = Utils.findRequiredViewAsType(source, R.id.img_homepage_islivehost, "field 'imgHomePageIsLiveHost'", ImageView.class);

        // The view must be a DragTopLayoutEx, not just any layout, or the type check throws.
        fragment.dtlContainer = Utils.findRequiredViewAsType(source, R.id.dtl_container_homepage_main, "field 'dtlContainer'", DragTopLayoutEx.class);

        fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        fragment.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
        // The tabLayout field is bound to an id that differs from its field name; keep the pair
        // together when renaming either.
        fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs_community_main_details, "field 'tabLayout'", TabLayout.class);
        fragment.rlCommunityTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_community_main_details_tablayout, "field 'rlCommunityTabLayout'", RelativeLayout.class);

        // emptyLayout comes from R.id.empty_view, whose view must be an EmptyLayout.
        fragment.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing the target before the fields makes a second call throw
        // IllegalStateException instead of nulling the fields again.
        HomePageFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // Nulling every field drops the fragment's references to views of source, so they are not
        // held after unbinding.
        target.tvHomePageFans = null;
        target.tvHomePageAttention = null;
        target.tvHomePageAccept = null;
        target.tvHomePagePrestige = null;

        target.llHomePageFans = null;
        target.llHomePageAttention = null;
        target.llHomePageAccept = null;
        target.llHomePagePrestige = null;

        target.homepageHeadHeadPortraits = null;
        target.homepageHeadHeadName = null;
        target.homepageHeadHeadJobLogo = null;
        target.homepageHeadHeadJobDescription = null;
        target.homepageHeadHeadDetailsDescription = null;
        target.homepageHeadHeadAttention = null;

        target.viewBottomLine = null;
        target.llHomepageFourLl = null;
        target.imgHomePageIsLiveHost = null;

        target.dtlContainer = null;

        target.viewPager = null;
        target.ptrDisplay = null;
        target.tabLayout = null;
        target.rlCommunityTabLayout = null;

        // Last of the fields set in the constructor; a view added there needs a matching null
        // here.
        target.emptyLayout = null;
    }
}
