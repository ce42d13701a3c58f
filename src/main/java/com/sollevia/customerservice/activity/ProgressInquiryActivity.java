/*
 * Shows two progress tabs, invoices and policies, as fragments in a ViewPager under a tab
 * indicator. initView builds the pager first and then the navigator; tapping a title sets the
 * pager's current page, and IndicatorHelper links the indicator to the pager. The tab titles array
 * and the fragments list are separate, so their order and length must match: index 0 is the
 * invoice tab and page, and index 1 is the policy tab and page.
 */
package com.sollevia.customerservice.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.fragment.InvoiceProgressFragment;
import com.sollevia.customerservice.fragment.PolicyProgressFragment;
import com.sollevia.module.base.BaseActivity;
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
import com.sollevia.customerservice.R;

public class ProgressInquiryActivity extends BaseActivity {

    @BindView(R2.id.vp_progress_inquiry)
    ViewPager vpProgressInquiry;
    @BindView(R2.id.indicator_progress_inquiry)
    WYIndicator indicatorProgressInquiry;

    /**
     * Tab labels for invoice and policy, in the same order as the fragments added in initPager.
     */
    private final String[] tabTitles = new String[]{"发票", "保单"};

    /**
     * Shared by initPager and ProgressPagerAdapter, which reads it on every getCount and getItem
     * call.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_progress_inquiry;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The pager receives its adapter and pages before the navigator is bound to it.
        initPager();
        initNavigator();
    }

    private void initNavigator() {
        CommonNavigator provinceNavigator = new CommonNavigator(this);
        provinceNavigator.setAdjustMode(true);
        provinceNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextColor(Color.parseColor("#333333"));
                simplePagerTitleView.setText(tabTitles[index]);
                // index is final and captured for each title, so tapping the second title moves
                // the pager to page 1.
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline uses wrap-content mode, with an accelerating interpolator for its
                // start and a decelerating one with factor 2.0 for its end.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void onTitleClick(int index, View v) {
                vpProgressInquiry.setCurrentItem(index);
            }
        });

        indicatorProgressInquiry.setNavigator(provinceNavigator);
        IndicatorHelper.bind(indicatorProgressInquiry, vpProgressInquiry);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> onBackClicked(view));
        setCenterTitle(R.string.cs_chat_progress_inquiry_title);
        return true;
    }

    private void onBackClicked(View view){
        finish();
    }

    private void initPager() {
        // The list is created once and cleared before refilling, so running initPager again yields
        // exactly two fragments instead of four.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(new InvoiceProgressFragment());
        fragments.add(new PolicyProgressFragment());
        // A new adapter over the activity's fragment manager is set on each call, and page 0, the
        // invoice page, is selected.
        vpProgressInquiry.setAdapter(new ProgressPagerAdapter(getSupportFragmentManager()));
        vpProgressInquiry.setCurrentItem(0);
    }

    /**
     * Serves pages straight from the shared fragments list by position, so position 0 returns the
     * InvoiceProgressFragment and position 1 the PolicyProgressFragment.
     */
    private class ProgressPagerAdapter extends FragmentPagerAdapter {

        ProgressPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
