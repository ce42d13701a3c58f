/*
 * Shows three pages in a ViewPager under a tab strip: a PhotoWallMainFragment with page type 1, a
 * CommentRecordFragment, and a PhotoWallMainFragment with page type 2. setupViewPager fills the
 * fragments list that RecordPagerAdapter reads by position. setupIndicator builds one tab title
 * per entry of titles, so the two must keep the same order and length. Selecting a page records a
 * tab click stat, and tapping a title moves the pager. initView runs both setups and relies on
 * vpRecord and indicator already being bound.
 */
package com.sollevia.sign.photo.main.activity;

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

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.LevelCodes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.photo.main.fragment.CommentRecordFragment;
import com.sollevia.sign.photo.main.fragment.PhotoWallMainFragment;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 发布记录
 */
public class PublishRecordActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R.id.vp_photo_record)
    ViewPager vpRecord;
    @BindView(R.id.indicator_tab_control)
    WYIndicator indicator;

    /**
     * Tab labels by position; indexes 0, 1 and 2 must match the fragments added in setupViewPager
     * and the tabid cases in onPageSelected.
     */
    private String[] titles = {"发帖", "评论", "赞过"};
    /**
     * Built in setupViewPager and read by RecordPagerAdapter, which keeps no list of its own.
     */
    private List<Fragment> fragments;

    /**
     * Exposes the activity's component so hosted fragments such as PhotoWallMainFragment can build
     * their injection components from it.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_publish_record;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupViewPager();
        setupIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        // The left icon closes the screen through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_publish_record_title);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    private void setupViewPager() {
        // The list is created once and cleared before refilling, so a repeat call leaves exactly
        // three pages instead of appending more.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // Both wall pages get the same type code and topic id 0; only the last argument differs (1
        // here, 2 at index 2), and it decides which presenter query each fragment makes.
        fragments.add(PhotoWallMainFragment.newInstance(LevelCodes.CODE_1, 0, 1));
        fragments.add(CommentRecordFragment.newInstance());
        fragments.add(PhotoWallMainFragment.newInstance(LevelCodes.CODE_1, 0, 2));

        RecordPagerAdapter adapter = new RecordPagerAdapter(getSupportFragmentManager());
        vpRecord.setAdapter(adapter);
        vpRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position maps to a short tabid; a position beyond 2 would send an empty
                // string.
                String tabId = "";
                if (position == 0) {
                    tabId = "ft";
                }else if (position == 1){
                    tabId = "pl";
                } else if (position == 2){
                    tabId = "zg";
                }
                Map<String, String> map = new HashMap<>(1);
                map.put("tabid", tabId);
                // Sent with an empty item id and -1 as the fourth argument; only the tabid map
                // varies between tabs.
                BxsStatsUtils.recordClickEvent(TAG, "tab", "", -1, map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpRecord.setCurrentItem(0);
        // A limit of 3 is at least the page count minus one, so the ViewPager keeps all three
        // fragments alive instead of destroying the far one on a swipe.
        vpRecord.setOffscreenPageLimit(3);
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from titles, not from fragments; both hold three entries.
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The underline uses the same color as a selected title.
                indicator.setColors(Color.parseColor("#FF9900"));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.parseColor("#333333"));
                pagerTitleView.setSelectedColor(Color.parseColor("#FF9900"));
                pagerTitleView.setText(titles[index]);
                // index is captured per title, so a tap on the second title selects pager item 1.
                pagerTitleView
                        .setOnClickListener(v -> selectTab(index, v));
                return pagerTitleView;
            }

            private void selectTab(int position, View v) {
                vpRecord.setCurrentItem(position);
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links the strip to the pager; selectTab covers the other direction, from a tab tap to
        // the pager.
        IndicatorHelper.bind(indicator, vpRecord);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Serves the activity's fragments list by position, so getCount and getItem always agree with
     * that list's size.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {
        RecordPagerAdapter(FragmentManager fm) {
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
