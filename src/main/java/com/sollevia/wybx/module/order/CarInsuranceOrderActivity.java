/*
 * Hosts the car insurance order list as five tabbed pages, one per order status, with a title-bar
 * search that opens a separate search screen. initFlags builds the fragments and matching tab
 * titles before initView hands them to the pager adapter, so the two lists must stay in the same
 * order and length. The search bar slides out when the user switches tab, cancels, submits a query
 * or taps an order in a page, and also when an OrderActionEvent arrives. The EventBus registration
 * made in initFlags is released in onDestroy.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.OrderActionEvent;
import com.sollevia.wybx.ui.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    车险订单
 */
public class CarInsuranceOrderActivity extends BaseActivity implements TitleBar.OnSearchCallback {
    private Context context;

    /**
     * Index i of pageFragments pairs with index i of pageTitles in the adapter.
     */
    private List<CarInsuranceOrderFragment> pageFragments;
    private List<String> pageTitles;
    @BindView(R.id.tl_car_insurance)
    TabLayout tlCarInsurance;
    @BindView(R.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, CarInsuranceOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_insurance_order;
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        context = this;
        // Registered here and unregistered in onDestroy; onEventMainThread receives
        // OrderActionEvent only while registered.
        EventBus.getDefault().register(this);
        pageFragments = new ArrayList<>();
        pageTitles = new ArrayList<>();
        // Status codes follow the fragment's list: 0 all, 10 awaiting quote, 55 awaiting payment,
        // 100 awaiting issue, 200 issued, in the same order as the titles added below.
        pageFragments.add(CarInsuranceOrderFragment.getInstance(0));
        pageFragments.add(CarInsuranceOrderFragment.getInstance(10));
        pageFragments.add(CarInsuranceOrderFragment.getInstance(55));
        pageFragments.add(CarInsuranceOrderFragment.getInstance(100));
        pageFragments.add(CarInsuranceOrderFragment.getInstance(200));
        pageTitles.add(getString(R.string.car_insurance_order_all));
        pageTitles.add(getString(R.string.car_insurance_order_ready_offer));
        pageTitles.add(getString(R.string.car_insurance_order_ready_pay));
        pageTitles.add(getString(R.string.car_insurance_order_ready_issue));
        pageTitles.add(getString(R.string.car_insurance_order_already_issue));
    }

    /**
     * Called by a page fragment when an order is tapped, so the search bar closes before the order
     * page opens.
     */
    public void hideSearchBar() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        CarInsuranceOrderAdapter pagerAdapter = new CarInsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(pagerAdapter);
        // Keeps the view of one page on each side of the current page, so a neighbouring status
        // list keeps its loaded rows when swiped to.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);

        tlCarInsurance.setVisibility(View.VISIBLE);
        tlCarInsurance.setTabMode(TabLayout.MODE_FIXED);
        tlCarInsurance.setupWithViewPager(vpCarInsuranceOrder);
        // Selecting a tab closes an open search bar and moves the pager to that tab's index.
        tlCarInsurance.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != titleBar && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                vpCarInsuranceOrder.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to the analytics agent; no view action follows.
        VdsAgent.onClick(this, v);
    }


    @Override
    public boolean initializeTitleBar() {
        setCenterTitle("车险订单",-1,null);
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // searchClickListener is set by an instance field initializer, so it already holds its
        // listener when this runs.
        setRightTitle(null, R.mipmap.icon_title_search, searchClickListener);
        if (titleBar != null) {
            titleBar.setOnSearchCallback(this);
            titleBar.setSearchBarHint("搜索车牌号/被保人姓名");
        }
        return true;
    }
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (titleBar != null) {
                titleBar.slideInSearchBar();
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty input does nothing and leaves the search bar open; otherwise the bar closes and the
     * query goes to the search screen.
     */
    @Override
    public void onSearch(String content) {
        if (!StringUtils.isEmpty(content)) {
            titleBar.slideOutSearchBar();

            CarInsuranceOrderSearchActivity.jumpTo(this, content);
        }
    }

    @Override
    public void onSearchCancel() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    /**
     * Any order action event closes the search bar; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderActionEvent event) {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    public class CarInsuranceOrderAdapter extends FragmentPagerAdapter {

        public CarInsuranceOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // A null list means initFlags has not run yet, so the pager sees zero pages.
            return pageFragments == null ? 0 : pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initFlags for that index rather than creating a new
            // one.
            return pageFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles == null ? super.getPageTitle(position) : pageTitles.get(position);
        }
    }
}
