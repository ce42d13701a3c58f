/*
 * Tabbed customer-contact screen that pairs five fragments with a ViewPager and a line-indicator
 * navigator. Each tab has a fragment, a title and a stats key. initVariable reads the starting tab
 * from the launch intent and builds the tab list. Both the pager adapter and the navigator adapter
 * read that list, so it must exist before initView runs. Selecting a page records a click event
 * under that tab's stats key. The search button opens the contact search screen only when a
 * network is available.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.alreadydealdone.AlreadyDealDoneFragment;
import com.sollevia.crm.fragment.contact.ContactManageFragment;
import com.sollevia.crm.fragment.festivalreminded.FestivalRemindedFragment;
import com.sollevia.crm.fragment.huoke.CrmOrderCheckupFragment;
import com.sollevia.crm.fragment.visitor.CrmVisitorFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/contactManage")
public class ContactManageActivity extends BaseActivity {

    @BindView(R2.id.indicator_contact_manage)
    WYIndicator indicatorContactManage;
    @BindView(R2.id.vp_contact_manage)
    ViewPager vpContactManage;

    /**
     * Ordered tab definitions. A list index is at once the pager position, the navigator position
     * and the value passed as contact_manage_position, so reordering entries changes what every
     * caller's index opens.
     */
    private List<TabInfo> tabs;
    /**
     * Starting tab taken from the launch intent; it is not range-checked before being handed to
     * the pager and indicator.
     */
    private int initialPosition;

    /***
     * @param position
     *      初始选中的 tab 下标
     */
    public static Intent intent(Context context, int position) {
        Intent intent = new Intent(context, ContactManageActivity.class);
        // This key must match the one read back in initVariable.
        intent.putExtra("contact_manage_position", position);
        return intent;
    }

    /**
     * @param position
     *      初始选中的 tab 下标
     * @param isNewTask
     *      是否需要新建栈
     * @return intent
     */
    public static Intent intent(Context context, int position, boolean isNewTask) {
        Intent intent = new Intent(context, ContactManageActivity.class);
        // With NEW_TASK the screen can be started from a context that is not an activity, such as
        // an application or service context.
        if (isNewTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("contact_manage_position", position);
        return intent;
    }

    @Override
    protected void initVariable() {
        // A launch without the extra falls back to 0, which opens the first, all-contacts tab.
        initialPosition = getIntent().getIntExtra("contact_manage_position", 0);
        // Five tabs are kept in fixed order: 0 all, 1 visitors, 2 recent birthdays, 3 annual
        // checkup, 4 deal done. The third argument of each entry is the key sent to click stats
        // when its page is selected.
        tabs = new ArrayList<>();
        tabs.add(new TabInfo(ContactManageFragment.newInstance(),
                getResources().getString(R.string.customer_contact_manage_all),
                "khda_all"));
        tabs.add(new TabInfo(CrmVisitorFragment.newInstance(),
                getResources().getString(R.string.customer_contact_manage_visitor),
                "khda_fk"));
        tabs.add(new TabInfo(FestivalRemindedFragment.newInstance(),
                getResources().getString(R.string.customer_contact_manage_recent_birth),
                "khda_jqsr"));
        tabs.add(new TabInfo(CrmOrderCheckupFragment.newInstance(),
                getResources().getString(R.string.customer_contact_manage_annual_checkup),
                "khda_ybdnj"));
        tabs.add(new TabInfo(AlreadyDealDoneFragment.newInstance(),
                getResources().getString(R.string.customer_contact_manage_deal_success),
                "khda_ycj"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_contact_manage;
    }

    @Override
    public void initView() {
        ContactManageAdapter adapter = new ContactManageAdapter(getSupportFragmentManager());
        vpContactManage.setAdapter(adapter);
        // A limit of 5 with five tabs keeps every other page alive beside the current one, so
        // switching tabs does not destroy and rebuild a fragment's view.
        vpContactManage.setOffscreenPageLimit(5);
        // The current item is set before the listener is attached, so the initial jump records no
        // stats event.
        vpContactManage.setCurrentItem(initialPosition);
        vpContactManage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager position indexes the same list the adapter counts from, so the stats
                // key always belongs to the page shown.
                TabInfo tabInfo = tabs.get(position);
                if (tabInfo != null)
                    BxsStatsUtils.recordClickEvent(TAG, tabInfo.statsKey);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The navigator is wired last because it is tied to the pager, which already has its
        // adapter and current item at this point.
        setupNavigator();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * tab adapter
     */
    public class ContactManageAdapter extends FragmentPagerAdapter {

        /**
         * The adapter hands back the fragment instances already held in tabs instead of creating
         * new ones.
         */
        private ContactManageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initVariable; no fragment is created here.
            return tabs.get(position).fragment;
        }

        @Override
        public int getCount() {
            // The count is 0 if tabs has not been built yet.
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs == null ? super.getPageTitle(position) : tabs.get(position).title;
        }
    }


    /**
     * 页面titlebar
     */
    @Override
    public boolean initializeTitleBar() {
        //返回按钮
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClick(view));
        //标题
        setCenterTitle(R.string.customer_contact_title);
        //搜索按钮
        setRightTitle(R.string.iconfont_dd_search, true, view -> onSearchClick(view));
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    private void setupNavigator() {

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        NavigatorAdapter adapter = new NavigatorAdapter() {

            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title reads the same tabs entry as the pager adapter, so titles and pages
                // line up by index.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabs.get(position).title);
                // A tap only moves the pager. The page listener then records the stats event, so
                // taps and swipes are logged the same way.
                titleView.setOnClickListener(view -> selectPage(position, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void selectPage(int position, View view) {
                vpContactManage.setCurrentItem(position);
            }
        };

        navigator.setAdapter(adapter);

        indicatorContactManage.setNavigator(navigator);
        // The indicator is told the starting tab itself, because the pager's setCurrentItem ran
        // before the indicator was attached.
        indicatorContactManage.onPageSelected(initialPosition);
        IndicatorHelper.bind(indicatorContactManage, vpContactManage);
    }

    private void onSearchClick(View view) {
        // With no network the search screen is not opened, and a toast is shown instead.
        if (BxsNetworkUtils.getNetworkType() == BxsNetworkUtils.NetworkType.NETWORK_NONE) {
            showShortToast(getResources().getString(R.string.network_error));
        } else {
            startActivity(new Intent(this, ContactSearchActivity.class));
        }
        // The search click is recorded whether or not the search screen opened.
        BxsStatsUtils.recordClickEvent(TAG, "search");
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public String getChannelInfo() {
        return "10";
    }

    /**
     * Holds one tab's fragment, visible title and stats key. Entries are created once in
     * initVariable and are not reassigned afterwards.
     */
    private class TabInfo {
        Fragment fragment;
        String title;
        String statsKey;

        TabInfo(Fragment fragment, String title, String statsKey) {
            this.fragment = fragment;
            this.title = title;
            this.statsKey = statsKey;
        }
    }
}
