/*
 * Container fragment that shows two GossipMainFragment tabs in a ViewPager under a custom
 * indicator, plus a floating button that starts media selection for a new post. onViewCreated
 * binds the views and builds the pager before the indicator, because the indicator is bound to
 * that pager. Chosen image paths go to PublishGossipActivity under request code 20001, and when it
 * returns result 136 the pager jumps to the first tab. Tab changes and float-button clicks are
 * recorded through BxsStatsUtils.
 */
package com.sollevia.sign.gossip.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.gossip.PublishGossipActivity;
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
import com.sollevia.sign.R;

public class GossipMainContainerFragment extends BaseFragment {
    @BindView(R2.id.indicator)
    WYIndicator indicator;
    @BindView(R2.id.vp_gossip_main)
    ViewPager vpGossipMain;
    @BindView(R2.id.iv_float)
    ImageView ivFloat;
    /**
     * Reused across view recreations; initViewPager clears it before refilling.
     */
    private List<Fragment> fragments;
    private Unbinder unbinder;
    /**
     * Titles pair by index with the fragments built in initViewPager, so index 0 ("最新") shows
     * newInstance(2). The indicator counts titles and the pager counts fragments, so both must
     * keep the same length.
     */
    private String[] tabTitles = new String[]{"最新", "24h热门"};

    public GossipMainContainerFragment() {
    }

    public static GossipMainContainerFragment newInstance() {
        GossipMainContainerFragment fragment = new GossipMainContainerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onFloatClick(View view) {
        // The click is recorded before the chooser opens, with its result arriving in
        // onActivityResult.
        BxsStatsUtils.recordClickEvent(tag,"btn_fdt");
        //选择图片
        MediaChooserUtils.showSingleVideoOrMultiImagesChooserDialog(this, 9);
    }


    private void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first keeps a recreated view from doubling the pages, since onViewCreated runs
        // again after onDestroyView.
        fragments.clear();
        fragments.add(GossipMainFragment.newInstance(2));
        fragments.add(GossipMainFragment.newInstance(1));
        // The child fragment manager makes the pages belong to this fragment.
        GossipMainPagerAdapter gossipMainPagerAdapter = new GossipMainPagerAdapter(getChildFragmentManager());
        vpGossipMain.setAdapter(gossipMainPagerAdapter);
        vpGossipMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected index as a string, e.g. "1" for the second tab.
                BxsStatsUtils.recordClickEvent(tag,"tab",position+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpGossipMain.setCurrentItem(0);
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(attachedContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line width follows the title text; it accelerates at the start and decelerates
                // at the end of a move.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setColors(Color.parseColor("#508cee"));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles fade from the normal gray to the selected blue as the pager scrolls.
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.parseColor("#333333"));
                pagerTitleView.setSelectedColor(Color.parseColor("#508cee"));
                pagerTitleView.setText(tabTitles[index]);
                pagerTitleView.setOnClickListener(v -> {
                    onTitleClick(index, v);
                });
                return pagerTitleView;
            }

            private void onTitleClick(int index, View v) {
                vpGossipMain.setCurrentItem(index);
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links indicator movement to the pager's scroll and selection.
        IndicatorHelper.bind(indicator, vpGossipMain);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ImageChooserUtils.REQUEST_CODE_SHOW_IMAGE_CHOOSER:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing or empty path list launches nothing.
                    ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                    if (paths != null && !paths.isEmpty()) {
                        startActivityForResult(PublishGossipActivity.makeIntentWithPathList(attachedContext, paths), 20001);
                    }
                }
                break;
            case 20001:
                // Result 136 from the publish screen returns to the first tab; the null check
                // covers a result arriving after the view was destroyed.
                if (resultCode==136){
                    if(vpGossipMain !=null){
                        vpGossipMain.setCurrentItem(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onViewCreated, so this relies on that having run for the current
        // view.
        unbinder.unbind();

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because initViewPager, setupIndicator and the click listener all
        // use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViewPager();
        setupIndicator();
        ivFloat.setOnClickListener(this::onFloatClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_gossip_main_container;
    }

    /**
     * Reads the fragments list live, so getCount and getItem follow whatever initViewPager last
     * built.
     */
    private class GossipMainPagerAdapter extends FragmentPagerAdapter {

        GossipMainPagerAdapter(FragmentManager fm) {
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
