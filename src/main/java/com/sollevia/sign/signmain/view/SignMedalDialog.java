/*
 * Shows a dialog anchored at the bottom of the screen with two pages, a SignMainMedalFragment and
 * a SignMainCertificateFragment, in a ViewPager with a tab indicator. onCreateView inflates the
 * layout and fills the fragment and title lists in matching order. It then sets up the pager first
 * and the indicator second, and the indicator's adapter reads the titles. onActivityCreated makes
 * the window full screen width and three quarters of the screen height. Selecting the second page
 * records a stats click event.
 */
package com.sollevia.sign.signmain.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.signmain.fragment.SignMainCertificateFragment;
import com.sollevia.sign.signmain.fragment.SignMainMedalFragment;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

public class SignMedalDialog extends BaseDialogFragment {

    private ViewPager viewPager;

    /**
     * fragments and titles line up by index: pager position i shows fragments.get(i) under the tab
     * text titles.get(i).
     */
    private List<Fragment> fragments;

    private List<String> titles;

    private WYIndicator indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, so it is set here in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_dialog_medal, container, false);

        IconFont ifvClose = view.findViewById(R.id.ic_sign_medal_close);
        indicator = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.viewpager);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Adding to both lists in the same order keeps each tab title matched to its page; adding
        // a page means adding a title at the same index.
        fragments.add(SignMainMedalFragment.newInstance());
        fragments.add(SignMainCertificateFragment.newInstance());
        titles.add("公益勋章");
        titles.add("公益证书");

        initViewPager();
        initIndicator();

        ifvClose.setOnClickListener(this::onCloseClick);

        return view;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns no tabs while titles is still null; onCreateView fills it before this
                // adapter is set.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The tab at index shows titles.get(index), and tapping it moves the pager to the
                // same index through onTabClick.
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF9900"));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setColors(Color.parseColor("#ff9900"));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            private void onTabClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });

        indicator.setNavigator(navigator);

        IndicatorHelper.bind(indicator, viewPager);
    }

    private void initViewPager() {
        // The child fragment manager keeps the pages inside this dialog fragment rather than
        // attaching them to the host activity.
        viewPager.setAdapter(new MedalPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        // A limit of 1 keeps one page on each side of the current one, so with two pages both stay
        // alive once they have been shown.
        viewPager.setOffscreenPageLimit(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only position 1, the second page, is logged; returning to page 0 records
                // nothing.
                if (position == 1) {
                    BxsStatsUtils.recordClickEvent("SignMainNewFragment", "tab_zs");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window's own background is made transparent, so only the inflated layout draws what
        // the user sees.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.onActivityCreated(savedInstanceState);

        // The width comes from the activity's display metrics and the height from DensityUtils'
        // screen height times 0.75. With a 1080 by 2340 screen the window is 1080 px wide and
        // (int)(2340 * 0.75) = 1755 px tall, at the bottom.
        DisplayMetrics dm = new DisplayMetrics();
        Activity context = getActivity();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.width = dm.widthPixels;
        wl.gravity = Gravity.BOTTOM;
        wl.height = (int) (DensityUtils.getScreenHeight(getContext()) * 0.75f);
        getDialog().getWindow().setAttributes(wl);
        setCancelable(true);
    }

    /**
     * Serves the prebuilt fragments by position; its count follows the list, so it has two pages
     * as the list is built in onCreateView.
     */
    class MedalPagerAdapter extends FragmentStatePagerAdapter {
        MedalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already in the list rather than creating a new one for each
            // request.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
