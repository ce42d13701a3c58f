/*
 * Shows a bottom sheet dialog with two swipeable pages, an introduction page and a speaker page,
 * both built from the same live session JSON. The factory stores the JSON and the anchor flag in
 * the fragment arguments, and onCreate copies them into fields before onCreateView reads them to
 * build the pager adapter. A tab strip is then tied to the pager, so tapping a title switches the
 * page. onStart sizes the window to full width and to the screen height minus 215 dp.
 */
package com.sollevia.live.stream.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.live.R;
import com.sollevia.live.stream.introduce.IntroduceFragment;
import com.sollevia.live.stream.speaker.SpeakerFragment;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonLivingInfoDialogFragment extends DialogFragment {

    private String livingInfoJson;
    private boolean anchor;

    /**
     * The values go through arguments rather than fields so they survive the fragment being
     * recreated, since onCreate reads them back from the bundle.
     */
    public static CommonLivingInfoDialogFragment getInstance(String livingInfoJson, boolean anchor) {
        CommonLivingInfoDialogFragment fragment = new CommonLivingInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_living_info_json", livingInfoJson);
        bundle.putBoolean("key_is_anchor", anchor);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds exactly two pages. The page count comes from the title list, so the fragment list,
     * title list and stat key list must keep the same length and order, or getItem and getStats go
     * out of range.
     */
    public static class CommonLivingInfoAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();

        private List<String> statKeys = Arrays.asList("js", "zj");
        private List<String> pageTitles = Arrays.asList("介绍", "主讲");

        CommonLivingInfoAdapter(FragmentManager fm, boolean anchor, String livingInfoJson) {
            super(fm);
            IntroduceFragment introduceFragment = IntroduceFragment.getInstance(livingInfoJson, 1);
            fragments.add(introduceFragment);
            SpeakerFragment speakerFragment = SpeakerFragment.getInstance(livingInfoJson, 1, 1);
            speakerFragment.initFloatMod();
            fragments.add(speakerFragment);
        }

        @Override public int getCount() {
            return pageTitles.size();
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        /**
         * Returns the short key paired with the page at the same position; for example, position 1
         * gives "zj".
         */
        public String getStats(int position) {
            return statKeys.get(position);
        }
    }

    /**
     * Does nothing unless the pager already has this file's adapter, so it must be called after
     * setAdapter.
     */
    private void setupIndicator(final Context context, WYIndicator indicator, final ViewPager viewpager) {
        PagerAdapter pagerAdapter = viewpager.getAdapter();
        if (pagerAdapter instanceof CommonLivingInfoAdapter) {
            final CommonLivingInfoAdapter livingAdapter = (CommonLivingInfoAdapter) pagerAdapter;
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new NavigatorAdapter() {
                @Override public int getCount() {
                    return livingAdapter.getCount();
                }

                @Override public IPagerTitleView getTitleView(Context context, final int index) {
                    // Each title captures its own page index, so a tap jumps the pager straight to
                    // that page.
                    SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(livingAdapter.getPageTitle(index));
                    simplePagerTitleView.setOnClickListener(v -> {
                        viewpager.setCurrentItem(index);
                    });
                    return simplePagerTitleView;
                }

                @Override public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(2);
                    linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                    linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    return linePagerIndicator;
                }
            });
            indicator.setNavigator(commonNavigator);
            // Called after setNavigator so the navigator is already in place when indicator and
            // pager are linked.
            IndicatorHelper.bind(indicator, viewpager);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_dialog_common_living_info, container);
        WYIndicator indicator = view.findViewById(R.id.indicator);
        IconFont ifClose = view.findViewById(R.id.if_close);
        if (ifClose != null) {
            ifClose.setOnClickListener(this::onCloseClick);
        }

        ViewPager viewpager = view.findViewById(R.id.viewpager);
        if (viewpager != null) {
            // With an empty or missing JSON string no adapter is set, so the pager stays blank and
            // the tab strip gets no navigator.
            if (!TextUtils.isEmpty(livingInfoJson)) {
                viewpager.setAdapter(new CommonLivingInfoAdapter(getChildFragmentManager(), anchor, livingInfoJson));
                // With only two pages, a limit of one keeps the page beside the current one alive,
                // so both fragments stay created while swiping.
                viewpager.setOffscreenPageLimit(1);
                if (indicator != null) {
                    setupIndicator(getContext(), indicator, viewpager);
                }
            }
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            // Tapping outside the sheet or pressing back also closes it, in addition to the close
            // icon.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }
        return view;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height is screen height minus 215 dp; for example, a 2340 px screen at density 3
                // gives 2340 - 645 = 1695 px. This runs in onStart, once the dialog's window
                // exists, and runs again whenever the fragment restarts.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - SizeUtils.dp2px(215));
            }
        }

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the no-title style and
        // bottom theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            livingInfoJson = bundle.getString("key_living_info_json");
            anchor = bundle.getBoolean("key_is_anchor");
        }
    }
}
