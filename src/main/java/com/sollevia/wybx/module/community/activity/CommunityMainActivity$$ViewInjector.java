/*
 * Binds each required view of the community main screen onto the matching package-visible field of
 * the activity, and clears those fields again. inject looks up every view by resource ID with
 * findRequiredView, and castView then checks it against the field's type. The quoted field
 * description only labels the error raised when a view is missing or of the wrong class. reset
 * nulls the same twelve fields, so it must be kept in step with inject whenever a binding is added
 * or removed.
 */
package com.sollevia.wybx.module.community.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * The type bound limits target to CommunityMainActivity or a subclass, and its fields are written
 * directly, so they cannot be private.
 */
public class CommunityMainActivity$$ViewInjector<T extends CommunityMainActivity> implements ButterKnife.Injector<T> {
    /**
     * Every binding here is required, so a missing ID or a view of another class fails inside this
     * method rather than later at first use.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_back_finish, "field 'llBackFinish'");
        target.llBackFinish = (LinearLayout) finder.castView(view, R.id.ll_back_finish, "field 'llBackFinish'");
        view = (View) finder.findRequiredView(source, R.id.rl_head_right, "field 'rlHeadRight'");
        target.rlHeadRight = (RelativeLayout) finder.castView(view, R.id.rl_head_right, "field 'rlHeadRight'");
        view = (View) finder.findRequiredView(source, R.id.rl_general_message_head, "field 'rlGeneralMessageHead'");
        target.rlGeneralMessageHead = (RelativeLayout) finder.castView(view, R.id.rl_general_message_head, "field 'rlGeneralMessageHead'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = (View) finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'");
        target.ptrDisplay = (PtrFrameLayout) finder.castView(view, R.id.ptr_display, "field 'ptrDisplay'");
        // Field name and ID differ here: tvNewMessage comes from tv_notification_red_num, so
        // search the layout by the ID, not the field name.
        view = (View) finder.findRequiredView(source, R.id.tv_notification_red_num, "field 'tvNewMessage'");
        target.tvNewMessage = (TextView) finder.castView(view, R.id.tv_notification_red_num, "field 'tvNewMessage'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = (TextView) finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
        // layoutGuide is cast to RelativeLayout, so the layout must declare
        // iv_guide_community_main on a RelativeLayout or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.iv_guide_community_main, "field 'layoutGuide'");
        target.layoutGuide = (RelativeLayout) finder.castView(view, R.id.iv_guide_community_main, "field 'layoutGuide'");
        view = (View) finder.findRequiredView(source, R.id.dtl_container_main_activity, "field 'dtlContainerMainActivity'");
        target.dtlContainerMainActivity = (DragTopLayoutEx) finder.castView(view, R.id.dtl_container_main_activity, "field 'dtlContainerMainActivity'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.sliding_tabs_community_main, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.sliding_tabs_community_main, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.rl_community_main_tablayout, "field 'rlCommunityMainTabLayout'");
        target.rlCommunityMainTabLayout = (RelativeLayout) finder.castView(view, R.id.rl_community_main_tablayout, "field 'rlCommunityMainTabLayout'");
    }

    /**
     * Nulls exactly the fields that inject sets, which drops the activity's references to its
     * views.
     */
    @Override
    public void reset(T target) {
        target.llBackFinish = null;
        target.rlHeadRight = null;
        target.rlGeneralMessageHead = null;
        target.errorLayout = null;
        target.ptrDisplay = null;
        target.tvNewMessage = null;
        target.tvTitleHead = null;
        target.layoutGuide = null;
        target.dtlContainerMainActivity = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.rlCommunityMainTabLayout = null;
    }
}
